/*
 * Declares the one call a component exposes to inject an OTP page activity.
 */
package com.quaritec.identityui.otp;

public interface IdentityUiOtpPageActivity_GeneratedInjector {
  void injectIdentityUiOtpPageActivity(IdentityUiOtpPageActivity identityUiOtpPageActivity);
}
