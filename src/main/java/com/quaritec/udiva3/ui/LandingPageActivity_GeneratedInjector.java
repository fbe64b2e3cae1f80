/*
 * Hilt injection entry point through which LandingPageActivity receives its dependencies.
 */
package com.quaritec.udiva3.ui;

public interface LandingPageActivity_GeneratedInjector {
  void injectLandingPageActivity(LandingPageActivity landingPageActivity);
}
