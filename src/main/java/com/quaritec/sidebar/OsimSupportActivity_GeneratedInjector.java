/*
 * Declares the one call that fills an OsimSupportActivity's injected fields.
 */
package com.quaritec.sidebar;

public interface OsimSupportActivity_GeneratedInjector {
  void injectOsimSupportActivity(OsimSupportActivity osimSupportActivity);
}
