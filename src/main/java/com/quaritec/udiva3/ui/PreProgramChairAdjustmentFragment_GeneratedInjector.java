/*
 * Interface with a single method that accepts the fragment for injection.
 */
package com.quaritec.udiva3.ui;

public interface PreProgramChairAdjustmentFragment_GeneratedInjector {
  void injectPreProgramChairAdjustmentFragment(
      PreProgramChairAdjustmentFragment preProgramChairAdjustmentFragment);
}
