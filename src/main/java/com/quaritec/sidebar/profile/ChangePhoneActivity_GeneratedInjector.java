/*
 * Declares the single method through which a Dagger component fills in a ChangePhoneActivity's
 * dependencies.
 */
package com.quaritec.sidebar.profile;

public interface ChangePhoneActivity_GeneratedInjector {
  void injectChangePhoneActivity(ChangePhoneActivity changePhoneActivity);
}
