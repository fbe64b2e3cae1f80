/*
 * Declares the single method a component uses to inject a PrePairingGuideActivity.
 */
package com.quaritec.devicesui;

public interface PrePairingGuideActivity_GeneratedInjector {
  void injectPrePairingGuideActivity(PrePairingGuideActivity prePairingGuideActivity);
}
