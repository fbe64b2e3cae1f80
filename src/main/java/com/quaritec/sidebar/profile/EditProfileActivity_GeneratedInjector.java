/*
 * Declares the single method through which a Dagger component fills in an EditProfileActivity's
 * dependencies.
 */
package com.quaritec.sidebar.profile;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
