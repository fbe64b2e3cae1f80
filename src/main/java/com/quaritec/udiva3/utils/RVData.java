/*
 * One row of data for RVAdapter, holding a drawable, a program name and a mutable "new" flag that
 * the adapter reads directly as package fields.
 */
package com.quaritec.udiva3.utils;

import android.graphics.drawable.Drawable;

public class RVData {
    boolean     isNew;
    Drawable    programDrawable;
    String      programName;

    /**
     * This two-argument form always marks the item as not new.
     */
    public RVData(Drawable programDrawable, String programName) {
        isNew = false;
        this.programDrawable = programDrawable;
        this.programName = programName;
    }

    public RVData(Drawable programDrawable, String programName, boolean isNew) {
        this.programDrawable = programDrawable;
        this.programName = programName;
        this.isNew = isNew;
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
