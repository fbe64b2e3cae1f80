/*
 * Declares the one method through which a SplashActivity receives its injected members.
 */
package com.quaritec.udiva3.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
