package com.quaritec.sidebar;

/**
 * Generated entry point injector
 */
public interface TermsOfServiceActivity_GeneratedInjector {
  /**
   * Field injection into the Activity class.
   *
   * @see com.quaritec.sidebar.TermsOfServiceActivity
   */
  void injectTermsOfServiceActivity(TermsOfServiceActivity activity);
}
