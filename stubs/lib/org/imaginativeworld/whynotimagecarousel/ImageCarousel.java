// Stand-in for the ImageCarousel view of the whynotimagecarousel library (JitPack only, not served
// by Maven Central). Only the type is used (a binding field of the unused layout
// activity_massage_program): a horizontal strip of child views.
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ImageCarousel extends LinearLayout {
    public ImageCarousel(Context context) {
        this(context, null);
    }

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
