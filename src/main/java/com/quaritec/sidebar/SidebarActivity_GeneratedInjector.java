package com.quaritec.sidebar;

/**
 * Generated entry point injector
 */
public interface SidebarActivity_GeneratedInjector {
  /**
   * Field injection into the Activity class.
   *
   * @see com.quaritec.sidebar.SidebarActivity
   */
  void injectSidebarActivity(SidebarActivity activity);
}
