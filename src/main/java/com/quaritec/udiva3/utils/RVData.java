package com.quaritec.udiva3.utils;

import android.graphics.drawable.Drawable;

/**
 * RVAdapter reads these fields directly from the same package.
 */
public class RVData {
    boolean     isNew;
    Drawable    programDrawable;
    String      programName;

    /**
     * The two-argument form always marks the item as not new.
     */
    public RVData(Drawable data1, String data2) {
        isNew = false;
        this.programDrawable = data1;
        this.programName = data2;
    }

    public RVData(Drawable data1, String data2, boolean data3) {
        this.programDrawable = data1;
        this.programName = data2;
        this.isNew = data3;
    }

    public Drawable getProgramDrawable() {
        return programDrawable;
    }

    public String getProgramName() {
        return programName;
    }

    public boolean getIsNew() {
        return isNew;
    }
    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }
}
