/*
 * Callback for item taps, passing the view, item, position and an operation tag.
 */
package com.quaritec.udiva3.utils;

import android.view.View;

public interface ClickListener<T>{
    void onClick(View view, T item, int position, String operation);
}
