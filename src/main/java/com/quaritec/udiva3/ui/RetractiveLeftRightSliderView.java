/*
 * Shows a card between two images chosen through XML attributes, with no touch handling of its
 * own. Callers position the card through moveSlider and resetSlider, which act on this view's own
 * card. The static fields and the static getters are overwritten each time an instance is
 * constructed.
 */
package com.quaritec.udiva3.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

public class RetractiveLeftRightSliderView extends ConstraintLayout {

    /**
     * The static fields hold the card and track of the one constructed last, and the static
     * getOrigXPos and getMaxXPos read those views. Instance methods use this view's own card and track.
     */
    static MaterialCardView sliderCV;
    private MaterialCardView ownSliderCV;
    private ConstraintLayout ownSliderCL;
    ImageView leftPicIV, rightPicIV;
    Context ctx;
    private final int leftPicId;
    private final int rightPicId;
    static ConstraintLayout sliderCL;

    public RetractiveLeftRightSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;

        LayoutInflater.from(context).inflate(R.layout.retractive_left_right_slider_view, this, true);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RetractableLeftRightSlider,
                0, 0);

        try {
            leftPicId = a.getResourceId(R.styleable.RetractableLeftRightSlider_rsv_pic_left, R.drawable.backrest_sofa);
            rightPicId = a.getResourceId(R.styleable.RetractableLeftRightSlider_rsv_pic_right, R.drawable.backrest_lounge);
        } finally {
            a.recycle();
        }

        // The static fields are set first, and the instance copies are taken from them straight
        // afterwards, so each view keeps its own card and track.
        sliderCL = findViewById(R.id.slider_cl);
        sliderCV = findViewById(R.id.slider_cv);
        ownSliderCL = sliderCL;
        ownSliderCV = sliderCV;

        init(leftPicId, rightPicId);
    }

    private void init(int leftPicId, int rightPicId) {
        leftPicIV = findViewById(R.id.left_pic_iv);
        rightPicIV = findViewById(R.id.right_pic_iv);
        leftPicIV.setImageDrawable(getResources().getDrawable(leftPicId, null));
        rightPicIV.setImageDrawable(getResources().getDrawable(rightPicId, null));
    }

    public MaterialCardView getSlider() {
        return ownSliderCV;
    }

    public int getSliderXPos() {
        return (int) ownSliderCV.getX();
    }

    private float ownOrigXPos() {
        // Integer division: a 381 px track and an 80 px card give 150.
        return (ownSliderCL.getWidth() - ownSliderCV.getWidth()) / 2;
    }

    /**
     * The static fields stay null until an instance has been constructed, so calling this before
     * then throws a NullPointerException.
     */
    public static float getOrigXPos() {
        return (sliderCL.getWidth() - sliderCV.getWidth()) / 2;
    }

    public static float getMaxXPos() {
        return (sliderCL.getWidth() - sliderCV.getWidth());
    }

    /**
     * The x value is applied without clamping.
     */
    public void moveSlider(float x) {
        ownSliderCV.setX(x);
    }

    public void resetSlider() {
        ownSliderCV.setX(ownOrigXPos());
    }

}
