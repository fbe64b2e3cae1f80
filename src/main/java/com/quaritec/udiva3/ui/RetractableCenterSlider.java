/*
 * Provides a card that can be dragged sideways inside a track and springs back to the centre when
 * released. The constructor inflates the layout, defers the measuring of the track until after
 * layout, and creates the inner touch listener, which registers itself on the card. While a drag
 * is under way, the card is clamped inside the track and each direction is reported to the
 * listener at most once per gesture. The listener must be set before the card is touched, because
 * the touch code calls it on every move past the threshold and on every release.
 */
package com.quaritec.udiva3.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

public class RetractableCenterSlider extends ConstraintLayout {

    private final MaterialCardView sliderCV;
    Context ctx;
    private OnRetractableCenterSliderListener listener;
    private final ConstraintLayout sliderCL;
    OnSwipeTouchListener onSwipeTouchListener;
    /**
     * rightX is the largest left edge the card can have (track width minus card width); both
     * fields stay 0 until the posted runnable below runs.
     */
    private float rightX, width;

    public RetractableCenterSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        listener = null;

        LayoutInflater.from(context).inflate(R.layout.retractable_center_slider_view, this, true);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RetractableCenterSlider,
                0, 0);
        a.recycle();

        sliderCL = findViewById(R.id.slider_cl);
        sliderCV = findViewById(R.id.slider_cv);

        // Widths are still 0 inside the constructor, so the measurement is posted to run after
        // layout; for example, a 380 px track and an 80 px card give rightX 300.
        sliderCV.post(new Runnable() {
            @Override
            public void run() {
                width = sliderCL.getMeasuredWidth();
                rightX = width - sliderCV.getMeasuredWidth();
            }
        });

        onSwipeTouchListener = new OnSwipeTouchListener(ctx, sliderCV);
    }

    public void setRetractableCenterSliderListener(OnRetractableCenterSliderListener listener) {
        this.listener = listener;
    }

    public class OnSwipeTouchListener implements OnTouchListener {

        /**
         * The gap keeps the card 12 px from each end of the track; SWIPE_THRESHOLD is how far in
         * pixels the card must move from its start position before a direction is reported.
         */
        private static final float BUTTON_END_GAP = 12.0f;
        private static final float SWIPE_THRESHOLD = 100.0f;

        /**
         * startX is the card's left edge and startRawX is the finger's screen x at touch down; the
         * two Init flags stop each direction from firing more than once per gesture.
         */
        private float startX;
        private float startRawX;
        private boolean slideLeftInit = false;
        private boolean slideRightInit = false;
        private int lastAction;
        Context context;

        OnSwipeTouchListener(Context context,View view) {
            view.setOnTouchListener(this);
            this.context = context;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Log.d(this.getClass().getName(), "EVENT:: "+event.getAction());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = v.getX();
                    startRawX = event.getRawX();
                    slideLeftInit = false;
                    slideRightInit = false;
                    lastAction = MotionEvent.ACTION_DOWN;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The new x is the start x plus the finger's travel, clamped to [12, rightX -
                    // 12]; with rightX 300 and startX 150, a 120 px drag to the left gives 30, and
                    // a 120 px drag to the right gives 270.
                    float newX = Math.min((rightX - BUTTON_END_GAP), Math.max(BUTTON_END_GAP, startX - (startRawX - event.getRawX())));
                    v.setX(newX);

                    lastAction = MotionEvent.ACTION_MOVE;
                    // The test uses the clamped x, so a left report needs startX of at least 112;
                    // in the example, 30 <= 150 - 100 fires "left", and 270 - 150 >= 100 would
                    // fire "right".
                    if (newX <= startX - SWIPE_THRESHOLD) {
                        if (!slideLeftInit) {
                            slideLeftInit = true;
                            listener.onRetractableCenterSlider("left");
                        }
                        break;
                    } else {
                        if (newX - startX >= SWIPE_THRESHOLD) {
                            if (!slideRightInit) {
                                slideRightInit = true;
                                listener.onRetractableCenterSlider("right");
                            }
                            break;
                        }
                        break;
                    }
                // Cancel and up are handled the same way: the release is reported every time, even
                // when no direction was reported, and the card snaps back to the centre.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    float mid = getOrigXPos();

                    listener.onRetractableSliderReleased();

                    sliderCV.setX(mid);
                    break;
                default:
                    // Other masked actions, such as a second pointer going down, are not consumed.
                    return false;
            }
            return true;
        }

    }


    /**
     * slideDirection is always "left" or "right", once per gesture in each direction.
     */
    public interface OnRetractableCenterSliderListener {
        void onRetractableCenterSlider(String slideDirection);
        void onRetractableSliderReleased();
    }

    public MaterialCardView getSlider() {
        return sliderCV;
    }

    public int getSliderXPos() {
        return (int) sliderCV.getX();
    }

    public float getOrigXPos() {
        // The widths are ints, so the halving is integer division: a 381 px track and an 80 px
        // card give 150, not 150.5.
        return (sliderCL.getWidth() - sliderCV.getWidth()) / 2;
    }

    public float getMaxXPos() {
        return sliderCL.getWidth() - sliderCV.getWidth();
    }

    /**
     * There is no clamping here, so the caller can place the card anywhere, outside the track
     * included.
     */
    public void moveSlider(float x) {
        sliderCV.setX(x);
    }

    public void resetSlider() {
        sliderCV.setX(getOrigXPos());
    }

    private MaterialCardView getSliderCV() {
        return sliderCV;
    }

    /**
     * This replaces the swipe listener, so after the call the card no longer drags until
     * enableSlider is called. Returning false leaves each touch unhandled.
     */
    public void disableSlider() {
        sliderCV.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Restores the swipe listener so the card drags and reports swipes again.
     */
    public void enableSlider() {
        sliderCV.setOnTouchListener(onSwipeTouchListener);
    }

}
