/*
 * Hilt injection entry point through which MassageAdjustmentOptionsFragment receives its
 * dependencies.
 */
package com.quaritec.udiva3.ui;

public interface MassageAdjustmentOptionsFragment_GeneratedInjector {
  void injectMassageAdjustmentOptionsFragment(
      MassageAdjustmentOptionsFragment massageAdjustmentOptionsFragment);
}
