/*
 * Declares the single method a component uses to inject a PairingGuideActivity.
 */
package com.quaritec.devicesui;

public interface PairingGuideActivity_GeneratedInjector {
  void injectPairingGuideActivity(PairingGuideActivity pairingGuideActivity);
}
