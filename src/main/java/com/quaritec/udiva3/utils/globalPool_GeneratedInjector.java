/*
 * Interface declaring one method that receives a globalPool to inject.
 */
package com.quaritec.udiva3.utils;

public interface globalPool_GeneratedInjector {
  void injectglobalPool(globalPool globalPool);
}
