/*
 * Shows a draggable card between two images chosen through XML attributes, and reports sideways
 * swipes and releases to a listener. The constructor reads the image ids, inflates the layout and
 * attaches a touch listener that passes every event to a GestureDetector. On each scroll step the
 * gesture callbacks move the card, clamp it inside the track and report "left" or "right" once per
 * gesture when the card is more than 50 px from the centre. Up and cancel are handled before the
 * detector sees the event: they report the release and snap the card back to the centre.
 */
package com.quaritec.udiva3.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

public class RetractableLeftRightSlider extends ConstraintLayout {

    private final MaterialCardView sliderCV;
    ImageView leftPicIV, rightPicIV;
    Context ctx;
    private OnRetractableLeftRightSliderListener listener;
    /**
     * These are the resource ids from rsv_pic_left and rsv_pic_right, which fall back to the
     * backrest drawables when the attributes are missing.
     */
    private final int leftPicId;
    private final int rightPicId;
    private final ConstraintLayout sliderCL;
    OnSwipeTouchListener onSwipeTouchListener;

    public RetractableLeftRightSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        listener = null;

        LayoutInflater.from(context).inflate(R.layout.retractive_left_right_slider_view, this, true);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RetractableLeftRightSlider,
                0, 0);

        // The finally block recycles the TypedArray even if reading an id throws.
        try {
            leftPicId = a.getResourceId(R.styleable.RetractableLeftRightSlider_rsv_pic_left, R.drawable.backrest_sofa);
            rightPicId = a.getResourceId(R.styleable.RetractableLeftRightSlider_rsv_pic_right, R.drawable.backrest_lounge);
        } finally {
            a.recycle();
        }

        sliderCL = findViewById(R.id.slider_cl);
        sliderCV = findViewById(R.id.slider_cv);
        // The constructor registers itself on the card, so dragging works without enableSlider
        // being called.
        onSwipeTouchListener = new OnSwipeTouchListener(ctx, sliderCV);

        init(leftPicId, rightPicId);
    }

    public void setRetractableLeftRightSliderListener(OnRetractableLeftRightSliderListener listener) {
        this.listener = listener;
    }

    public class OnSwipeTouchListener implements OnTouchListener {

        private final GestureDetector gestureDetector;
        Context context;

        OnSwipeTouchListener(Context context, View view) {
            gestureDetector = new GestureDetector(context, new GestureListener());
            view.setOnTouchListener(this);
            this.context = context;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The release is reported and the card centred before the event goes to the detector,
            // so this happens on every up or cancel whatever the detector returns.
            if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_CANCEL) {
                float mid = getOrigXPos();

                listener.onRetractableSliderReleased();

                sliderCV.setX(mid);
            }
            // Because onDown returns true, the down event counts as consumed, and the later move
            // events keep arriving here.
            return gestureDetector.onTouchEvent(event);
        }

        public class GestureListener extends GestureDetector.SimpleOnGestureListener {

            private static final int SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;
            private boolean slideLeftInit = false;
            private boolean slideRightInit = false;
            /**
             * This is the tracked left edge of the card; onDown resets it to the centre instead of
             * reading the card's actual x.
             */
            private float currentXPos;

            @Override
            public boolean onDown(MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    currentXPos = getOrigXPos();
                    slideLeftInit = false;
                    slideRightInit = false;
                }

                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                boolean res = false;
                // distanceX is the previous x minus the current x, so subtracting it follows the
                // finger; a step of 12 px or less is dropped and not carried over, and the method
                // then returns false.
                if (distanceX > 12 || distanceX < -12) {
                    try {
                        // The value is clamped to [0, getMaxXPos()]; with a 380 px track and an 80
                        // px card, a step of -20 moves the card from 150 to 170, and once it
                        // passes 200 the "right" report fires.
                        currentXPos = Math.max(0, currentXPos - distanceX);
                        currentXPos = Math.min(getMaxXPos(), currentXPos);
                        sliderCV.setX(currentXPos);

                        float mid = getOrigXPos();
                        if (currentXPos < mid - 50) {
                            if (!slideLeftInit) {
                                slideLeftInit = true;
                                listener.onRetractableLeftRightSlider("left");
                            }
                        } else if (currentXPos > mid + 50) {
                            if (!slideRightInit) {
                                slideRightInit = true;
                                listener.onRetractableLeftRightSlider("right");
                            }
                        }
                        res = true;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return res;
            }
        }
    }


    public interface OnRetractableLeftRightSliderListener {
        /**
         * lr is "left" or "right".
         */
        void onRetractableLeftRightSlider(String lr);

        void onRetractableSliderReleased();
    }

    private void init(int leftPicId, int rightPicId) {
        leftPicIV = findViewById(R.id.left_pic_iv);
        rightPicIV = findViewById(R.id.right_pic_iv);
        leftPicIV.setImageDrawable(getResources().getDrawable(leftPicId, null));
        rightPicIV.setImageDrawable(getResources().getDrawable(rightPicId, null));
    }

    public MaterialCardView getSlider() {
        return sliderCV;
    }

    public int getSliderXPos() {
        return (int) sliderCV.getX();
    }

    public float getOrigXPos() {
        return (sliderCL.getWidth() - sliderCV.getWidth()) / 2;
    }

    public float getMaxXPos() {
        return sliderCL.getWidth() - sliderCV.getWidth();
    }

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
     * Once the touch listener is replaced, drags, swipe reports and release reports all stop until
     * enableSlider is called.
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
     * This wraps the saved swipe listener rather than reinstalling it directly, and the result is
     * the same: every event is passed through to it.
     */
    public void enableSlider() {
        sliderCV.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onSwipeTouchListener.onTouch(v, event);
            }
        });
    }

}
