/*
 * Hilt injection entry point through which InfoFragment receives its dependencies.
 */
package com.quaritec.udiva3.ui;

public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment infoFragment);
}
