/*
 * A text view that picks its typeface once, at construction, from two inputs: the system language
 * and the custom font_name attribute from XML, which defaults to 0. Language "sc" selects the
 * heisasc fonts, "tc" selects heitasc, and any other language selects fs_albert. Within each
 * family, value 2 gives the bold face and every other value gives the regular or medium face. In
 * the layout editor's preview no font is set.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.quaritec.udiva3.R;

public class TextViewCustomFont extends AppCompatTextView {

    /**
     * The font_name attribute value read from XML. It is kept final, so later calls cannot change
     * the chosen face.
     */
    private final int typefaceType;

    public TextViewCustomFont(Context context, AttributeSet attrs) {
        super(context, attrs);

        String lang = MiscFunctions.getSystemLanguage();

        // With defStyleAttr and defStyleRes both 0, only the XML attributes and the current theme
        // supply font_name.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont, 0, 0);
        try {
            typefaceType = typedArray.getInteger(R.styleable.TextViewCustomFont_font_name, 0);
        } finally {
            // TypedArray objects are pooled, so recycle runs in finally even if reading the
            // attribute throws.
            typedArray.recycle();
        }

        // isInEditMode is true in the layout preview, where these font lookups are skipped.
        if (!this.isInEditMode()) {
            if (lang.equals("sc")) {
                // Example: with lang "sc", font_name 2 gives heisasc_bold, while 0, 1, 3 or any
                // other value falls through to heisasc_medium.
                switch (typefaceType) {
                    case 0:
                        setTypeface(ResourcesCompat.getFont(context, R.font.heisasc_medium));
                        break;
                    case 1:
                        setTypeface(ResourcesCompat.getFont(context, R.font.heisasc_medium));
                        break;
                    case 2:
                        setTypeface(ResourcesCompat.getFont(context, R.font.heisasc_bold));
                        break;
                    case 3:
                        setTypeface(ResourcesCompat.getFont(context, R.font.heisasc_medium));
                        break;
                    default:
                        setTypeface(ResourcesCompat.getFont(context, R.font.heisasc_medium));
                        break;
                }
            }
            else if (lang.equals("tc")) {
                switch (typefaceType) {
                    case 0:
                        setTypeface(ResourcesCompat.getFont(context, R.font.heitasc_medium));
                        break;
                    case 1:
                        setTypeface(ResourcesCompat.getFont(context, R.font.heitasc_medium));
                        break;
                    case 2:
                        setTypeface(ResourcesCompat.getFont(context, R.font.heitasc_bold));
                        break;
                    case 3:
                        setTypeface(ResourcesCompat.getFont(context, R.font.heitasc_medium));
                        break;
                    default:
                        setTypeface(ResourcesCompat.getFont(context, R.font.heitasc_medium));
                        break;
                }
            }
            else {
                switch (typefaceType) {
                    case 0:
                        setTypeface(ResourcesCompat.getFont(context, R.font.fs_albert));
                        break;
                    case 1:
                        setTypeface(ResourcesCompat.getFont(context, R.font.fs_albert));
                        break;
                    case 2:
                        setTypeface(ResourcesCompat.getFont(context, R.font.fs_albert_bold));
                        break;
                    case 3:
                        setTypeface(ResourcesCompat.getFont(context, R.font.fs_albert));
                        break;
                    default:
                        setTypeface(ResourcesCompat.getFont(context, R.font.fs_albert));
                        break;
                }
            }
        }
    }
}
