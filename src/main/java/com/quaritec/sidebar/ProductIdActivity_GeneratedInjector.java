/*
 * Declares the one call that fills a ProductIdActivity's injected fields.
 */
package com.quaritec.sidebar;

public interface ProductIdActivity_GeneratedInjector {
  void injectProductIdActivity(ProductIdActivity productIdActivity);
}
