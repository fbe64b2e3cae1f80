/*
 * A two-position slide toggle: it inflates the sliding_button layout into itself and reads its
 * labels and colour resource ids from XML attributes. The user drags a card along a track between
 * leftX and rightX. On release, the drop point decides whether the card snaps left (state false)
 * or right (state true). The listener fires only when that release changes the state. The right
 * bound is known only after layout, so it is measured in a posted runnable; until then
 * setButtonRight pins the card to the parent's right edge with a constraint instead of an x
 * position. The colour setters take resource ids and resolve them against the current theme.
 */
package com.quaritec.udiva3.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.OnSlidingButtonListener;

import timber.log.Timber;

public class SlidingButton extends ConstraintLayout implements View.OnTouchListener {

    //views
    private TextView leftTV, rightTV, buttonLabelTV;
    MaterialCardView slidingButton;
    CardView buttonBG;
    ConstraintLayout slidingButtonMainArea;

    /**
     * dX and dY are the offset between the card's position and the finger at ACTION_DOWN; leftX
     * and rightX bound the card's x while dragging.
     */
    private float dX, dY, leftX, rightX;
    private int lastAction;
    private int width;
    /**
     * False means the card rests left and true means it rests right; only setButtonLeft and
     * setButtonRight change it.
     */
    private boolean state;

    /**
     * These hold colour resource ids, not resolved ARGB values, and are turned into colours with
     * getResources().getColor when applied.
     */
    private final int textColorLeft;
    private final int textColorRight;
    private final int bgColorLeft;
    private final int bgColorRight;
    private final int buttonBgColor;
    private final int buttonLabelColor;

    private String leftName, rightName, buttonName;
    private final int position;
    Context ctx;
    private OnSlidingButtonListener mOnSlidingButtonListener;
    private int bgColor;

    public void setOnSlidingButtonListener(final OnSlidingButtonListener onSlidingButtonListener) {
        this.mOnSlidingButtonListener = onSlidingButtonListener;
    }

    /**
     * Reports the current state, which is already updated when onTouch calls this; it does nothing
     * if no listener is set.
     */
    public void doEvent() {
        if (mOnSlidingButtonListener != null) {
            mOnSlidingButtonListener.callback(state);
        }
    }

    public SlidingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;

        LayoutInflater lInflater = LayoutInflater.from(context);
        lInflater.inflate(R.layout.sliding_button, this,true);
        
        // The TypedArray is recycled in finally, so it is returned to the pool even if a read
        // throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SlidingButton, 0, 0);

        try {
            rightName = a.getString(R.styleable.SlidingButton_sb_right_label);
            leftName = a.getString(R.styleable.SlidingButton_sb_left_label);
            buttonName = a.getString(R.styleable.SlidingButton_sb_button_label);
            position = a.getInt(R.styleable.SlidingButton_sb_position, 0);
            // getResourceId falls back to the given colour resource when the attribute is absent
            // from the XML.
            textColorLeft = a.getResourceId(R.styleable.SlidingButton_sb_left_text_color, R.color.reverse_beige);
            textColorRight = a.getResourceId(R.styleable.SlidingButton_sb_right_text_color, R.color.text_color);
            bgColorLeft = a.getResourceId(R.styleable.SlidingButton_sb_left_bg_color, R.color.purple_color);
            bgColorRight = a.getResourceId(R.styleable.SlidingButton_sb_right_bg_color, R.color.grey_color);
            bgColor = a.getResourceId(R.styleable.SlidingButton_sb_bg_color, R.color.grey_color);
            buttonBgColor = a.getResourceId(R.styleable.SlidingButton_sb_button_bg_color, R.color.text_color);
            buttonLabelColor = a.getResourceId(R.styleable.SlidingButton_sb_button_label_color, R.color.cyan);
        } finally {
            a.recycle();
        }
        // Runs after the attribute block, because init applies the labels and colours just read.
        init(position);
    }

    /**
     * Relies on the layout already being inflated into this view; otherwise findViewById returns
     * null and the first setTextColor throws.
     */
    private void init(int position) {

        buttonBG = findViewById(R.id.button_cv);
        slidingButtonMainArea =findViewById(R.id.sliding_button_main_cl);

        slidingButton = findViewById(R.id.sliding_button);
        leftTV = findViewById(R.id.left_label_tv);
        rightTV = findViewById(R.id.right_label_tv);
        buttonLabelTV = findViewById(R.id.button_label_tv);
        leftTV.setTextColor(getResources().getColor(textColorLeft, null));
        rightTV.setTextColor(getResources().getColor(textColorRight, null));
        leftTV.setText(leftName);
        rightTV.setText(rightName);
        buttonLabelTV.setText(buttonName);
        buttonBG.setCardBackgroundColor(getResources().getColor(bgColor, null));
        buttonLabelTV.setTextColor(getResources().getColor(buttonLabelColor, null));


        // measure the track once laid out to know the rightmost button position
        slidingButton.post(new Runnable() {
            @Override
            public void run() {
                // Deferred with post because measured sizes are zero before the first layout pass.
                width = slidingButtonMainArea.getMeasuredWidth();

                // Example: with a 400 px track and a 100 px card, rightX becomes 300, so the
                // card's right edge meets the track's end.
                rightX = width - slidingButton.getMeasuredWidth();
            }
        });
        // Read at once rather than in the posted runnable, so it is the card's x at construction
        // time.
        leftX = slidingButton.getX();

        slidingButton.setOnTouchListener(this);
    }


    @Override
    public void onDraw(Canvas canvas)
    {
       super.onDraw(canvas);
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.sliding_button, this);
        addView(view);
    }


    /**
     * Unlike the card background set in init, this paints the card view's own background.
     */
    public void setButtonBgColor(@ColorRes int color) {
        int resColor = getResources().getColor(color, null);
        slidingButton.setBackgroundColor(resColor);
        requestLayout();
    }

    public void setButtonLabelColor(@ColorRes int color) {
        int resColor = getResources().getColor(color, null);
        buttonLabelTV.setTextColor(resColor);
        requestLayout();
    }

    public void setLBTextColor(@ColorRes int color) {
        int resColor = getResources().getColor(color, null);
        leftTV.setTextColor(resColor);
        requestLayout();
    }

    public void setRBTextColor(@ColorRes int color) {
        int resColor = getResources().getColor(color, null);
        rightTV.setTextColor(resColor);
        requestLayout();
    }

    public void setTextColor(@ColorRes int color) {
        int resColor = getResources().getColor(color, null);
        leftTV.setTextColor(resColor);
        rightTV.setTextColor(resColor);
        requestLayout();
    }

    /**
     * Stores the id as well, so bgColor keeps the last colour requested.
     */
    public void setBgColor(@ColorRes int color) {
        this.bgColor = color;
        int resColor = getResources().getColor(color, null);
        buttonBG.setCardBackgroundColor(resColor);
        requestLayout();
    }

    /**
     * Dims only the main track area, whereas disableButton dims the whole view.
     */
    public void setBgAlpha(float Alpha) {
        slidingButtonMainArea.setAlpha(Alpha);
    }


    public void setLeftName(String name) {
        leftName = name;
        leftTV.setText(name);
        requestLayout();
    }

    public String getLeftName() {
        return leftName;
    }

    public void setRightName(String name) {
        rightName = name;
        rightTV.setText(name);
        requestLayout();
    }

    public String getRightName() {
        return rightName;
    }

    public void setButtonName(String name) {
        buttonName = name;
        buttonLabelTV.setText(name);
        requestLayout();
    }

    public String getButtonName() {
        return buttonName;
    }

    public MaterialCardView getSlidingButton() {
        return slidingButton;
    }

    /**
     * Attached only to the sliding card, so v is that card. Returning true for down, move, up and
     * cancel keeps the gesture's later events coming here; other actions return false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Timber.d("event: " + event.getActionMasked());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // rawX + dX later gives the card's new x with the grab point kept under the
                // finger. Example: card at x 0, finger at raw 50, so dX is -50; when the finger
                // reaches 170, the card goes to 120.
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                break;

            case MotionEvent.ACTION_MOVE:
                // Clamped so the card never leaves the track, e.g. a candidate x of 350 with
                // rightX 300 stays at 300.
                v.setX(Math.max(leftX, Math.min(rightX, event.getRawX() + dX)));
                lastAction = MotionEvent.ACTION_MOVE;
                // The label is blanked while the card moves and restored from the left or right
                // name on release.
                setButtonName("");
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // released within the first quarter of the track snaps left, otherwise right
                if (!((event.getRawX() + dX) > width/4)) {
                    buttonBG.setCardBackgroundColor(getResources().getColor(bgColorRight, null));

                    try
				{
					// The listener is called only on a right-to-left change, and after the state
					// is already false; a release that stays left just re-pins the card.
					if (state) {
						 setButtonLeft();
						 doEvent();
					}
                    else {
						setButtonLeft();

					}
					 setButtonName(getLeftName());
					 // Restores the label colour from the attribute id, undoing any earlier
					 // setButtonLabelColor call.
					 setButtonLabelColor(buttonLabelColor);
				}
					catch (Exception e)
					{
						e.printStackTrace();
					}
                } else{
                    buttonBG.setCardBackgroundColor(getResources().getColor(bgColorLeft, null));
                    try
				{
                	// Mirrors the left branch: the listener is called only when the card moves
                	// from left to right, with state already true.
                	if (!state) {
						 setButtonRight();
						 doEvent();
					} else {
                		setButtonRight();
					}
					 setButtonName(getRightName());
					 setButtonLabelColor(buttonLabelColor);
				}
					catch (Exception e)
					{
						e.printStackTrace();
					}
                }
                break;
            default:
                return false;
        }
    return true;
}

    /**
     * Changes state and position without calling the listener, so code can set the toggle without
     * triggering a callback.
     */
    public void setButtonLeft() {
        Log.d(getClass().getName(), "In setButtonLeft...");
        state = false;
        slidingButton.setX(leftX);
    }

    public void setButtonRight() {
        Log.d(getClass().getName(), "In setButtonRight...");
        state = true;
        // not measured yet: pin the button to the parent's right edge instead
        if (rightX == 0){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) slidingButton.getLayoutParams();
            // -1 is ConstraintLayout.LayoutParams.UNSET, which drops the left constraint so the
            // right-edge connection below can place the card.
            layoutParams.leftToLeft = -1;
            slidingButton.setLayoutParams(layoutParams);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(slidingButtonMainArea);
            constraintSet.connect(slidingButton.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            constraintSet.applyTo(slidingButtonMainArea);
        } else {
            slidingButton.setX(rightX);
        }

    }

    /**
     * A disabled view does not pass touches to its OnTouchListener, so dragging stops until
     * enableButton is called.
     */
    public void disableButton() {
        setAlpha(0.5f);
        slidingButton.setEnabled(false);
    }

    public void enableButton() {
        setAlpha(1f);
        slidingButton.setEnabled(true);
    }

    /**
     * Blends two ARGB colours channel by channel with linear interpolation, truncating each step
     * toward zero. Example: fraction 0.5 from 0xFF000000 to 0xFFFFFFFF gives 0xFF7F7F7F, since 0.5
     * × 255 = 127.5 truncates to 127. For fractions between 0 and 1, every channel stays within 0
     * to 255.
     */
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        // The & 0xff mask removes the sign bits that the arithmetic shift copies in when alpha is
        // 0x80 or more.
        int startA = (startColor >> 24) & 0xff;
        int startR = (startColor >> 16) & 0xff;
        int startG = (startColor >> 8) & 0xff;
        int startB = startColor & 0xff;

        int endA = (endColor >> 24) & 0xff;
        int endR = (endColor >> 16) & 0xff;
        int endG = (endColor >> 8) & 0xff;
        int endB = endColor & 0xff;

        return (startA + (int) (fraction * (endA - startA))) << 24 |
               (startR + (int) (fraction * (endR - startR))) << 16 |
               (startG + (int) (fraction * (endG - startG))) << 8 |
               (startB + (int) (fraction * (endB - startB)));
    }


}
