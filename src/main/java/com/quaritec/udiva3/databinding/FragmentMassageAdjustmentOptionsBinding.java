/*
 * Gives typed, final access to every required view of the massage adjustment options layout, so
 * callers never look views up by id themselves. There are two ways in: an inflate overload creates
 * the layout and passes its root to bind, or a caller hands bind a root it already holds. bind
 * resolves each id beneath that root in a fixed sequence. Only when all of them are found does it
 * call the private constructor. Otherwise it stops at the first absent id and throws with that
 * id's resource name. The object never changes after construction, and getRoot returns the top
 * ConstraintLayout for the caller to place in a hierarchy.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ui.IntensityControlView;
import com.quaritec.udiva3.ui.TabButtonControlView;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Implements ViewBinding, whose contract is getRoot. The only way to get an instance is bind,
 * directly or through inflate, so every instance has passed the full presence check, and each
 * field holds a reference that is fixed for the object's life.
 */
public final class FragmentMassageAdjustmentOptionsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the very view passed to bind, narrowed
     * to ConstraintLayout, so bind fails with ClassCastException if the layout's top element is
     * some other class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The first id bind looks up. A layout missing it reports this id even if other views are also
     * absent, because lookups stop at the first failure.
     */
    @NonNull
    public final ConstraintLayout backBodyCl;

    /**
     * Guideline is a ConstraintLayout helper that other views constrain against and that draws
     * nothing. It is bound and required like any visible view, so removing it from the layout
     * makes bind throw.
     */
    @NonNull
    public final Guideline backBodyGuidelineLeft;

    @NonNull
    public final Guideline backBodyGuidelineRight;

    /**
     * Typed as ScrollView, so bind's assignment checks the found view's class. A layout that swaps
     * in a different scrolling container with the same id fails with ClassCastException rather
     * than the missing-view exception.
     */
    @NonNull
    public final ScrollView backBodySv;

    /**
     * Bound from an id whose view must be an IntensityControlView. The cast happens when bind
     * assigns the lookup result, because findChildViewById's generic return is fitted to the
     * declared local type.
     */
    @NonNull
    public final IntensityControlView backIcv;

    @NonNull
    public final TextViewCustomFont backIntensityTv;

    /**
     * A ConstraintLayout distinct from rootView. bind finds it with findChildViewById, which
     * searches the root's descendants and skips the root itself, so this id cannot be the id of
     * the top element.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout headNeckCl;

    @NonNull
    public final CardView headNeckCv;

    @NonNull
    public final ScrollView headNeckSv;

    @NonNull
    public final CardView intensity3dCv;

    @NonNull
    public final ConstraintLayout intensity3dDropdownCl;

    @NonNull
    public final Guideline intensity3dDropdownGuidelineLeft;

    @NonNull
    public final Guideline intensity3dDropdownGuidelineRight;

    @NonNull
    public final Guideline intensity3dGuidelineLeft;

    @NonNull
    public final Guideline intensity3dGuidelineRight;

    @NonNull
    public final TextViewCustomFont intensity3dTv;

    /**
     * Bound from the kneading_cv id and checked in bind to be a TabButtonControlView. All the
     * fields ending in Cv of this type are set the same way and share that cast rule.
     */
    @NonNull
    public final TabButtonControlView kneadingCv;

    @NonNull
    public final ImageView kneadingIv;

    @NonNull
    public final TextViewCustomFont kneadingTv;

    @NonNull
    public final ConstraintLayout legsCl;

    /**
     * A ConstraintLayout Group, which holds no children of its own and applies its visibility and
     * elevation to the views it references. Changing this one field's visibility therefore changes
     * several views in the legs area together.
     */
    @NonNull
    public final Group legsGroup;

    @NonNull
    public final Guideline legsGuidelineLeft;

    @NonNull
    public final Guideline legsGuidelineRight;

    @NonNull
    public final TabButtonControlView legsKneadingCv;

    @NonNull
    public final ImageView legsKneadingIv;

    @NonNull
    public final TextViewCustomFont legsKneadingTv;

    @NonNull
    public final CardView legsMcv;

    @NonNull
    public final ScrollView legsSv;

    @NonNull
    public final TextViewCustomFont legsTv;

    @NonNull
    public final TabButtonControlView legsVibrationCv;

    @NonNull
    public final ImageView legsVibrationIv;

    @NonNull
    public final TextViewCustomFont legsVibrationTv;

    /**
     * Same rule as the other IntensityControlView fields: a view with this id but another class
     * makes bind throw ClassCastException at the assignment, before later ids are checked.
     */
    @NonNull
    public final IntensityControlView lumbarIcv;

    @NonNull
    public final TextViewCustomFont lumbarIntensityTv;

    /**
     * Looked up like the other containers. bind does not check nesting, so it passes whether this
     * view sits directly under the root or deeper, as long as it is a descendant.
     */
    @NonNull
    public final ConstraintLayout mainCl;

    @NonNull
    public final Guideline mainGuidelineLeft;

    @NonNull
    public final Guideline mainGuidelineRight;

    @NonNull
    public final TextViewCustomFont manualRollingTv;

    @NonNull
    public final TextViewCustomFont massageMethodsTv;

    @NonNull
    public final TextViewCustomFont massageTypeTv;

    @NonNull
    public final ConstraintLayout optSelectorCl;

    @NonNull
    public final Guideline optSelectorGuidelineLeft;

    @NonNull
    public final Guideline optSelectorGuidelineRight;

    @NonNull
    public final TabButtonControlView rollerPositionCv;

    @NonNull
    public final TabButtonControlView rollerWidthCv;

    /**
     * Another Group. Like legsGroup it is a helper with no drawing of its own, and it is required
     * by bind even though it adds no visible content.
     */
    @NonNull
    public final Group rollerWidthGrp;

    @NonNull
    public final TextViewCustomFont rollerWidthTv;

    @NonNull
    public final TabButtonControlView rollingCv;

    @NonNull
    public final Guideline rollingGuidelineLeft;

    @NonNull
    public final Guideline rollingGuidelineRight;

    @NonNull
    public final ImageView rollingIv;

    @NonNull
    public final CardView rollingMcv;

    @NonNull
    public final TextViewCustomFont rollingPositionTv;

    @NonNull
    public final TextViewCustomFont rollingTv;

    @NonNull
    public final TabButtonControlView rollingTypeCv;

    /**
     * Group for the rolling type views, bound and required in the same way as the other two Group
     * fields.
     */
    @NonNull
    public final Group rollingTypeGrp;

    @NonNull
    public final TextViewCustomFont rollingTypeTv;

    /**
     * The three dot images are separate fields bound in the order 1, 2, 3. If several are missing,
     * the lowest-numbered one is the one reported.
     */
    @NonNull
    public final ImageView scrollDot1;

    @NonNull
    public final ImageView scrollDot2;

    @NonNull
    public final ImageView scrollDot3;

    @NonNull
    public final ImageView scrollLeftIv;

    @NonNull
    public final ImageView scrollRightIv;

    /**
     * The only field typed as plain View. Any view class with this id satisfies the assignment, so
     * only its absence can make bind fail here.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final IntensityControlView shoulder3dIcv;

    @NonNull
    public final TextViewCustomFont shoulder3dIntensityTv;

    @NonNull
    public final IntensityControlView shoulderIcv;

    @NonNull
    public final TextViewCustomFont shoulderIntensityTv;

    @NonNull
    public final TabButtonControlView speedCv;

    @NonNull
    public final CardView speedMcv;

    @NonNull
    public final TextViewCustomFont speedTv;

    /**
     * The sub guideline fields are ordinary Guideline views. They are bound in the same way as the
     * other left and right pairs, and each one must exist on its own.
     */
    @NonNull
    public final Guideline subBackBodyGuidelineLeft;

    @NonNull
    public final Guideline subBackBodyGuidelineRight;

    /**
     * Unlike most guidelines here, this one has no right-hand partner among the fields, so a
     * layout adding one would need a new field and constructor parameter.
     */
    @NonNull
    public final Guideline subLegsGuidelineLeft;

    @NonNull
    public final CardView tapKneadRollCv;

    @NonNull
    public final Guideline tapKneadRollGuidelineLeft;

    @NonNull
    public final Guideline tapKneadRollGuidelineRight;

    @NonNull
    public final TabButtonControlView tappingCv;

    @NonNull
    public final ImageView tappingIv;

    @NonNull
    public final TextViewCustomFont tappingTv;

    @NonNull
    public final TabButtonControlView vgripCv;

    @NonNull
    public final Guideline vgripGuidelineLeft;

    @NonNull
    public final Guideline vgripGuidelineRight;

    @NonNull
    public final CardView vgripIntensityCv;

    @NonNull
    public final Guideline vgripIntensityGuidelineLeft;

    @NonNull
    public final Guideline vgripIntensityGuidelineRight;

    @NonNull
    public final TextViewCustomFont vgripIntensityTv;

    @NonNull
    public final ImageView vgripIv;

    @NonNull
    public final TextViewCustomFont vgripTv;

    /**
     * Private, so bind is the only caller. Arguments are positional and several runs share a type,
     * such as the many Guideline pairs and TextViewCustomFont labels. Swapping two same-typed
     * arguments in bind's call would still compile but would bind the wrong views, so the order
     * must match this parameter list exactly.
     */
    private FragmentMassageAdjustmentOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backBodyCl, @NonNull Guideline backBodyGuidelineLeft,
            @NonNull Guideline backBodyGuidelineRight, @NonNull ScrollView backBodySv,
            @NonNull IntensityControlView backIcv, @NonNull TextViewCustomFont backIntensityTv,
            @NonNull ConstraintLayout container, @NonNull ConstraintLayout headNeckCl,
            @NonNull CardView headNeckCv, @NonNull ScrollView headNeckSv,
            @NonNull CardView intensity3dCv, @NonNull ConstraintLayout intensity3dDropdownCl,
            @NonNull Guideline intensity3dDropdownGuidelineLeft,
            @NonNull Guideline intensity3dDropdownGuidelineRight,
            @NonNull Guideline intensity3dGuidelineLeft, @NonNull Guideline intensity3dGuidelineRight,
            @NonNull TextViewCustomFont intensity3dTv, @NonNull TabButtonControlView kneadingCv,
            @NonNull ImageView kneadingIv, @NonNull TextViewCustomFont kneadingTv,
            @NonNull ConstraintLayout legsCl, @NonNull Group legsGroup,
            @NonNull Guideline legsGuidelineLeft, @NonNull Guideline legsGuidelineRight,
            @NonNull TabButtonControlView legsKneadingCv, @NonNull ImageView legsKneadingIv,
            @NonNull TextViewCustomFont legsKneadingTv, @NonNull CardView legsMcv,
            @NonNull ScrollView legsSv, @NonNull TextViewCustomFont legsTv,
            @NonNull TabButtonControlView legsVibrationCv, @NonNull ImageView legsVibrationIv,
            @NonNull TextViewCustomFont legsVibrationTv, @NonNull IntensityControlView lumbarIcv,
            @NonNull TextViewCustomFont lumbarIntensityTv, @NonNull ConstraintLayout mainCl,
            @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
            @NonNull TextViewCustomFont manualRollingTv, @NonNull TextViewCustomFont massageMethodsTv,
            @NonNull TextViewCustomFont massageTypeTv, @NonNull ConstraintLayout optSelectorCl,
            @NonNull Guideline optSelectorGuidelineLeft, @NonNull Guideline optSelectorGuidelineRight,
            @NonNull TabButtonControlView rollerPositionCv,
            @NonNull TabButtonControlView rollerWidthCv, @NonNull Group rollerWidthGrp,
            @NonNull TextViewCustomFont rollerWidthTv, @NonNull TabButtonControlView rollingCv,
            @NonNull Guideline rollingGuidelineLeft, @NonNull Guideline rollingGuidelineRight,
            @NonNull ImageView rollingIv, @NonNull CardView rollingMcv,
            @NonNull TextViewCustomFont rollingPositionTv, @NonNull TextViewCustomFont rollingTv,
            @NonNull TabButtonControlView rollingTypeCv, @NonNull Group rollingTypeGrp,
            @NonNull TextViewCustomFont rollingTypeTv, @NonNull ImageView scrollDot1,
            @NonNull ImageView scrollDot2, @NonNull ImageView scrollDot3,
            @NonNull ImageView scrollLeftIv, @NonNull ImageView scrollRightIv,
            @NonNull View separator1, @NonNull IntensityControlView shoulder3dIcv,
            @NonNull TextViewCustomFont shoulder3dIntensityTv, @NonNull IntensityControlView shoulderIcv,
            @NonNull TextViewCustomFont shoulderIntensityTv, @NonNull TabButtonControlView speedCv,
            @NonNull CardView speedMcv, @NonNull TextViewCustomFont speedTv,
            @NonNull Guideline subBackBodyGuidelineLeft, @NonNull Guideline subBackBodyGuidelineRight,
            @NonNull Guideline subLegsGuidelineLeft, @NonNull CardView tapKneadRollCv,
            @NonNull Guideline tapKneadRollGuidelineLeft,
            @NonNull Guideline tapKneadRollGuidelineRight, @NonNull TabButtonControlView tappingCv,
            @NonNull ImageView tappingIv, @NonNull TextViewCustomFont tappingTv,
            @NonNull TabButtonControlView vgripCv, @NonNull Guideline vgripGuidelineLeft,
            @NonNull Guideline vgripGuidelineRight, @NonNull CardView vgripIntensityCv,
            @NonNull Guideline vgripIntensityGuidelineLeft,
            @NonNull Guideline vgripIntensityGuidelineRight,
            @NonNull TextViewCustomFont vgripIntensityTv, @NonNull ImageView vgripIv,
            @NonNull TextViewCustomFont vgripTv) {
        // Plain assignments with no null checks of their own. The NonNull annotations only
        // document the contract; the real guarantee is that bind never reaches this constructor
        // unless every lookup returned a view.
        this.rootView = rootView;
        this.backBodyCl = backBodyCl;
        this.backBodyGuidelineLeft = backBodyGuidelineLeft;
        this.backBodyGuidelineRight = backBodyGuidelineRight;
        this.backBodySv = backBodySv;
        this.backIcv = backIcv;
        this.backIntensityTv = backIntensityTv;
        this.container = container;
        this.headNeckCl = headNeckCl;
        this.headNeckCv = headNeckCv;
        this.headNeckSv = headNeckSv;
        this.intensity3dCv = intensity3dCv;
        this.intensity3dDropdownCl = intensity3dDropdownCl;
        this.intensity3dDropdownGuidelineLeft = intensity3dDropdownGuidelineLeft;
        this.intensity3dDropdownGuidelineRight = intensity3dDropdownGuidelineRight;
        this.intensity3dGuidelineLeft = intensity3dGuidelineLeft;
        this.intensity3dGuidelineRight = intensity3dGuidelineRight;
        this.intensity3dTv = intensity3dTv;
        this.kneadingCv = kneadingCv;
        this.kneadingIv = kneadingIv;
        this.kneadingTv = kneadingTv;
        this.legsCl = legsCl;
        this.legsGroup = legsGroup;
        this.legsGuidelineLeft = legsGuidelineLeft;
        this.legsGuidelineRight = legsGuidelineRight;
        this.legsKneadingCv = legsKneadingCv;
        this.legsKneadingIv = legsKneadingIv;
        this.legsKneadingTv = legsKneadingTv;
        this.legsMcv = legsMcv;
        this.legsSv = legsSv;
        this.legsTv = legsTv;
        this.legsVibrationCv = legsVibrationCv;
        this.legsVibrationIv = legsVibrationIv;
        this.legsVibrationTv = legsVibrationTv;
        this.lumbarIcv = lumbarIcv;
        this.lumbarIntensityTv = lumbarIntensityTv;
        this.mainCl = mainCl;
        this.mainGuidelineLeft = mainGuidelineLeft;
        this.mainGuidelineRight = mainGuidelineRight;
        this.manualRollingTv = manualRollingTv;
        this.massageMethodsTv = massageMethodsTv;
        this.massageTypeTv = massageTypeTv;
        this.optSelectorCl = optSelectorCl;
        this.optSelectorGuidelineLeft = optSelectorGuidelineLeft;
        this.optSelectorGuidelineRight = optSelectorGuidelineRight;
        this.rollerPositionCv = rollerPositionCv;
        this.rollerWidthCv = rollerWidthCv;
        this.rollerWidthGrp = rollerWidthGrp;
        this.rollerWidthTv = rollerWidthTv;
        this.rollingCv = rollingCv;
        this.rollingGuidelineLeft = rollingGuidelineLeft;
        this.rollingGuidelineRight = rollingGuidelineRight;
        this.rollingIv = rollingIv;
        this.rollingMcv = rollingMcv;
        this.rollingPositionTv = rollingPositionTv;
        this.rollingTv = rollingTv;
        this.rollingTypeCv = rollingTypeCv;
        this.rollingTypeGrp = rollingTypeGrp;
        this.rollingTypeTv = rollingTypeTv;
        this.scrollDot1 = scrollDot1;
        this.scrollDot2 = scrollDot2;
        this.scrollDot3 = scrollDot3;
        this.scrollLeftIv = scrollLeftIv;
        this.scrollRightIv = scrollRightIv;
        this.separator1 = separator1;
        this.shoulder3dIcv = shoulder3dIcv;
        this.shoulder3dIntensityTv = shoulder3dIntensityTv;
        this.shoulderIcv = shoulderIcv;
        this.shoulderIntensityTv = shoulderIntensityTv;
        this.speedCv = speedCv;
        this.speedMcv = speedMcv;
        this.speedTv = speedTv;
        this.subBackBodyGuidelineLeft = subBackBodyGuidelineLeft;
        this.subBackBodyGuidelineRight = subBackBodyGuidelineRight;
        this.subLegsGuidelineLeft = subLegsGuidelineLeft;
        this.tapKneadRollCv = tapKneadRollCv;
        this.tapKneadRollGuidelineLeft = tapKneadRollGuidelineLeft;
        this.tapKneadRollGuidelineRight = tapKneadRollGuidelineRight;
        this.tappingCv = tappingCv;
        this.tappingIv = tappingIv;
        this.tappingTv = tappingTv;
        this.vgripCv = vgripCv;
        this.vgripGuidelineLeft = vgripGuidelineLeft;
        this.vgripGuidelineRight = vgripGuidelineRight;
        this.vgripIntensityCv = vgripIntensityCv;
        this.vgripIntensityGuidelineLeft = vgripIntensityGuidelineLeft;
        this.vgripIntensityGuidelineRight = vgripIntensityGuidelineRight;
        this.vgripIntensityTv = vgripIntensityTv;
        this.vgripIv = vgripIv;
        this.vgripTv = vgripTv;
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type. Callers
     * needing ConstraintLayout-specific methods get them without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object on every call; the binding never re-inflates or replaces
        // it.
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching. With a null parent the inflater cannot build
     * layout params for the root, so the root's layout_ attributes take effect only once it is
     * added to a parent that assigns params.
     */
    @NonNull
    public static FragmentMassageAdjustmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView directly. Passing false with a non-null parent is how a caller gets correctly
     * typed layout params without adding the view.
     */
    @NonNull
    public static FragmentMassageAdjustmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater. That call then returns the inflated root rather
        // than the parent, which is the view bind needs. A given parent is still used to build the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_massage_adjustment_options, parent, false);
        // Attaching is done here, after inflation, with addView, which appends the root as the
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach. If a required id is missing, bind throws while the root stays in
        // the parent's children, so the caller is left with an added view and no binding.
        return bind(root);
    }

    /**
     * Accepts any view but needs two things. Every listed id must exist somewhere beneath it, and
     * the view itself must be a ConstraintLayout for the final cast. The second is checked only
     * after all lookups succeed.
     */
    @NonNull
    public static FragmentMassageAdjustmentOptionsBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found is reported by its resource name.
        int id;
        // A labeled block. Any break jumps to the code after it, with id still holding the last id
        // tried. The success path returns from inside the block, so the code that follows runs
        // only on failure. The label shares its name with the later String, which Java allows
        // because labels and variables have separate namespaces.
        missingId: {
            // Lookups run in field order, which is alphabetical by name. That order decides which
            // id is named when several are absent. For example, with both head_neck_cv and
            // vgrip_tv missing, the break happens at head_neck_cv and vgrip_tv is never looked up.
            id = R.id.back_body_cl;
            // findChildViewById returns null when nothing with the id is found. The assignment
            // also casts to ConstraintLayout, so a view of another class here throws
            // ClassCastException instead of taking the break.
            ConstraintLayout backBodyCl = ViewBindings.findChildViewById(rootView, id);
            if (backBodyCl == null) {
                break missingId;
            }

            id = R.id.back_body_guideline_left;
            Guideline backBodyGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (backBodyGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.back_body_guideline_right;
            Guideline backBodyGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (backBodyGuidelineRight == null) {
                break missingId;
            }

            id = R.id.back_body_sv;
            ScrollView backBodySv = ViewBindings.findChildViewById(rootView, id);
            if (backBodySv == null) {
                break missingId;
            }

            id = R.id.back_icv;
            IntensityControlView backIcv = ViewBindings.findChildViewById(rootView, id);
            if (backIcv == null) {
                break missingId;
            }

            id = R.id.back_intensity_tv;
            TextViewCustomFont backIntensityTv = ViewBindings.findChildViewById(rootView, id);
            if (backIntensityTv == null) {
                break missingId;
            }

            // This id is searched among descendants only, so even if the root carried it, this
            // lookup would not return the root and would break as missing.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.head_neck_cl;
            ConstraintLayout headNeckCl = ViewBindings.findChildViewById(rootView, id);
            if (headNeckCl == null) {
                break missingId;
            }

            id = R.id.head_neck_cv;
            CardView headNeckCv = ViewBindings.findChildViewById(rootView, id);
            if (headNeckCv == null) {
                break missingId;
            }

            id = R.id.head_neck_sv;
            ScrollView headNeckSv = ViewBindings.findChildViewById(rootView, id);
            if (headNeckSv == null) {
                break missingId;
            }

            // Each step sets id before the lookup, not after. That is what makes the failure path
            // report the view that was actually not found, rather than the previous one.
            id = R.id.intensity_3d_cv;
            CardView intensity3dCv = ViewBindings.findChildViewById(rootView, id);
            if (intensity3dCv == null) {
                break missingId;
            }

            id = R.id.intensity_3d_dropdown_cl;
            ConstraintLayout intensity3dDropdownCl = ViewBindings.findChildViewById(rootView, id);
            if (intensity3dDropdownCl == null) {
                break missingId;
            }

            id = R.id.intensity_3d_dropdown_guideline_left;
            Guideline intensity3dDropdownGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (intensity3dDropdownGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.intensity_3d_dropdown_guideline_right;
            Guideline intensity3dDropdownGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (intensity3dDropdownGuidelineRight == null) {
                break missingId;
            }

            id = R.id.intensity_3d_guideline_left;
            Guideline intensity3dGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (intensity3dGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.intensity_3d_guideline_right;
            Guideline intensity3dGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (intensity3dGuidelineRight == null) {
                break missingId;
            }

            id = R.id.intensity_3d_tv;
            TextViewCustomFont intensity3dTv = ViewBindings.findChildViewById(rootView, id);
            if (intensity3dTv == null) {
                break missingId;
            }

            id = R.id.kneading_cv;
            TabButtonControlView kneadingCv = ViewBindings.findChildViewById(rootView, id);
            if (kneadingCv == null) {
                break missingId;
            }

            id = R.id.kneading_iv;
            ImageView kneadingIv = ViewBindings.findChildViewById(rootView, id);
            if (kneadingIv == null) {
                break missingId;
            }

            id = R.id.kneading_tv;
            TextViewCustomFont kneadingTv = ViewBindings.findChildViewById(rootView, id);
            if (kneadingTv == null) {
                break missingId;
            }

            id = R.id.legs_cl;
            ConstraintLayout legsCl = ViewBindings.findChildViewById(rootView, id);
            if (legsCl == null) {
                break missingId;
            }

            // A Group is found like any other view because it is a View subclass placed in the
            // layout. No special handling is needed to bind it.
            id = R.id.legs_group;
            Group legsGroup = ViewBindings.findChildViewById(rootView, id);
            if (legsGroup == null) {
                break missingId;
            }

            id = R.id.legs_guideline_left;
            Guideline legsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (legsGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.legs_guideline_right;
            Guideline legsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (legsGuidelineRight == null) {
                break missingId;
            }

            id = R.id.legs_kneading_cv;
            TabButtonControlView legsKneadingCv = ViewBindings.findChildViewById(rootView, id);
            if (legsKneadingCv == null) {
                break missingId;
            }

            id = R.id.legs_kneading_iv;
            ImageView legsKneadingIv = ViewBindings.findChildViewById(rootView, id);
            if (legsKneadingIv == null) {
                break missingId;
            }

            id = R.id.legs_kneading_tv;
            TextViewCustomFont legsKneadingTv = ViewBindings.findChildViewById(rootView, id);
            if (legsKneadingTv == null) {
                break missingId;
            }

            id = R.id.legs_mcv;
            CardView legsMcv = ViewBindings.findChildViewById(rootView, id);
            if (legsMcv == null) {
                break missingId;
            }

            id = R.id.legs_sv;
            ScrollView legsSv = ViewBindings.findChildViewById(rootView, id);
            if (legsSv == null) {
                break missingId;
            }

            id = R.id.legs_tv;
            TextViewCustomFont legsTv = ViewBindings.findChildViewById(rootView, id);
            if (legsTv == null) {
                break missingId;
            }

            id = R.id.legs_vibration_cv;
            TabButtonControlView legsVibrationCv = ViewBindings.findChildViewById(rootView, id);
            if (legsVibrationCv == null) {
                break missingId;
            }

            id = R.id.legs_vibration_iv;
            ImageView legsVibrationIv = ViewBindings.findChildViewById(rootView, id);
            if (legsVibrationIv == null) {
                break missingId;
            }

            id = R.id.legs_vibration_tv;
            TextViewCustomFont legsVibrationTv = ViewBindings.findChildViewById(rootView, id);
            if (legsVibrationTv == null) {
                break missingId;
            }

            id = R.id.lumbar_icv;
            IntensityControlView lumbarIcv = ViewBindings.findChildViewById(rootView, id);
            if (lumbarIcv == null) {
                break missingId;
            }

            id = R.id.lumbar_intensity_tv;
            TextViewCustomFont lumbarIntensityTv = ViewBindings.findChildViewById(rootView, id);
            if (lumbarIntensityTv == null) {
                break missingId;
            }

            // Nested containers are not checked for parentage. mainCl only needs to be a
            // descendant of rootView, and the views bound after it may sit inside or outside it.
            id = R.id.main_cl;
            ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
            if (mainCl == null) {
                break missingId;
            }

            id = R.id.main_guideline_left;
            Guideline mainGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (mainGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.main_guideline_right;
            Guideline mainGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (mainGuidelineRight == null) {
                break missingId;
            }

            id = R.id.manual_rolling_tv;
            TextViewCustomFont manualRollingTv = ViewBindings.findChildViewById(rootView, id);
            if (manualRollingTv == null) {
                break missingId;
            }

            id = R.id.massage_methods_tv;
            TextViewCustomFont massageMethodsTv = ViewBindings.findChildViewById(rootView, id);
            if (massageMethodsTv == null) {
                break missingId;
            }

            id = R.id.massage_type_tv;
            TextViewCustomFont massageTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (massageTypeTv == null) {
                break missingId;
            }

            id = R.id.opt_selector_cl;
            ConstraintLayout optSelectorCl = ViewBindings.findChildViewById(rootView, id);
            if (optSelectorCl == null) {
                break missingId;
            }

            id = R.id.opt_selector_guideline_left;
            Guideline optSelectorGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (optSelectorGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.opt_selector_guideline_right;
            Guideline optSelectorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (optSelectorGuidelineRight == null) {
                break missingId;
            }

            // With roller_position_cv absent, the break leaves id at this value and the message
            // ends with the entry name roller_position_cv. All earlier lookups have already
            // succeeded by then.
            id = R.id.roller_position_cv;
            TabButtonControlView rollerPositionCv = ViewBindings.findChildViewById(rootView, id);
            if (rollerPositionCv == null) {
                break missingId;
            }

            id = R.id.roller_width_cv;
            TabButtonControlView rollerWidthCv = ViewBindings.findChildViewById(rootView, id);
            if (rollerWidthCv == null) {
                break missingId;
            }

            id = R.id.roller_width_grp;
            Group rollerWidthGrp = ViewBindings.findChildViewById(rootView, id);
            if (rollerWidthGrp == null) {
                break missingId;
            }

            id = R.id.roller_width_tv;
            TextViewCustomFont rollerWidthTv = ViewBindings.findChildViewById(rootView, id);
            if (rollerWidthTv == null) {
                break missingId;
            }

            id = R.id.rolling_cv;
            TabButtonControlView rollingCv = ViewBindings.findChildViewById(rootView, id);
            if (rollingCv == null) {
                break missingId;
            }

            id = R.id.rolling_guideline_left;
            Guideline rollingGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (rollingGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.rolling_guideline_right;
            Guideline rollingGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (rollingGuidelineRight == null) {
                break missingId;
            }

            id = R.id.rolling_iv;
            ImageView rollingIv = ViewBindings.findChildViewById(rootView, id);
            if (rollingIv == null) {
                break missingId;
            }

            id = R.id.rolling_mcv;
            CardView rollingMcv = ViewBindings.findChildViewById(rootView, id);
            if (rollingMcv == null) {
                break missingId;
            }

            id = R.id.rolling_position_tv;
            TextViewCustomFont rollingPositionTv = ViewBindings.findChildViewById(rootView, id);
            if (rollingPositionTv == null) {
                break missingId;
            }

            id = R.id.rolling_tv;
            TextViewCustomFont rollingTv = ViewBindings.findChildViewById(rootView, id);
            if (rollingTv == null) {
                break missingId;
            }

            id = R.id.rolling_type_cv;
            TabButtonControlView rollingTypeCv = ViewBindings.findChildViewById(rootView, id);
            if (rollingTypeCv == null) {
                break missingId;
            }

            id = R.id.rolling_type_grp;
            Group rollingTypeGrp = ViewBindings.findChildViewById(rootView, id);
            if (rollingTypeGrp == null) {
                break missingId;
            }

            id = R.id.rolling_type_tv;
            TextViewCustomFont rollingTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (rollingTypeTv == null) {
                break missingId;
            }

            // The numbered dots are looked up separately, with no loop. Adding a fourth would need
            // its own lookup step, field and constructor parameter in matching positions.
            id = R.id.scroll_dot_1;
            ImageView scrollDot1 = ViewBindings.findChildViewById(rootView, id);
            if (scrollDot1 == null) {
                break missingId;
            }

            id = R.id.scroll_dot_2;
            ImageView scrollDot2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollDot2 == null) {
                break missingId;
            }

            id = R.id.scroll_dot_3;
            ImageView scrollDot3 = ViewBindings.findChildViewById(rootView, id);
            if (scrollDot3 == null) {
                break missingId;
            }

            id = R.id.scroll_left_iv;
            ImageView scrollLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (scrollLeftIv == null) {
                break missingId;
            }

            id = R.id.scroll_right_iv;
            ImageView scrollRightIv = ViewBindings.findChildViewById(rootView, id);
            if (scrollRightIv == null) {
                break missingId;
            }

            id = R.id.separator_1;
            // Declared as View, so this is the one lookup where the assignment cannot fail on
            // class. Only a null result takes the break.
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.shoulder_3d_icv;
            IntensityControlView shoulder3dIcv = ViewBindings.findChildViewById(rootView, id);
            if (shoulder3dIcv == null) {
                break missingId;
            }

            id = R.id.shoulder_3d_intensity_tv;
            TextViewCustomFont shoulder3dIntensityTv = ViewBindings.findChildViewById(rootView, id);
            if (shoulder3dIntensityTv == null) {
                break missingId;
            }

            id = R.id.shoulder_icv;
            IntensityControlView shoulderIcv = ViewBindings.findChildViewById(rootView, id);
            if (shoulderIcv == null) {
                break missingId;
            }

            id = R.id.shoulder_intensity_tv;
            TextViewCustomFont shoulderIntensityTv = ViewBindings.findChildViewById(rootView, id);
            if (shoulderIntensityTv == null) {
                break missingId;
            }

            id = R.id.speed_cv;
            TabButtonControlView speedCv = ViewBindings.findChildViewById(rootView, id);
            if (speedCv == null) {
                break missingId;
            }

            id = R.id.speed_mcv;
            CardView speedMcv = ViewBindings.findChildViewById(rootView, id);
            if (speedMcv == null) {
                break missingId;
            }

            id = R.id.speed_tv;
            TextViewCustomFont speedTv = ViewBindings.findChildViewById(rootView, id);
            if (speedTv == null) {
                break missingId;
            }

            // Guidelines are required here even though they draw nothing. A layout that drops one
            // as unused would make every bind call throw.
            id = R.id.sub_back_body_guideline_left;
            Guideline subBackBodyGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (subBackBodyGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.sub_back_body_guideline_right;
            Guideline subBackBodyGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (subBackBodyGuidelineRight == null) {
                break missingId;
            }

            id = R.id.sub_legs_guideline_left;
            Guideline subLegsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (subLegsGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.tap_knead_roll_cv;
            CardView tapKneadRollCv = ViewBindings.findChildViewById(rootView, id);
            if (tapKneadRollCv == null) {
                break missingId;
            }

            id = R.id.tap_knead_roll_guideline_left;
            Guideline tapKneadRollGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (tapKneadRollGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.tap_knead_roll_guideline_right;
            Guideline tapKneadRollGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (tapKneadRollGuidelineRight == null) {
                break missingId;
            }

            id = R.id.tapping_cv;
            TabButtonControlView tappingCv = ViewBindings.findChildViewById(rootView, id);
            if (tappingCv == null) {
                break missingId;
            }

            id = R.id.tapping_iv;
            ImageView tappingIv = ViewBindings.findChildViewById(rootView, id);
            if (tappingIv == null) {
                break missingId;
            }

            id = R.id.tapping_tv;
            TextViewCustomFont tappingTv = ViewBindings.findChildViewById(rootView, id);
            if (tappingTv == null) {
                break missingId;
            }

            // The vgrip lookups come last alphabetically, so a layout missing only one of them
            // still runs every other lookup before failing.
            id = R.id.vgrip_cv;
            TabButtonControlView vgripCv = ViewBindings.findChildViewById(rootView, id);
            if (vgripCv == null) {
                break missingId;
            }

            id = R.id.vgrip_guideline_left;
            Guideline vgripGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (vgripGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.vgrip_guideline_right;
            Guideline vgripGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (vgripGuidelineRight == null) {
                break missingId;
            }

            id = R.id.vgrip_intensity_cv;
            CardView vgripIntensityCv = ViewBindings.findChildViewById(rootView, id);
            if (vgripIntensityCv == null) {
                break missingId;
            }

            id = R.id.vgrip_intensity_guideline_left;
            Guideline vgripIntensityGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (vgripIntensityGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.vgrip_intensity_guideline_right;
            Guideline vgripIntensityGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (vgripIntensityGuidelineRight == null) {
                break missingId;
            }

            id = R.id.vgrip_intensity_tv;
            TextViewCustomFont vgripIntensityTv = ViewBindings.findChildViewById(rootView, id);
            if (vgripIntensityTv == null) {
                break missingId;
            }

            id = R.id.vgrip_iv;
            ImageView vgripIv = ViewBindings.findChildViewById(rootView, id);
            if (vgripIv == null) {
                break missingId;
            }

            // The last lookup. Passing this check means every required view was found, and control
            // reaches the constructor call.
            id = R.id.vgrip_tv;
            TextViewCustomFont vgripTv = ViewBindings.findChildViewById(rootView, id);
            if (vgripTv == null) {
                break missingId;
            }

            // At this point every local is non-null. The cast of rootView to ConstraintLayout is
            // the only check left, and it throws ClassCastException for any other root class. The
            // argument list must keep the constructor's positional order.
            return new FragmentMassageAdjustmentOptionsBinding((ConstraintLayout) rootView, backBodyCl,
                    backBodyGuidelineLeft, backBodyGuidelineRight, backBodySv, backIcv,
                    backIntensityTv, container, headNeckCl, headNeckCv, headNeckSv, intensity3dCv,
                    intensity3dDropdownCl, intensity3dDropdownGuidelineLeft,
                    intensity3dDropdownGuidelineRight, intensity3dGuidelineLeft,
                    intensity3dGuidelineRight, intensity3dTv, kneadingCv, kneadingIv, kneadingTv,
                    legsCl, legsGroup, legsGuidelineLeft, legsGuidelineRight, legsKneadingCv,
                    legsKneadingIv, legsKneadingTv, legsMcv, legsSv, legsTv, legsVibrationCv,
                    legsVibrationIv, legsVibrationTv, lumbarIcv, lumbarIntensityTv, mainCl,
                    mainGuidelineLeft, mainGuidelineRight, manualRollingTv, massageMethodsTv,
                    massageTypeTv, optSelectorCl, optSelectorGuidelineLeft,
                    optSelectorGuidelineRight, rollerPositionCv, rollerWidthCv, rollerWidthGrp,
                    rollerWidthTv, rollingCv, rollingGuidelineLeft, rollingGuidelineRight,
                    rollingIv, rollingMcv, rollingPositionTv, rollingTv, rollingTypeCv,
                    rollingTypeGrp, rollingTypeTv, scrollDot1, scrollDot2, scrollDot3,
                    scrollLeftIv, scrollRightIv, separator1, shoulder3dIcv, shoulder3dIntensityTv,
                    shoulderIcv, shoulderIntensityTv, speedCv, speedMcv, speedTv,
                    subBackBodyGuidelineLeft, subBackBodyGuidelineRight, subLegsGuidelineLeft,
                    tapKneadRollCv, tapKneadRollGuidelineLeft, tapKneadRollGuidelineRight,
                    tappingCv, tappingIv, tappingTv, vgripCv, vgripGuidelineLeft,
                    vgripGuidelineRight, vgripIntensityCv, vgripIntensityGuidelineLeft,
                    vgripIntensityGuidelineRight, vgripIntensityTv, vgripIv, vgripTv);
        }
        // Runs only after a break. getResourceName turns the int id into the package:type/entry
        // form. For example, a missing legs_sv yields a name ending in id/legs_sv, which is easier
        // to trace than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException, not a checked exception, so callers are not forced to
        // handle it. The message is the fixed prefix joined to the resource name by concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
