// Stand-in for the DotsIndicator library view (JitPack only, not served by Maven Central): a row of
// dots, one selected; tapping a dot selects it and calls the select listener with its index.
package com.mazenrashed.dotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DotsIndicator extends LinearLayout {
    private Function1<Integer, Unit> onSelectListener;
    private int selection = 0;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSelectListener(Function1<Integer, Unit> listener) {
        onSelectListener = listener;
    }

    public void initDots(int count) {
        removeAllViews();
        // The stub ignores any dot attributes from XML and always draws 8 dp grey ovals, whereas
        // the DotsIndicator library takes dot sizes and images from its attributes.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int index = i;
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            dot.setOnClickListener(v -> {
                setDotSelection(index);
                if (onSelectListener != null) onSelectListener.invoke(index);
            });
            addView(dot);
        }
        setDotSelection(Math.min(selection, Math.max(0, count - 1)));
    }

    public void setDotSelection(int position) {
        selection = position;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(shape);
        }
    }

    public int getSelection() {
        return selection;
    }
}
