/*
 * Declares one method that injects the fields of a given BaseActivity.
 */
package com.quaritec.udiva3.utils;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
