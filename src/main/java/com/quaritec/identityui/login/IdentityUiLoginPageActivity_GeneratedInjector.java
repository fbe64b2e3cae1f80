/*
 * Declares the one method the component uses to fill a login activity's fields.
 */
package com.quaritec.identityui.login;

public interface IdentityUiLoginPageActivity_GeneratedInjector {
  void injectIdentityUiLoginPageActivity(IdentityUiLoginPageActivity identityUiLoginPageActivity);
}
