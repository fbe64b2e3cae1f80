/*
 * Declares the single method through which a Dagger component fills in a ChangeEmailActivity's
 * dependencies.
 */
package com.quaritec.sidebar.profile;

public interface ChangeEmailActivity_GeneratedInjector {
  void injectChangeEmailActivity(ChangeEmailActivity changeEmailActivity);
}
