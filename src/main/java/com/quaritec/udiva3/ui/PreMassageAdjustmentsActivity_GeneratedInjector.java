package com.quaritec.udiva3.ui;

/**
 * This class should be only used with Hilt and is not intended to be used directly.
 */
public interface PreMassageAdjustmentsActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields.
   */
  void injectPreMassageAdjustmentsActivity(PreMassageAdjustmentsActivity preMassageAdjustmentsActivity);
}
