/*
 * Supplies ChangeEmailViewModel instances to Dagger. The view model takes no constructor
 * arguments, so one stateless factory object is shared by every caller of create().
 */
package com.quaritec.sidebar.profile;

import dagger.internal.Factory;

public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  @Override
  public ChangeEmailViewModel get() {
    return newInstance();
  }

  public static ChangeEmailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeEmailViewModel newInstance() {
    return new ChangeEmailViewModel();
  }

  /**
   * Holds the shared factory; the JVM builds it only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ChangeEmailViewModel_Factory INSTANCE = new ChangeEmailViewModel_Factory();
  }
}
