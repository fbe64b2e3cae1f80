/*
 * Declares the one call that fills an AboutAppActivity's injected fields.
 */
package com.quaritec.sidebar;

public interface AboutAppActivity_GeneratedInjector {
  void injectAboutAppActivity(AboutAppActivity aboutAppActivity);
}
