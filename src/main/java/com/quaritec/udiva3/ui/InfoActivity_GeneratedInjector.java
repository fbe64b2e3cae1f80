/*
 * Declares the method Hilt_InfoActivity.inject() calls to inject an InfoActivity.
 */
package com.quaritec.udiva3.ui;

public interface InfoActivity_GeneratedInjector {
  void injectInfoActivity(InfoActivity infoActivity);
}
