/*
 * Callback that receives an enabled or disabled state from a sliding button.
 */
package com.quaritec.udiva3.utils;

public interface OnSlidingButtonListener {
    void callback(boolean enable);
}
