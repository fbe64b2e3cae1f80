/*
 * Supplies ChangePhoneViewModel instances to Dagger. The view model takes no constructor
 * arguments, so create() always returns the same stateless factory object.
 */
package com.quaritec.sidebar.profile;

import dagger.internal.Factory;

public final class ChangePhoneViewModel_Factory implements Factory<ChangePhoneViewModel> {
  @Override
  public ChangePhoneViewModel get() {
    return newInstance();
  }

  public static ChangePhoneViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePhoneViewModel newInstance() {
    return new ChangePhoneViewModel();
  }

  /**
   * Holds the shared factory; the JVM builds it only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ChangePhoneViewModel_Factory INSTANCE = new ChangePhoneViewModel_Factory();
  }
}
