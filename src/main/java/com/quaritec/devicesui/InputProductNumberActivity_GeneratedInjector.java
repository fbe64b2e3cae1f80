/*
 * Declares the single method a component uses to inject an InputProductNumberActivity.
 */
package com.quaritec.devicesui;

public interface InputProductNumberActivity_GeneratedInjector {
  void injectInputProductNumberActivity(InputProductNumberActivity inputProductNumberActivity);
}
