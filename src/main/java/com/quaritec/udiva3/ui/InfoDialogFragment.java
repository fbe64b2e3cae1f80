/*
 * Builds a bottom-anchored AlertDialog with an image, a title, a coloured body, an optional tick
 * box, and either one button or a left/right pair, all taken from the eleven-argument constructor.
 * Callers assign the public listener fields before the dialog is created, because onCreateDialog
 * attaches whatever they hold at that moment. isChecked reads the tick box and needs
 * onCreateDialog to have run first. If the system recreates the fragment from saved state,
 * onCreate closes it at once.
 */
package com.quaritec.udiva3.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

public class InfoDialogFragment extends DialogFragment {

    public static String TAG = "Info Dialog";
    Context ctx;
    int imgResId;
    String title, body, tickInfo, singleLabel, leftLabel, rightLabel;
    /**
     * A colour resource id, resolved with getColor in onCreateDialog; a non-colour id makes that
     * lookup throw Resources.NotFoundException.
     */
    int bodyColorResId;
    boolean isHideTick;
    boolean isSingle;
    AlertDialog.Builder builder;

    ImageView imageIV;
    CheckBox tickCB;
    MaterialCardView leftBtn, rightBtn, singleBtn;
    ConstraintLayout dialogMain;
    View view;
    Dialog d;

    /**
     * Read once, in onCreateDialog; a listener left null gives that view no click action, and a
     * listener assigned later is not attached.
     */
    public View.OnClickListener onLeftButtonClick;
    public View.OnClickListener onRightButtonClick;
    public View.OnClickListener onSingleButtonClick;
    public View.OnClickListener onCheckBoxClick;

    /**
     * For the system alone, which recreates a shown dialog with its screen. The caller's texts and
     * listeners are gone by then, so onCreate closes the dialog.
     */
    public InfoDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Turning off showsDialog before dismiss keeps the fragment from building a dialog
            // from empty fields; with imgResId still 0, getDrawable(0) would throw.
            setShowsDialog(false);
            dismiss();
        }
    }

    /**
     * Stores every value for onCreateDialog; none of them is put in a Bundle, so none survives
     * recreation.
     */
    public InfoDialogFragment(Context ctx, int imgResId, String title, String body, String tickInfo, String singleLabel, String leftLabel, String rightLabel, int bodyColorResId, boolean isHideTick, boolean isSingle) {
        this.ctx = ctx;
        this.imgResId = imgResId;
        this.title = title;
        this.body = body;
        this.tickInfo = tickInfo;
        this.singleLabel = singleLabel;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.bodyColorResId = bodyColorResId;
        this.isHideTick = isHideTick;
        this.isSingle = isSingle;
    }

    @Override
    public Dialog onCreateDialog(Bundle saveInstanceState) {
        builder = new AlertDialog.Builder(getActivity());

        // Inflated with a null root because the AlertDialog supplies the parent when setView is
        // called.
        view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_info_dialog, null);
        imageIV = view.findViewById(R.id.image_iv);
        // imgResId must name a drawable resource, or getDrawable throws.
        imageIV.setImageDrawable(getResources().getDrawable(imgResId, null));

        ((TextView) view.findViewById(R.id.title_tv)).setText(title);

        TextView bodyTV = ((TextView) view.findViewById(R.id.body_tv));
        bodyTV.setText(body);
        bodyTV.setTextColor(getResources().getColor(bodyColorResId, null));

        TextView tickTV = view.findViewById(R.id.tick_info_tv);
        tickTV.setText(tickInfo);

        tickCB = ((CheckBox) view.findViewById(R.id.tick_cb));
        tickCB.setOnClickListener(onCheckBoxClick); //listen to the tick box even if not visible
        if (isHideTick) { //overrides the setting to make it not visible
            tickTV.setVisibility(View.GONE);
            tickCB.setVisibility(View.GONE);
        }

        // The unused button row is made INVISIBLE, not GONE, so it keeps its space in the layout.
        if (isSingle) {
            ((ConstraintLayout) view.findViewById(R.id.response_single_cl)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) view.findViewById(R.id.response_dual_cl)).setVisibility(View.INVISIBLE);
            ((TextView) view.findViewById(R.id.single_button_tv)).setText(singleLabel);

            singleBtn = view.findViewById(R.id.single_button_cv);
            singleBtn.setOnClickListener(onSingleButtonClick);
        } else {
            ((ConstraintLayout) view.findViewById(R.id.response_dual_cl)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) view.findViewById(R.id.response_single_cl)).setVisibility(View.INVISIBLE);
            ((TextView) view.findViewById(R.id.left_button_tv)).setText(leftLabel);

            // leftBtn and rightBtn are only assigned in dual mode, and singleBtn only in single
            // mode; the other fields stay null.
            leftBtn = view.findViewById(R.id.left_button_cv);
            leftBtn.setOnClickListener(onLeftButtonClick);

            ((TextView) view.findViewById(R.id.right_button_tv)).setText(rightLabel);
            rightBtn = view.findViewById(R.id.right_button_cv);
            rightBtn.setOnClickListener(onRightButtonClick);
        }

        dialogMain = view.findViewById(R.id.main_dialog);
        dialogMain.setVisibility(View.VISIBLE);

        builder.setView(view);

        d = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible,
        // and BOTTOM gravity docks the dialog at the screen's lower edge.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.getWindow().setGravity(Gravity.BOTTOM);

        return d;
    }

    /**
     * Valid only after onCreateDialog has set tickCB; a hidden box is still read and returns its
     * layout default unless clicked.
     */
    public boolean isChecked() {
        return tickCB.isChecked();
    }
}
