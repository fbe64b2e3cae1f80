/*
 * Declares one injection method that takes a ShoulderAdjustmentActivity, and implementing classes
 * supply its body.
 */
package com.quaritec.udiva3.ui;

public interface ShoulderAdjustmentActivity_GeneratedInjector {
  void injectShoulderAdjustmentActivity(ShoulderAdjustmentActivity shoulderAdjustmentActivity);
}
