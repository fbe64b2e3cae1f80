/*
 * Interface with a single method that accepts a ProfileBaseActivity for injection.
 */
package com.quaritec.udiva3.ui;

public interface ProfileBaseActivity_GeneratedInjector {
  void injectProfileBaseActivity(ProfileBaseActivity profileBaseActivity);
}
