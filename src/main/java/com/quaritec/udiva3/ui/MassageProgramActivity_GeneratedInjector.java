/*
 * Declares the method that fills a MassageProgramActivity's injected fields.
 */
package com.quaritec.udiva3.ui;

public interface MassageProgramActivity_GeneratedInjector {
  void injectMassageProgramActivity(MassageProgramActivity massageProgramActivity);
}
