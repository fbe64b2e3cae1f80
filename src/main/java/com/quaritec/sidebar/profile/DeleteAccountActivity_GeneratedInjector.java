/*
 * Declares the single method through which a Dagger component fills in a DeleteAccountActivity's
 * dependencies.
 */
package com.quaritec.sidebar.profile;

public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
