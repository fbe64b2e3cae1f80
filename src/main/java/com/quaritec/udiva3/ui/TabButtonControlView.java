/*
 * Builds a row of equal-width text tabs inside a rounded card and colors one of them as selected.
 * The constructor reads color, radius, text-size, label and count resources from XML attributes
 * and inflates the card layout. init then builds the tabs and paints them all unselected. Each tab
 * is a ConstraintLayout wrapping a centered text view, and the index-aligned lists tabButtonCL and
 * tabButtonTV let setActive, setPressed and the other setters recolor tab i by its index. Only
 * setActive and tabButtonClicked record the selection in activePos.
 */
package com.quaritec.udiva3.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.Constants;
import com.quaritec.udiva3.utils.MiscFunctions;

import java.util.ArrayList;
import java.util.List;

public class TabButtonControlView extends ConstraintLayout {

    /**
     * Kept from the constructor because initTabButtonsView needs a Context to create views and
     * load fonts.
     */
    Context ctx;
    ConstraintLayout tabButtonControlCL;
    MaterialCardView tabButtonControlCV;

    /**
     * These fields hold resource ids, not resolved values; every recolor resolves them again
     * through getResources().
     */
    private final int strokeColorId;
    private final int selectedColorId;
    private final int unselectedColorId;
    private final int selectedTextColorId;
    private final int unselectedTextColorId;
    private final int radiusId;
    private final int textSizeId;
    /**
     * Index of the selected tab, or -1 when none is selected. A value at or above size is stored
     * as given and leaves every tab unselected.
     */
    private int activePos = -1;
    /**
     * Number of tabs, read from tbcv_size. It sets both every loop count and each tab's width
     * share of 1/size.
     */
    private int size = 2;
    /**
     * Label string ids for four tab slots, filled from tbcv_btn_1 to tbcv_btn_4; slot i labels tab
     * i.
     */
    private final int[] btnTextId = new int[4];
    /**
     * Tab containers and their text views, both kept in creation order, so index i in either list
     * is tab i counted from the left.
     */
    private final List<ConstraintLayout> tabButtonCL = new ArrayList<>();
    private final List<AppCompatTextView> tabButtonTV = new ArrayList<>();

    public TabButtonControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;

        // inflating the layout
        LayoutInflater.from(context).inflate(R.layout.tab_button_control_view, this);

        // The finally block recycles the TypedArray whether or not a lookup throws.
        final TypedArray attributes =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.TabButtonControlView, 0, 0);
        try {
            // Each getResourceId falls back to the given default when the attribute is absent from
            // the XML. For example, a control with no tbcv_radius uses R.dimen.r5.
            strokeColorId =
                    attributes.getResourceId(R.styleable.TabButtonControlView_tbcv_stroke_color, R.color.grey);
            selectedColorId =
                    attributes.getResourceId(R.styleable.TabButtonControlView_tbcv_selected_bg_color, R.color.grey);
            unselectedColorId =
                    attributes.getResourceId(
                            R.styleable.TabButtonControlView_tbcv_unselected_bg_color, R.color.grey);
            selectedTextColorId =
                    attributes.getResourceId(
                            R.styleable.TabButtonControlView_tbcv_selected_text_color, R.color.grey);
            unselectedTextColorId =
                    attributes.getResourceId(
                            R.styleable.TabButtonControlView_tbcv_unselected_text_color,
                            R.color.flat_awesome_green_1);
            radiusId =
                    attributes.getResourceId(R.styleable.TabButtonControlView_tbcv_radius, R.dimen.r5);
            textSizeId =
                    attributes.getResourceId(
                            R.styleable.TabButtonControlView_tbcv_textsize, R.dimen.normal_s);
            btnTextId[0] = attributes.getResourceId(R.styleable.TabButtonControlView_tbcv_btn_1, R.string.off_caps);
            btnTextId[1] = attributes.getResourceId(R.styleable.TabButtonControlView_tbcv_btn_2,R.string.on_caps);
            btnTextId[2] = attributes.getResourceId(R.styleable.TabButtonControlView_tbcv_btn_3,R.string.off_caps);
            btnTextId[3] = attributes.getResourceId(R.styleable.TabButtonControlView_tbcv_btn_4,R.string.off_caps);
            // getInt returns 2 when tbcv_size is missing.
            size =  attributes.getInt(R.styleable.TabButtonControlView_tbcv_size,2);
        } finally {
            attributes.recycle();
        }

        // textSizeId and size are read from fields rather than passed in, so init must run after
        // the attribute block has assigned them.
        this.init(
                strokeColorId,
                selectedColorId,
                unselectedColorId,
                selectedTextColorId,
                unselectedTextColorId,
                radiusId
        );
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    private void init(
            int strokeColorId,
            int selectedColorId,
            int unselectedColorId,
            int selectedTextColorId,
            int unselectedTextColorId,
            int radiusId
    ) {

        tabButtonControlCV = findViewById(R.id.tab_button_control_view_cv);
        // getDimension returns pixels, which is what setRadius expects.
        tabButtonControlCV.setRadius(getResources().getDimension(radiusId));
        // Tabs must exist before setActive runs, because setActive indexes the tab lists. With
        // activePos still -1, the call paints every tab unselected.
        this.initTabButtonsView();
        setActive(activePos);
    }

    private void initTabButtonsView() {

        tabButtonControlCL = findViewById(R.id.tab_button_controls_cl);
        // Cloning from the container keeps the constraints of views already in it when the set is
        // applied.
        ConstraintSet block1CS = new ConstraintSet();
        block1CS.clone(tabButtonControlCL);

        // Width share per tab: size 2 gives 0.5, and size 4 gives 0.25.
        float perc = 1.0f / size;

        // The system language picks the label typeface: "sc" and "tc" each select their own font,
        // and any other value selects fs_albert.
        String sysLang = MiscFunctions.getSystemLanguage();
        Typeface fontFamily;
        if (sysLang.equals("sc")) {
            fontFamily = ResourcesCompat.getFont(ctx, R.font.heisasc_medium);
        } else if (sysLang.equals("tc")) {
            fontFamily = ResourcesCompat.getFont(ctx, R.font.heitasc_medium);
        } else
            fontFamily = ResourcesCompat.getFont(ctx, R.font.fs_albert);

        for (int i=0; i<size; i++) {

            ConstraintLayout cl = new ConstraintLayout(ctx);
            cl.setId(View.generateViewId());
            // Each tab is inserted at child index 0, so the container's child order is the reverse
            // of tabButtonCL. Placement comes only from the constraints below, not from child
            // order.
            tabButtonControlCL.addView(cl, 0);
            block1CS.constrainPercentWidth(cl.getId(), perc);
            block1CS.connect(cl.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            block1CS.connect(cl.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

            // Tab 0 pins to the parent's left, the last tab to the parent's right, and each middle
            // tab to the right edge of the tab before it. With size 3, tab 1 starts at tab 0's
            // right edge and tab 2 ends at the parent's right; the three thirds meet. With size 1
            // the first branch wins, so only the left edge is pinned.
            if (i == 0) {
                block1CS.connect(cl.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            } else if (i == size-1) {
                block1CS.connect(cl.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
            } else {
                // tabButtonCL.get(i-1) exists here because each tab is appended to the list at the
                // end of its own iteration.
                block1CS.connect(cl.getId(), ConstraintSet.LEFT, tabButtonCL.get(i-1).getId(), ConstraintSet.RIGHT, 0);
            }

            AppCompatTextView textView = new AppCompatTextView(ctx);
            // The pixel unit is used because getDimension has already converted the dimension
            // resource to pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSizeId));
            textView.setId(View.generateViewId());
            textView.setGravity(Gravity.CENTER);
            textView.setText(btnTextId[i]);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setSingleLine();

            // set attributes to the TextView
            textView.setBackgroundColor(getResources().getColor(unselectedColorId, null));
            // setBackground replaces the color set just above as this view's background. The
            // selected and unselected fills are applied later to the container cl, not to this
            // view.
            textView.setBackground(getResources().getDrawable(R.drawable.rectangle_bordered, null));
            textView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
            textView.setTypeface(fontFamily);

            // MATCH_PARENT in both directions makes the text fill its tab, so the centered gravity
            // centers the label within the whole tab.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            textView.setLayoutParams(params);
            cl.addView(textView);
            // add text views, constraint layouts to the arrays for later use

            tabButtonCL.add(cl);
            tabButtonTV.add(textView);
            // Applying inside the loop re-applies the accumulated set each time, and the final
            // pass carries the constraints for all tabs.
            block1CS.applyTo(tabButtonControlCL);
        }
    }

    // getters
    public ConstraintLayout getTabButtonControlView() {
        // Returns the inner container that holds the tabs, not this view itself.
        return tabButtonControlCL;
    }

    public ConstraintLayout getTabButton(int pos) {
        // pos is a tab index from 0 to size-1; any other value throws IndexOutOfBoundsException
        // from the list.
        return tabButtonCL.get(pos);
    }

    // click listener for the entire custom view
    public void tabButtonClicked(int pos) {
        // set this view to active, set other views to be inactive
        this.setActive(pos);
        activePos = pos;
    }

    // returns the current state of the button, -1 = both unselected, 0 = left button selected, 1 = right button selected
    public int getButtonState() {
        // With more than two tabs the value runs up to size-1. setActive can also store an index
        // that has no tab, such as 5 when size is 2.
        return activePos;
    }

    // sets the tab button contrl to active
    public void setActive(int active) {

        // check if no buttons active
        if (active < 0 ) {
            // A negative index paints every tab unselected.
            for (int i = 0; i < size; i++) {
                tabButtonCL.get(i).setBackgroundColor(getResources().getColor(unselectedColorId, null));
                tabButtonTV.get(i).setTextColor(getResources().getColor(unselectedTextColorId, null));
            }
        } else {
            for (int i = 0; i < size; i++) {

                // Only the tab at index active gets the selected colors. An index of size or more
                // matches no tab, so all tabs end up unselected.
                if (active == i) {
                    tabButtonCL.get(i).setBackgroundColor(getResources().getColor(selectedColorId, null));
                    tabButtonTV.get(i).setTextColor(getResources().getColor(selectedTextColorId, null));
                } else {
                    tabButtonCL.get(i).setBackgroundColor(getResources().getColor(unselectedColorId, null));
                    tabButtonTV.get(i).setTextColor(getResources().getColor(unselectedTextColorId, null));
                }
            }
        }

        // Stored even when it matches no tab, so getButtonState returns exactly what was passed.
        activePos = active;
    }

    public void setInactive(int pos) {
        // Recolors one tab without touching activePos, so getButtonState can still report this tab
        // as active.
        tabButtonCL.get(pos).setBackgroundColor(getResources().getColor(unselectedColorId, null));
        tabButtonTV.get(pos).setTextColor(getResources().getColor(unselectedTextColorId, null));
    }

    public void setPressed(int pos) {
        // Colors the tabs the same way setActive does but leaves activePos unchanged, giving a
        // pressed look without changing the recorded selection. A negative pos matches no tab and
        // so clears all of them.
        for (int i = 0; i < size; i++) {
            if (pos == i) {
                tabButtonCL.get(i).setBackgroundColor(getResources().getColor(selectedColorId, null));
                tabButtonTV.get(i).setTextColor(getResources().getColor(selectedTextColorId, null));
            } else {
                tabButtonCL.get(i).setBackgroundColor(getResources().getColor(unselectedColorId, null));
                tabButtonTV.get(i).setTextColor(getResources().getColor(unselectedTextColorId, null));
            }
        }
    }

    // set all to unpressed
    public void setUnpressed() {

        // This is a visual reset only; activePos keeps its value.
        for (int i = 0; i < size; i++) {
            tabButtonCL.get(i).setBackgroundColor(getResources().getColor(unselectedColorId, null));
            tabButtonTV.get(i).setTextColor(getResources().getColor(unselectedTextColorId, null));
        }
    }

    public void setUnpressed(int pos) {
        // Only the container background changes; the text color stays as it was.
        tabButtonCL.get(pos).setBackgroundColor(getResources().getColor(unselectedColorId, null));
    }

    public void setButtonOnTextColor(int pos, int colorId) {
        // This method and setButtonOffTextColor both set tab pos's text color from a color
        // resource id. The next setActive, setPressed or setUnpressed() call overwrites it.
        tabButtonTV.get(pos).setTextColor(getResources().getColor(colorId, null));
    }

    public void setButtonOffTextColor(int pos, int colorId) {
        tabButtonTV.get(pos).setTextColor(getResources().getColor(colorId, null));
    }

    public void disableControls() {
        // Dims the whole card to Constants.VAL_ALPHA_OFF and disables every view inside it,
        // including each tab and its text. enableControls restores alpha 1.
        tabButtonControlCV.setAlpha(Constants.VAL_ALPHA_OFF);
        setViewAndChildrenEnabled(tabButtonControlCV, false);
    }
    public void enableControls() {
        tabButtonControlCV.setAlpha(1f);
        setViewAndChildrenEnabled(tabButtonControlCV, true);
    }
    /**
     * Works depth-first: it sets the flag on view, then recurses into every child of a ViewGroup,
     * so the nested tab containers and their text views are all reached.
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
