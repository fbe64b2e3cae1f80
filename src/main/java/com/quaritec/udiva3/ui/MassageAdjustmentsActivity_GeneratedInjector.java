/*
 * Hilt injection entry point through which MassageAdjustmentsActivity receives its dependencies.
 */
package com.quaritec.udiva3.ui;

public interface MassageAdjustmentsActivity_GeneratedInjector {
  void injectMassageAdjustmentsActivity(MassageAdjustmentsActivity massageAdjustmentsActivity);
}
