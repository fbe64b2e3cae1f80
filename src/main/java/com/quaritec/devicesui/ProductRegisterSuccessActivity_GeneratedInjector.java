/*
 * Declares one entry point that injects a ProductRegisterSuccessActivity's fields.
 */
package com.quaritec.devicesui;

public interface ProductRegisterSuccessActivity_GeneratedInjector {
  void injectProductRegisterSuccessActivity(ProductRegisterSuccessActivity productRegisterSuccessActivity);
}
