/*
 * Edit text that takes its typeface from the font_name attribute of the TextViewCustomFont
 * styleable, resolved through globalPool.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.quaritec.udiva3.R;

public class EditTextCustomFont extends AppCompatEditText {

    private final int typefaceType;

    public EditTextCustomFont(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypedArray a =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont,
                        0, 0);

        try {
            // A missing attribute gives 0.
            typefaceType = a.getInteger(R.styleable.TextViewCustomFont_font_name, 0);
        } finally {
            // The finally block recycles the TypedArray even if reading throws.
            a.recycle();
        }

        // The layout editor preview skips the shared font lookup and keeps the default typeface.
        if(!isInEditMode())
            setTypeface(globalPool.getmInstance().getTypeFace(typefaceType));
    }
}
