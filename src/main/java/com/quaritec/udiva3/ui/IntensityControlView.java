/*
 * Compound view with minus and plus cards and a row of maxValue (five) indicator segments, styled
 * from XML attributes. The constructor inflates the layout, reads colour and radius resource ids
 * with defaults, then init styles the cards, builds the segments and sets the level to 2. The view
 * attaches no click listeners itself: callers invoke minusClicked or plusClicked, which clamp the
 * level to 0..maxValue-1, repaint through clicked, and return the new level. disableControls and
 * enableControls dim the control area and toggle every view inside it.
 */
package com.quaritec.udiva3.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

import java.util.ArrayList;
import java.util.List;

public class IntensityControlView extends ConstraintLayout {
    ConstraintLayout intensityIndicatorCL, intensityControlCL;
    MaterialCardView minusCV, plusCV, intensityIndicatorCV;
    /**
     * Index of the highest lit segment; segments 0 through intensity are drawn lit.
     */
    private int intensity = 0;
    /**
     * Segments in creation order, left to right, so index i is the i-th segment from the left.
     */
    private final List<ConstraintLayout> intensityCL = new ArrayList<>();
    private final Context ctx;


    /**
     * These four fields hold resource ids, not resolved colours or sizes; init resolves them.
     */
    private final int strokeColorId;
    private final int backgroundColorId;
    private final int borderRadiusId;
    private final int indicatorRadiusId;

    private final int buttonRadiusId;
    private final int maxValue;

    public IntensityControlView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);


        this.ctx = ctx;
        LayoutInflater.from(ctx).inflate(R.layout.intensity_control_view, this, true);

        // The TypedArray must be recycled, hence the finally block.
        TypedArray a = ctx.getTheme().obtainStyledAttributes(attrs, R.styleable.IntensityControlView, 0, 0);

        try {
            // getResourceId returns the given default (grey, white or r5) when the XML leaves the
            // attribute out.
            strokeColorId = a.getResourceId(R.styleable.IntensityControlView_icv_stroke_color, R.color.grey);
            backgroundColorId = a.getResourceId(R.styleable.IntensityControlView_icv_background_color, R.color.white);
            borderRadiusId = a.getResourceId(R.styleable.IntensityControlView_icv_border_radius, R.dimen.r5);
            indicatorRadiusId = a.getResourceId(R.styleable.IntensityControlView_icv_indicator_radius, R.dimen.r5);
            buttonRadiusId = a.getResourceId(R.styleable.IntensityControlView_icv_button_radius, R.dimen.r5);
            // Assigned before init, which uses it for both the number and the width of the
            // segments.
            maxValue = 5;

        } finally {
            a.recycle();
        }

        init(strokeColorId, backgroundColorId, borderRadiusId, indicatorRadiusId, buttonRadiusId);
    }

    private void init(int strokeColorId, int backgroundColorId, int borderRadiusId, int indicatorRadiusId, int buttonRadius) {
        intensityControlCL = findViewById(R.id.intensity_control_cl);
        minusCV = findViewById(R.id.minus_cv);
        plusCV = findViewById(R.id.plus_cv);

        intensityIndicatorCV = findViewById(R.id.intensity_indicator_cv);

        // set color and radius
        minusCV.setStrokeColor(getResources().getColor(strokeColorId, null));
        plusCV.setStrokeColor(getResources().getColor(strokeColorId, null));
        intensityIndicatorCV.setStrokeColor(getResources().getColor(strokeColorId, null));

        minusCV.setBackgroundColor(getResources().getColor(backgroundColorId, null));
        plusCV.setBackgroundColor(getResources().getColor(backgroundColorId, null));

        minusCV.setRadius(getResources().getDimension(buttonRadius));
        plusCV.setRadius(getResources().getDimension(buttonRadius));

        intensityIndicatorCV.setRadius(getResources().getDimension(indicatorRadiusId));

        initIntensityIndicator();

        Log.d(this.getClass().getName(), "maxValue: " + maxValue);
        // Starting level 2 lights segments 0, 1 and 2 of the five.
        setIntensity(2);
    }

    private void initIntensityIndicator() {
        intensityIndicatorCL = findViewById(R.id.intensity_indicator_cl);
        ConstraintSet set = new ConstraintSet();
        set.clone(intensityIndicatorCL);
        ConstraintLayout dummyCL = new ConstraintLayout(ctx);
        dummyCL.setId(generateViewId());
        // Each segment gets an equal share of the width: 1/5 = 0.2, or 20% each.
        float percent = (float) 1 / (float) maxValue;
        for (int i = 0; i < maxValue; i++) {
            ConstraintLayout CL = new ConstraintLayout(ctx);
            CL.setId(generateViewId());
            // Each segment is inserted at child index 0, but its place on screen comes only from
            // the constraints below, not from child order.
            intensityIndicatorCL.addView(CL, 0);
            set.constrainPercentWidth(CL.getId(), percent);
            set.connect(CL.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            set.connect(CL.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

            // The first segment is pinned to the parent's left, the last to the parent's right,
            // and each middle one to the right edge of the one before it. With five 20% segments,
            // segments 0 to 3 fill the left 80% and segment 4 fills the right 20%, so the row has
            // no gap.
            if (i == 0) {
                set.connect(CL.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            } else if (i == maxValue - 1) {
                set.connect(CL.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
            } else {
                set.connect(CL.getId(), ConstraintSet.LEFT, intensityCL.get(i - 1).getId(), ConstraintSet.RIGHT, 0);
            }
            // Every segment starts lit; the setIntensity call in init then repaints them.
            CL.setBackground(getResources().getDrawable(R.drawable.intensity_led, null));
            intensityCL.add(CL);
            set.applyTo(intensityIndicatorCL);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public int minusClicked() {
        // Floors at 0, so pressing minus at level 0 keeps 0.
        intensity = Math.max(0, intensity - 1);
        clicked();
        return intensity;
    }

    public int plusClicked() {
        // Caps at maxValue-1, so pressing plus at level 4 keeps 4.
        intensity = Math.min(maxValue - 1, intensity + 1);
        clicked();
        return intensity;
    }

    private void clicked() {
        // Repaints every segment: with intensity 2, segments 0 to 2 get intensity_led and segments
        // 3 and 4 get rectangle_bordered.
        for (int i = 0; i <= maxValue - 1; i++) {
            if (i <= intensity)
                intensityCL.get(i).setBackground(getResources().getDrawable(R.drawable.intensity_led, null));
            else
                intensityCL.get(i).setBackground(getResources().getDrawable(R.drawable.rectangle_bordered, null));
        }
    }

    public void setIntensity(int intensity) {
        // Values of maxValue or more are ignored and the previous level is kept, but the segments
        // are still repainted.
        if (intensity < maxValue)
            this.intensity = intensity;
        clicked();
    }

    private int dpToPx(float dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, ctx.getResources().getDisplayMetrics()
        );
        Log.d(this.getClass().getName(), " doToPx: " + px);
        return px;
    }

    /**
     * Dims the control area to 30% opacity and disables it and every view below it.
     */
    public void disableControls() {
        intensityControlCL.setAlpha(0.3F);
        setViewAndChildrenEnabled(intensityControlCL, false);
    }

    public void enableControls() {
        intensityControlCL.setAlpha(1.0F);
        setViewAndChildrenEnabled(intensityControlCL, true);
    }

    /**
     * Depth-first: it sets the view itself, then recurses into each child of a ViewGroup.
     */
    private static void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                setViewAndChildrenEnabled(child, enabled);
            }
        }
    }
}
