package com.quaritec.sidebar;

/**
 * Generated entry point injector
 */
public interface UnpairActivity_GeneratedInjector {
  /**
   * Field injection into the Activity class.
   *
   * @see com.quaritec.sidebar.UnpairActivity
   */
  void injectUnpairActivity(UnpairActivity activity);
}
