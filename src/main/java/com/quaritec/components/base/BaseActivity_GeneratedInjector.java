/*
 * Declares one method that takes a BaseActivity to inject its members.
 */
package com.quaritec.components.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
