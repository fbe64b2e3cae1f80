package com.quaritec.udiva3.ui;

/**
 * This class should be only used with Hilt and is not intended to be used directly.
 */
public interface PairingPageActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields.
   */
  void injectPairingPageActivity(PairingPageActivity pairingPageActivity);
}
