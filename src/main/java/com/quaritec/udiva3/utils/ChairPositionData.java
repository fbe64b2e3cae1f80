/*
 * Bundles a drawable with a chair position string and a button label, set once in the constructor
 * and read back through getters.
 */
package com.quaritec.udiva3.utils;

import android.graphics.drawable.Drawable;

public class ChairPositionData {
    Drawable chairPositionDrawable;
    String chairPosition;
    String buttonText;

    public ChairPositionData(Drawable chairPositionDrawable, String chairPosition, String buttonText) {
        this.chairPositionDrawable = chairPositionDrawable;
        this.chairPosition = chairPosition;
        this.buttonText = buttonText;
    }

    /**
     * Despite its name, returns the chair position drawable given to the constructor.
     */
    public Drawable getProgramDrawable() {
        return chairPositionDrawable;
    }

    public String getchairPosition() {
        return chairPosition;
    }
    public String getButtonText() {
        return buttonText;
    }
}
