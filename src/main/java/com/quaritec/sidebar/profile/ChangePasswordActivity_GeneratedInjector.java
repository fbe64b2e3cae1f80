/*
 * Declares the single method through which a Dagger component fills in a ChangePasswordActivity's
 * dependencies.
 */
package com.quaritec.sidebar.profile;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
