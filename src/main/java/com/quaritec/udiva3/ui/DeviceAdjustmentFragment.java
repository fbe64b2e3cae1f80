/*
 * Runs a bottom-sheet screen that moves the chair between three preset positions (Lounge, Comfort,
 * Sofa), moves the backrest in small steps and extends or retracts the footrest. A user choice
 * comes from swiping the snapping three-card carousel, tapping a card's button or sliding a
 * control. It is first stored in chairPosition and shown as a confirmation layout; OK or Continue
 * then cancels the shared long-press handlers in BaseActivity and starts the one for the target,
 * and Stop cancels them again. Device state arrives through DeviceVm LiveData observers,
 * registered when the dialog is shown, which cancel the running handler on arrival, restore the
 * carousel layout and scroll to the reached card. Launch arguments can select a manual pre-massage
 * or auto-program flow, where reaching the required position queues further commands and opens the
 * next activity.
 */
package com.quaritec.udiva3.ui;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static com.quaritec.udiva3.ble.enumerators.OnOffStatus.OFF;
import static com.quaritec.udiva3.ble.enumerators.OnOffStatus.ON;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.jakewharton.rxbinding4.view.RxView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.ChairAdjustmentState;
import com.quaritec.udiva3.ble.enumerators.ChairPositionState;
import com.quaritec.udiva3.ble.enumerators.OnOffStatus;
import com.quaritec.udiva3.ble.enumerators.ShoulderDetectionSequence;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.LiveDataExtKt;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.utils.BaseActivity;
import com.quaritec.udiva3.utils.ChairPositionAdapter;
import com.quaritec.udiva3.utils.ChairPositionData;
import com.quaritec.udiva3.utils.Constants;
import com.quaritec.udiva3.utils.globalPool;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

@AndroidEntryPoint
public class DeviceAdjustmentFragment extends Hilt_DeviceAdjustmentFragment {
    public static final String TAG = "ChairAdjustment";

    /**
     * Its command queue carries the repeated foot-massage commands and the auto-program start
     * command.
     */
    @Inject
    SimpleBleClass simpleBleClass;
    /**
     * Builds the command byte arrays used here: the ones passed to cancelThread, the foot kneading
     * and vibration commands and the auto-program start.
     */
    @Inject
    Cmd cmdClass;
    /**
     * Only its doNotShowWarning flag is used here; when true, swipes and Continue start a preset
     * move without a confirmation prompt.
     */
    @Inject
    globalPool globalPool;
    /**
     * Source of every LiveData this screen observes; some values are also read with getValue,
     * which returns null until the LiveData has been set.
     */
    @Inject
    DeviceVm deviceVm;

    private static View mainView;
    private static FragmentActivity fragmentActivity;
    private static OnChairAdjustmentFragmentRemovedListener mCallback;

    /**
     * The host activity must implement this; onAttach stores the activity as the listener.
     */
    public interface OnChairAdjustmentFragmentRemovedListener {
        void OnChairAdjustmentFragmentRemoved();
    }

    /**
     * Root of the inflated layout; initViews and setChairRingHighlight look up their views inside
     * it.
     */
    private static ConstraintLayout chairAdjustmentCL;

    private static ConstraintLayout backrestRetractableButtonCL;
    private static ConstraintLayout sliderCL;
    private static MaterialCardView sliderCV;

    private static ConstraintLayout footrestSliderCL;
    private static MaterialCardView footrestSliderCV;

    /**
     * Picture in the warning area; the layout methods swap its drawable to match each in-massage
     * prompt or the plain obstruction warning.
     */
    private ImageView chairIV;
    private TextView warningTV;
    private TextView requiredPositionTV;
    /**
     * Shows the "Adjusting to ..." or footrest text while a motion handler runs.
     */
    private TextView chairPosInfoTV;

    private LinearLayout doNotShowWarningLL;
    /**
     * Its state is copied to tempDoNotShowWarning on every change, but reaches globalPool only
     * when OK is pressed.
     */
    private CheckBox doNotShowWarningCB;

    private RecyclerView recyclerView;
    private Group recyclerViewGrp;
    /**
     * Centre slider for the backrest; a slide either opens a fine-adjust prompt or drives the
     * raise and recline handlers, and release stops those two.
     */
    private RetractableCenterSlider chairPositionRetractableSlider;
    /**
     * Two-position footrest control; a choice opens the confirmation, and setFootSlider moves it
     * to match the limit switches.
     */
    private SlidingButton footExtendRetractSB;
    private static MaterialCardView okConfirmCV;
    /**
     * The layout methods toggle these groups together to switch between the screen's layouts:
     * carousel with slider, warning with OK, warning shown during a massage, and the moving view
     * with Stop.
     */
    private Group okConfirmViewGrp;
    private Group okAutoConfirmGrp;
    private ConstraintLayout warningCL;
    private Group warningViewGrp;
    private Group retractableViewGrp;
    private Group stopViewGrp;
    private static MaterialCardView adjustCancelCV;
    private static MaterialCardView adjustContinueCV;
    private Group adjustmentOnMassageViewGrp;
    private ConstraintLayout bottomViewCL;
    private static MaterialCardView stopCV;
    /**
     * Pending opt-out from the checkbox; it becomes globalPool.doNotShowWarning only on OK, so
     * closing the prompt another way discards it.
     */
    private boolean tempDoNotShowWarning;

    private ChairPositionAdapter chairPositionAdapter;
    /**
     * The adapter is built on this list, and initViews adds the three cards through the adapter in
     * the order Lounge, Comfort, Sofa.
     */
    private final List<ChairPositionData> chairPositionDataList = new ArrayList<>();

    /**
     * Read from the adjust_mode and adjust_position arguments; together with programType they pick
     * the argument-driven flow and its target preset.
     */
    private String adjustMode;
    private String adjustPos;

    /**
     * Card the carousel is on, or the preset the chair last reported. Its getValue is used as the
     * carousel index and dot index: 0 Lounge, 1 Comfort, 2 Sofa.
     */
    private ChairPositionState currentPosition = ChairPositionState.SOFA;
    /**
     * Card settled on before the current swipe. Stop restores currentPosition from it, and during
     * a program the pair (lastPosition, currentPosition) picks the transition prompt.
     */
    private ChairPositionState lastPosition = ChairPositionState.SOFA;
    /**
     * Mirrors the device's program-running report; the scroll listener, slider check, OK, Stop and
     * Continue pass it on to the layout methods.
     */
    private boolean isProgramRunning;
    /**
     * program_type argument: "manual" and "auto" select the argument-driven flows, anything else
     * plain adjustment; the auto-program command receives programNo - 1.
     */
    private String programType;
    private int programNo;

    /**
     * Result of cmdClass.getPhCmd() stored in onCreateView; the two slider methods pass it to
     * cancelThread, while other places call getPhCmd again.
     */
    private static byte[] phcmd;

    /**
     * Current step of the adjustment flow. setChairAdjustmentUI stores its argument here, and OK,
     * Continue and Stop read it to decide which PRE_ state becomes which TO_ state and which
     * handler to start.
     */
    private ChairAdjustmentState chairPosition = ChairAdjustmentState.SOFA_POS;

    private final boolean fineAdjustmentState = true;
    /**
     * True while an argument-driven flow is taking the chair to a required position. It makes the
     * confirmation show the required-position text and keeps most arrival observers from resetting
     * the layout; OK clears it.
     */
    private boolean autoAdjust = false;
    /**
     * Lets only the first notStandardPos report move the carousel.
     */
    private boolean init = true;
    /**
     * Once true, backrest slides drive the motors directly instead of showing a prompt. OK on a
     * fine-adjust prompt, Continue and a right slide during a program set it; nothing in this
     * class sets it back to false.
     */
    private boolean isFineAdjustmentChecked = false;

    /**
     * Created in onCreateDialog; the close controls and the flow observers cancel it to close the
     * screen.
     */
    private BottomSheetDialog bottomSheetDialog;
    private final boolean scrollInit = false;

    /**
     * Latest preset flags from the device, starting as Sofa. adjustChairAdjustmentUI offers reset
     * only when none is ON, meaning the chair stands between presets.
     */
    private OnOffStatus isSofa = ON;
    private OnOffStatus isComfort = OFF;
    private OnOffStatus isLounge = OFF;

    /**
     * Last foot error flag; the foot error observer updates it and clears the footrest motion when
     * it turns OFF.
     */
    private OnOffStatus isFootErrorPos = OFF;

    /**
     * Stores the host activity as the removal listener; a host that does not implement it fails
     * here with a ClassCastException whose message names the activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Timber.d("In onAttach...");
        try {
            mCallback = (OnChairAdjustmentFragmentRemovedListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement " + "OnChairAdjustmentFragmentRemovedListener.");
        }
    }

    /**
     * Inflates the layout, wires every view in initViews, then reads the launch arguments and, for
     * the manual pre-massage and auto flows, shows the required-position confirmation at once. The
     * LiveData observers are registered later, when the dialog is shown.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("In onCreateView...");

        chairAdjustmentCL = (ConstraintLayout) inflater.inflate(R.layout.fragment_chair_adjustment, container, false);
        mainView = chairAdjustmentCL;
        // Kept in a static field together with the root view, so both references are shared by all
        // instances of this class.
        fragmentActivity = getActivity();

        phcmd = cmdClass.getPhCmd();

        // Initialize views
        initViews();

        // Get arguments
        Bundle bundle = getArguments();
        // Each key falls back to its default when the bundle lacks it, e.g. adjust_position
        // defaults to comfort and program_no to 0.
        if (bundle != null) {
            adjustMode = bundle.getString("adjust_mode", "normal");
            adjustPos = bundle.getString("adjust_position", "comfort");
            programType = bundle.getString("program_type", "none");
            programNo = bundle.getInt("program_no", 0);

        } else {
            Log.d(getClass().getName(), "No arguments!!!");
        }

        Log.d(getClass().getName(), "adjust_mode: " + adjustMode);
        Log.d(getClass().getName(), "adjust_position: " + adjustPos);

        // Manual programs pre-adjust only in pre_massage mode: comfort opens the Comfort prompt
        // and foot_extended the footrest-extend prompt. A lounge target opens nothing here; the
        // Comfort arrival observer shows the Lounge prompt later.
        if (programType.equals("manual")) {
            if (adjustMode.equals("pre_massage")) {
                if (adjustPos.equals("comfort")) {
                    autoAdjust = true;
                    chairPosition = ChairAdjustmentState.PRE_ADJUST_COMFORT_POS;
                    showToChairPosition(chairPosition);
                } else if (adjustPos.equals("foot_extended")) {
                    autoAdjust = true;
                    chairPosition = ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND;
                    showToChairPosition(chairPosition);
                }
            }
        } else if (programType.equals("auto")) {
            if (adjustPos.equals("comfort")) {
                Timber.d("Start Auto Program.....");
                autoAdjust = true;
                chairPosition = ChairAdjustmentState.PRE_ADJUST_COMFORT_POS;
                showToChairPosition(chairPosition);

            } else if (adjustPos.equals("lounge")) {
                Timber.d("Start Auto Program.......");
                autoAdjust = true;
                chairPosition = ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS;
                showToChairPosition(chairPosition);
            }
        }

        return chairAdjustmentCL;
    }

    /**
     * The cast requires the superclass to create a BottomSheetDialog. On show the sheet is forced
     * fully open, skips the collapsed state and can still be dragged away.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs when the dialog is shown; the LiveData observers are registered from here,
                // after the view exists, so getViewLifecycleOwner() is available to bind them.
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);

                // start observing BLE data
                observeDeviceLiveData();
            }
        });
        return bottomSheetDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(getClass().getName(), "In onStart...");
    }

    /**
     * The adapter is created in initViews during onCreateView, so it exists by the time this logs
     * its size.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(getClass().getName(), "In onResume....");
        Log.d(getClass().getName(), "adapter size: " + chairPositionAdapter.getItemCount());

    }

    /**
     * Finds every view, puts the slider, position dots and footrest control into their first
     * state, and installs all listeners. It needs chairAdjustmentCL inflated and getContext()
     * available, which is why its only call is in onCreateView.
     */
    private void initViews() {
        chairIV = chairAdjustmentCL.findViewById(R.id.chair_iv);
        warningTV = chairAdjustmentCL.findViewById(R.id.warning_tv);
        requiredPositionTV = chairAdjustmentCL.findViewById(R.id.required_position_tv);
        backrestRetractableButtonCL = chairAdjustmentCL.findViewById(R.id.backrest_retractable_button_cl);
        doNotShowWarningLL = chairAdjustmentCL.findViewById(R.id.do_not_show_ll);
        doNotShowWarningCB = chairAdjustmentCL.findViewById(R.id.do_not_show_cb);
        doNotShowWarningLL.setVisibility(View.GONE);

        recyclerViewGrp = chairAdjustmentCL.findViewById(R.id.recycler_view_grp);
        warningViewGrp = chairAdjustmentCL.findViewById(R.id.warning_view_grp);
        retractableViewGrp = chairAdjustmentCL.findViewById(R.id.retractable_view_grp);
        okConfirmViewGrp = chairAdjustmentCL.findViewById(R.id.ok_confirm_view_grp);
        okAutoConfirmGrp = chairAdjustmentCL.findViewById(R.id.ok_auto_confirm_view_grp);
        stopViewGrp = chairAdjustmentCL.findViewById(R.id.stop_view_grp);
        adjustmentOnMassageViewGrp = chairAdjustmentCL.findViewById(R.id.adjustment_on_massage_view_grp);
        warningCL = chairAdjustmentCL.findViewById(R.id.warning_cl);
        bottomViewCL = chairAdjustmentCL.findViewById(R.id.bottom_view_cl);
        okConfirmCV = chairAdjustmentCL.findViewById(R.id.ok_button_cv);
        stopCV = chairAdjustmentCL.findViewById(R.id.stop_button_cv);
        adjustCancelCV = chairAdjustmentCL.findViewById(R.id.adjust_cancel_cv);
        adjustContinueCV = chairAdjustmentCL.findViewById(R.id.adjust_continue_cv);

        chairPosInfoTV = chairAdjustmentCL.findViewById(R.id.chair_pos_info_tv);

        chairPositionRetractableSlider = chairAdjustmentCL.findViewById(R.id.backrest_retractable_button_sl);
        // These two are looked up inside the slider view, not the root layout.
        sliderCL = chairPositionRetractableSlider.findViewById(R.id.slider_cl);
        sliderCV = chairPositionRetractableSlider.findViewById(R.id.slider_cv);

        footExtendRetractSB = chairAdjustmentCL.findViewById(R.id.foot_extend_retract_sb);

        // Starts with the Lounge dot lit (index 0) and the footrest control matching the current
        // limit values; the observers correct both once the device reports.
        setChairRingHighlight(0);
        setFootSlider();

        // Until the user has confirmed once (isFineAdjustmentChecked), a slide only opens a prompt
        // through doRetractiveSliderCheck; afterwards slides go straight to
        // activateRetractiveSlider.
        chairPositionRetractableSlider.setRetractableCenterSliderListener(new RetractableCenterSlider.OnRetractableCenterSliderListener() {
            @Override
            public void onRetractableCenterSlider(String direction) {
                Log.d(getClass().getName(), "Sliding " + direction);
                if (!isFineAdjustmentChecked) {
                    doRetractiveSliderCheck(direction);
                } else {
                    activateRetractiveSlider(direction);
                }
            }

            // Release stops only the raise and recline handlers, the two a slide can start.
            @Override
            public void onRetractableSliderReleased() {
                if (BaseActivity.chairReclineLongPressHandler.getStarted()) {
                    BaseActivity.chairReclineLongPressHandler.cancelThread(cmdClass.getPhCmd());
                }
                if (BaseActivity.chairRaiseLongPressHandler.getStarted()) {
                    BaseActivity.chairRaiseLongPressHandler.cancelThread(cmdClass.getPhCmd());
                }
            }
        });

        // isLeft true maps to extend and false to retract; the choice only opens the confirmation
        // layout, and OK then starts the footrest handler.
        footExtendRetractSB.setOnSlidingButtonListener(isLeft -> {
            Log.d(getClass().getName(), "foot:: " + isLeft);
            if (!isLeft) {
                chairPosition = ChairAdjustmentState.PRE_ADJUST_FOOTREST_RETRACT;
                setChairAdjustmentUI(chairPosition, false);
            } else {
                chairPosition = ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND;
                setChairAdjustmentUI(chairPosition, false);
            }
        });

        // throttleFirst passes the first tap in each 500 ms window and drops the rest, so a double
        // tap cannot act twice; each button below uses the same throttle.
        RxView.clicks(chairAdjustmentCL.findViewById(R.id.dash_top_border))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((Unit unit) -> {
                    bottomSheetDialog.cancel();
                });

        // The screen width in pixels sizes the adapter's cards and the end padding of the
        // carousel.
        Display display = getContext().getDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        chairPositionAdapter = new ChairPositionAdapter(getContext(), chairPositionDataList, width);

        // Cards are added as Lounge, Comfort, Sofa, so adapter indexes 0, 1, 2 match
        // setChairRingHighlight, the card button handler and the ChairPositionState values used as
        // indexes.
        ChairPositionData position1 = new ChairPositionData(getResources().getDrawable(R.drawable.chair_lounge, null), "Lounge", "Reset to Lounge");
        ChairPositionData position2 = new ChairPositionData(getResources().getDrawable(R.drawable.chair_comfort, null), "Comfort", "Reset to Comfort");
        ChairPositionData position3 = new ChairPositionData(getResources().getDrawable(R.drawable.chair_sofa, null), "Sofa", "Reset to Sofa");

        chairPositionAdapter.clear();
        chairPositionAdapter.addItem(position1);
        chairPositionAdapter.addItem(position2);
        chairPositionAdapter.addItem(position3);

        recyclerView = chairAdjustmentCL.findViewById(R.id.chair_pos_rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(chairPositionAdapter);

        // Pads the first card on its left and the last card on its right by half of the free
        // width, so both end cards can snap to the screen centre.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int horizontalScrollOffset = parent.computeHorizontalScrollOffset();
                int horizontalScrollExtent = parent.computeHorizontalScrollExtent();
                int horizontalScrollRange = parent.computeHorizontalScrollRange();

                Log.d(getClass().getName(), "addItemDecoration: " + horizontalScrollOffset + ", " + horizontalScrollExtent + ", " + horizontalScrollRange);

                int position = parent.getChildAdapterPosition(view);

                if (position == 0) {
                    // Show first item at the center
                    int totalWidth = width;
                    int sidePadding = 0;

                    // A card is 62.5% of the width plus a margin_10 on each side. With a 1080 px
                    // screen and margin_10 at 30 px: 675 + 60 = 735, and sidePadding = (1080 -
                    // 735) / 2 = 172 after integer division. Math.max keeps the padding at 0 if a
                    // card were wider than the screen.
                    int imageViewWidth = (int) (totalWidth * (0.625));
                    int imageViewMargin = getResources().getDimensionPixelOffset(R.dimen.margin_10) * 2;
                    int cardWidth = imageViewWidth + imageViewMargin;

                    Log.d(getClass().getName(), "totalWidth: " + totalWidth + ", cardWidth: " + cardWidth);

                    sidePadding = Math.max(0, (totalWidth - cardWidth) / 2);
                    Log.d(getClass().getName(), "sidePadding: " + sidePadding);

                    // Only the left edge gets padding, and only for the first card.
                    outRect.set(sidePadding, 0, 0, 0);
                } else if (position == state.getItemCount() - 1) {
                    // Show last item at the center
                    int totalWidth = width;
                    int imageViewWidth = (int) (totalWidth * (0.625));
                    int cardWidth = imageViewWidth + getResources().getDimensionPixelOffset(R.dimen.margin_10) * 2;
                    int sidePadding = Math.max(0, (totalWidth - cardWidth) / 2);

                    // Same arithmetic, applied to the right edge of the last card; middle cards
                    // get no offset.
                    outRect.set(0, 0, sidePadding, 0);
                }
            }
        });

        // Tapping a card's button stops any running motion and opens the confirmation for that
        // preset: 0 is Lounge, 1 Comfort and any other index Sofa. currentPosition is not changed
        // here.
        chairPositionAdapter.setButtonClickListener(new ChairPositionAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(int pos) {
                Log.d(getClass().getName(), "Button click: " + pos);
                BaseActivity.cancelLongPressHandlers();
                if (pos == 0) {
                    chairPosition = ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS;
                } else if (pos == 1) {
                    chairPosition = ChairAdjustmentState.PRE_ADJUST_COMFORT_POS;
                } else {
                    chairPosition = ChairAdjustmentState.PRE_ADJUST_SOFA_POS;
                }

                setChairAdjustmentUI(chairPosition, false);
            }
        });

        recyclerView.setAdapter(chairPositionAdapter);

        // PagerSnapHelper settles every fling on exactly one card, which the scroll listener reads
        // once scrolling stops.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Acts only once scrolling has fully stopped, and only when the settled card
                // differs from currentPosition.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstCompletelyVisibleItemPosition gives -1 (NO_POSITION) when no card
                    // is fully visible, which the >= 0 test filters out. The index is then used on
                    // ChairPositionState.values(), so the enum's declaration order must match the
                    // card order.
                    int currentItem = getCurrentItem();

                    if (currentItem >= 0 && currentPosition.getValue() != currentItem) {
                        currentPosition = ChairPositionState.values()[currentItem];

                        if (!isProgramRunning) {
                            // Without the opt-out, a settle shows a confirmation prompt. With the
                            // opt-out, the TO_ layout is drawn and the motion thread is started
                            // straight away.
                            if (!globalPool.doNotShowWarning) {
                                if (currentPosition == ChairPositionState.SOFA) {
                                    setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_SOFA_POS, isProgramRunning);
                                } else if (currentPosition == ChairPositionState.COMFORT) {
                                    setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_COMFORT_POS, isProgramRunning);
                                } else if (currentPosition == ChairPositionState.LOUNGE) {
                                    setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS, isProgramRunning);
                                }

                                setChairRingHighlight(currentPosition.getValue());
                            } else {
                                // Any running motion is cancelled before the new handler starts,
                                // and drags stay blocked until an arrival or chair-not-moving
                                // report frees them.
                                BaseActivity.cancelLongPressHandlers();
                                if (currentPosition == ChairPositionState.LOUNGE) {
                                    setChairAdjustmentUI(ChairAdjustmentState.TO_LOUNGE_POS, isProgramRunning);
                                    BaseActivity.loungeLongPressHandler.initThread();
                                } else if (currentPosition == ChairPositionState.COMFORT) {
                                    setChairAdjustmentUI(ChairAdjustmentState.TO_COMFORT_POS, isProgramRunning);
                                    BaseActivity.comfortLongPressHandler.initThread();
                                } else {
                                    setChairAdjustmentUI(ChairAdjustmentState.TO_SOFA_POS, isProgramRunning);
                                    BaseActivity.sofaLongPressHandler.initThread();
                                }

                                setChairRingHighlight(currentPosition.getValue());
                                setResetUI(false, -1);
                                setRecyclerViewScrolling(recyclerView, false);
                            }
                        } else {
                            // During a program only four neighbour moves get a prompt: Sofa to
                            // Comfort and Comfort to Sofa use the in-massage Continue prompt,
                            // Lounge to Comfort and Comfort to Lounge the plain OK prompt. Any
                            // other pair, such as Sofa to Lounge, changes no layout; only the dots
                            // and lastPosition follow.
                            Timber.d("hhh");
                            Timber.d("lastPosition: " + lastPosition);
                            Timber.d("currentPosition: " + currentPosition);

                            if (lastPosition == ChairPositionState.SOFA && currentPosition == ChairPositionState.COMFORT) {
                                setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_TO_COMFORT_POS_ON_MASSAGE, isProgramRunning);
                            } else if (lastPosition == ChairPositionState.COMFORT && currentPosition == ChairPositionState.SOFA) {
                                Timber.d("yyy");
                                setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_TO_SOFA_POS_ON_MASSAGE, isProgramRunning);
                            } else if (lastPosition == ChairPositionState.LOUNGE && currentPosition == ChairPositionState.COMFORT) {
                                // Lounge to Comfort passes false for the running flag, so the
                                // plain confirmation layout is used. The comfort thread is started
                                // on OK.
                                setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_LOUNGE_TO_COMFORT_POS, false);
                            } else if (lastPosition == ChairPositionState.COMFORT && currentPosition == ChairPositionState.LOUNGE) {
                                // Passing false shows the plain OK layout; OK maps
                                // PRE_ADJUST_LOUNGE_POS to TO_LOUNGE_POS and starts the lounge
                                // handler.
                                setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS, false);
                            }

                            setChairRingHighlight(currentPosition.getValue());
                        }
                        // Recorded after every handled settle so the next settle, and Stop,
                        // compare against it.
                        lastPosition = currentPosition;
                    }
                }
            }
        });

        // Confirms the pending choice in chairPosition: saves the opt-out, cancels all seven
        // position, backrest and footrest handlers so only the new motion runs, then turns the
        // PRE_ state into its TO_ state and starts the matching handler.
        RxView.clicks(okConfirmCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((Unit unit) -> {
                    Log.d(getClass().getName(), "In okConfirmCV...");
                    Log.d(getClass().getName(), "chairPosition: " + chairPosition);

                    // Clearing autoAdjust lets the arrival observers reset the layout and carousel
                    // when the chair gets there.
                    autoAdjust = false;
                    if (tempDoNotShowWarning) {
                        globalPool.doNotShowWarning = true;
                    }

                    if (BaseActivity.loungeLongPressHandler.getStarted()) {
                        BaseActivity.loungeLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (BaseActivity.comfortLongPressHandler.getStarted()) {
                        BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (BaseActivity.sofaLongPressHandler.getStarted()) {
                        BaseActivity.sofaLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }

                    if (BaseActivity.chairReclineLongPressHandler.getStarted()) {
                        BaseActivity.chairReclineLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (BaseActivity.chairRaiseLongPressHandler.getStarted()) {
                        BaseActivity.chairRaiseLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (BaseActivity.footrestExtendLongPressHandler.getStarted()) {
                        BaseActivity.footrestExtendLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (BaseActivity.footrestRetractLongPressHandler.getStarted()) {
                        BaseActivity.footrestRetractLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }

                    // For example PRE_ADJUST_LOUNGE_TO_COMFORT_POS, stored when swiping from
                    // Lounge to Comfort during a program, ends here as TO_COMFORT_POS with the
                    // comfort handler started.
                    if (chairPosition == ChairAdjustmentState.PRE_ADJUST_SOFA_POS) {
                        chairPosition = ChairAdjustmentState.TO_SOFA_POS;
                        BaseActivity.sofaLongPressHandler.initThread();
                    } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS) {
                        chairPosition = ChairAdjustmentState.TO_LOUNGE_POS;
                        BaseActivity.loungeLongPressHandler.initThread();
                    } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_COMFORT_POS ||
                            chairPosition == ChairAdjustmentState.PRE_ADJUST_LOUNGE_TO_COMFORT_POS) {
                        chairPosition = ChairAdjustmentState.TO_COMFORT_POS;
                        BaseActivity.comfortLongPressHandler.initThread();
                    } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_FOOTREST_RETRACT) {
                        chairPosition = ChairAdjustmentState.TO_FOOTREST_RETRACT;
                        BaseActivity.footrestRetractLongPressHandler.initThread();
                    } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND) {
                        chairPosition = ChairAdjustmentState.TO_FOOTREST_EXTEND;
                        BaseActivity.footrestExtendLongPressHandler.initThread();
                    } else if (chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_TO_LOUNGE_POS_ON_MASSAGE) {
                        isFineAdjustmentChecked = true;
                    } else if (chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_TO_LOUNGE
                            || chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_TO_SOFA) {
                        isFineAdjustmentChecked = true;
                    }

                    // The reset button is hidden and carousel drags are blocked while the chair
                    // moves. The arrival observers re-enable them. Where OK starts no motion, as
                    // on the fine-adjust prompts, drags stay allowed.
                    setResetUI(false, -1);
                    setChairAdjustmentUI(chairPosition, isProgramRunning);
                    setRecyclerViewScrolling(recyclerView, !BaseActivity.longPressStarted());
                });

        // Cancels the preset and footrest handlers, picks a stopped-between state and returns
        // currentPosition to the last settled card. Raise and recline are not cancelled here; they
        // stop on slider release.
        RxView.clicks(stopCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((Unit unit) -> {
                    if (BaseActivity.loungeLongPressHandler.getStarted()) {
                        BaseActivity.loungeLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (BaseActivity.comfortLongPressHandler.getStarted()) {
                        BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (BaseActivity.sofaLongPressHandler.getStarted()) {
                        BaseActivity.sofaLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (BaseActivity.footrestRetractLongPressHandler.getStarted()) {
                        BaseActivity.footrestRetractLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (BaseActivity.footrestExtendLongPressHandler.getStarted()) {
                        BaseActivity.footrestExtendLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }


                    // Stopped state by card: Sofa gives SOFA_COMFORT_POS and Lounge
                    // COMFORT_LOUNGE_POS. On Comfort it depends on the move, e.g. a stopped
                    // TO_SOFA_POS gives SOFA_COMFORT_POS and anything else COMFORT_LOUNGE_POS.
                    // Both states show the carousel and backrest slider.
                    if (currentPosition == ChairPositionState.SOFA) {
                        chairPosition = ChairAdjustmentState.SOFA_COMFORT_POS;
                    } else if (currentPosition == ChairPositionState.LOUNGE) {
                        chairPosition = ChairAdjustmentState.COMFORT_LOUNGE_POS;
                    } else {
                        if (chairPosition == ChairAdjustmentState.TO_SOFA_POS) {
                            chairPosition = ChairAdjustmentState.SOFA_COMFORT_POS;
                        } else {
                            chairPosition = ChairAdjustmentState.COMFORT_LOUNGE_POS;
                        }
                    }

                    Log.d(getClass().getName(), "currentPosition:: " + currentPosition);
                    Log.d(getClass().getName(), "lastPosition:: " + lastPosition);
                    // Only the field goes back to the previous card; the carousel stays on the
                    // card it was swiped to.
                    currentPosition = lastPosition;

                    setChairAdjustmentUI(chairPosition, isProgramRunning);
                    // Reset is offered on that previous card, and drags are allowed again since
                    // the motion was stopped.
                    setResetUI(true, currentPosition.getValue());
                    setRecyclerViewScrolling(recyclerView, true);
                });

        // Dismisses the sheet, as a tap on the top border does.
        RxView.clicks(adjustCancelCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((Unit unit) -> {
                    bottomSheetDialog.cancel();
                });

        // Answers the in-massage prompts. With warnings enabled it either unlocks fine adjustment
        // or starts the Comfort or Sofa move chosen during the program; with the opt-out it turns
        // a plain PRE_ state into its move and blocks drags until arrival.
        RxView.clicks(adjustContinueCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((Unit unit) -> {

                    if (!globalPool.doNotShowWarning) {
                        Timber.d("chairPosition:: " + chairPosition);

                        if (chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_TO_COMFORT_POS_ON_MASSAGE
                                || chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_TO_LOUNGE_POS_ON_MASSAGE
                                || chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE
                                || chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_FROM_LOUNGE_POS_ON_MASSAGE) {
                            // The first Continue on a fine-adjust prompt only sets the flag and
                            // redraws, which now shows the carousel and slider. With the flag
                            // already set it stores PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE,
                            // which draws the same unlocked layout.
                            if (isFineAdjustmentChecked) {
                                Timber.d("Go ahead to adjust...");
                                chairPosition = ChairAdjustmentState.PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE;
                                setChairAdjustmentUI(chairPosition, isProgramRunning);
                            } else {
                                Timber.d("isFineAdjustmentChecked set to true");
                                isFineAdjustmentChecked = true;
                                setChairAdjustmentUI(chairPosition, isProgramRunning);
                            }

                        } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_TO_COMFORT_POS_ON_MASSAGE) {
                            chairPosition = ChairAdjustmentState.TO_COMFORT_POS;
                            setChairAdjustmentUI(chairPosition, isProgramRunning);
                            BaseActivity.comfortLongPressHandler.initThread();
                        } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_TO_SOFA_POS_ON_MASSAGE) {
                            chairPosition = ChairAdjustmentState.TO_SOFA_POS;
                            setChairAdjustmentUI(chairPosition, isProgramRunning);
                            BaseActivity.sofaLongPressHandler.initThread();
                        }


                    } else {
                        if (chairPosition == ChairAdjustmentState.PRE_ADJUST_COMFORT_POS) {
                            chairPosition = ChairAdjustmentState.TO_COMFORT_POS;
                            BaseActivity.comfortLongPressHandler.initThread();
                        } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_SOFA_POS) {
                            chairPosition = ChairAdjustmentState.TO_SOFA_POS;
                            BaseActivity.sofaLongPressHandler.initThread();
                        } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS) {
                            chairPosition = ChairAdjustmentState.TO_LOUNGE_POS;
                            BaseActivity.loungeLongPressHandler.initThread();
                        }

                        setResetUI(false, -1);
                        // adjustChairAdjustmentUI does not store the state, but chairPosition was
                        // already assigned just above when a preset matched.
                        adjustChairAdjustmentUI(chairPosition, false);
                        setRecyclerViewScrolling(recyclerView, false);
                    }
                });

        // Only records the choice; OK copies it to globalPool.
        doNotShowWarningCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tempDoNotShowWarning = isChecked;
            }
        });
    }

    /**
     * Index of the fully visible card, or -1 while none is fully visible, such as mid-swipe.
     */
    private int getCurrentItem() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager())
                .findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Maps the fully visible card to its preset; -1 or any other index gives SOFA.
     */
    private ChairPositionState getCurrentChairPos() {
        int currentItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        ChairPositionState chairPosState = ChairPositionState.SOFA;

        if (currentItem == 0) {
            chairPosState = ChairPositionState.LOUNGE;
        } else if (currentItem == 1) {
            chairPosState = ChairPositionState.COMFORT;
        } else if (currentItem == 2) {
            chairPosState = ChairPositionState.SOFA;
        }

        return chairPosState;
    }

    /**
     * Reads the current values in priority order: passing the middle or at Sofa gives SOFA, then
     * Comfort, then Lounge. A null value compares unequal to ON and falls through; with no flag
     * set, a recline error value of OFF gives COMFORT and anything else, null included, SOFA.
     */
    private ChairPositionState determineChairPos() {
        ChairPositionState pos;

        if (deviceVm.getPosPassMid().getValue() == ON) {
            pos = ChairPositionState.SOFA;
        } else if (deviceVm.getSofa().getValue() == ON) {
            pos = ChairPositionState.SOFA;
        } else if (deviceVm.getPosAtComfort().getValue() == ON) {
            pos = ChairPositionState.COMFORT;
        } else if (deviceVm.getPosAtLounge().getValue() == ON) {
            pos = ChairPositionState.LOUNGE;
        } else {
            if (deviceVm.getReclineErrorPos().getValue() == OFF) {
                pos = ChairPositionState.COMFORT;
            } else {
                pos = ChairPositionState.SOFA;
            }
        }

        return pos;
    }

    /**
     * Highlight the respective button when chair settles at a certain position
     */
    private void setChairRingHighlight(int position) {
        // Every dot keeps its own drawable; only alpha marks the chosen one, 1.0 for that index
        // and Constants.VAL_ALPHA_OFF for the others. Indexes other than 0, 1, 2 change nothing,
        // and any exception is caught and ignored so the caller carries on.
        try {
            Timber.d("> position: " + position);
            ImageView loungeIV = chairAdjustmentCL.findViewById(R.id.lounge_iv);
            ImageView comfortIV = chairAdjustmentCL.findViewById(R.id.comfort_iv);
            ImageView sofaIV = chairAdjustmentCL.findViewById(R.id.sofa_iv);


            if (position == 0) {
                loungeIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_lounge_dot_hl, null));
                loungeIV.setAlpha(1.0f);
                comfortIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_comfort_dot_hl, null));
                comfortIV.setAlpha(Constants.VAL_ALPHA_OFF);
                sofaIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_sofa_dot_hl, null));
                sofaIV.setAlpha(Constants.VAL_ALPHA_OFF);

            } else if (position == 1) {
                loungeIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_lounge_dot_hl, null));
                loungeIV.setAlpha(Constants.VAL_ALPHA_OFF);
                comfortIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_comfort_dot_hl, null));
                comfortIV.setAlpha(1.0f);
                sofaIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_sofa_dot_hl, null));
                sofaIV.setAlpha(Constants.VAL_ALPHA_OFF);

            } else if (position == 2) {
                loungeIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_lounge_dot_hl, null));
                loungeIV.setAlpha(Constants.VAL_ALPHA_OFF);
                comfortIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_comfort_dot_hl, null));
                comfortIV.setAlpha(Constants.VAL_ALPHA_OFF);
                sofaIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_sofa_dot_hl, null));
                sofaIV.setAlpha(1.0f);

            }
        } catch (Exception e) {

        }

    }

    /**
     * Chooses the prompt for a backrest slide before fine adjustment is unlocked; the prompt comes
     * from the slide direction, whether a program runs and the current card.
     */
    private void doRetractiveSliderCheck(String direction) {
        Timber.d("In doRetractiveSliderCheck!");

        if (isProgramRunning) {    // program is running, massage may stop
            // Left from Lounge or Comfort shows a FROM prompt; left from Sofa shows nothing and
            // leaves the flag unset.
            if (direction.equalsIgnoreCase("left")) {
                Timber.d("Warning: massage may stop!");
                if (currentPosition == ChairPositionState.LOUNGE) {
                    setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_FROM_LOUNGE_POS_ON_MASSAGE, isProgramRunning);
                } else if (currentPosition == ChairPositionState.COMFORT) {
                    setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE, isProgramRunning);
                }

            } else {
                Timber.d("Warning: massage may stop!");
                // Right from Sofa or Comfort shows a TO prompt. The flag is set at once, even
                // right from Lounge with no prompt, so the next slide moves the backrest whether
                // or not the prompt was answered.
                if (currentPosition == ChairPositionState.COMFORT) {
                    setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_TO_LOUNGE_POS_ON_MASSAGE, isProgramRunning);
                } else if (currentPosition == ChairPositionState.SOFA) {
                    setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_TO_COMFORT_POS_ON_MASSAGE, isProgramRunning);

                }

                isFineAdjustmentChecked = true;
            }
        } else {
            Timber.d("Fine adjustments...");
            // Without a program, left opens the sofa-side prompt and right the lounge-side prompt;
            // OK on either sets the flag.
            if (direction.equalsIgnoreCase("left")) {    // sofa
                setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_TO_SOFA, isProgramRunning);
            } else {     // lounge
                setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_TO_LOUNGE, isProgramRunning);
            }
        }
    }

    /**
     * Cancels each running handler of the seven with the stored phcmd, then starts raise for
     * "left" or recline for anything else until release or another cancel. The match here is
     * case-sensitive, while doRetractiveSliderCheck ignores case.
     */
    private void activateRetractiveSlider(String direction) {
        if (BaseActivity.sofaLongPressHandler.getStarted()) {
            BaseActivity.sofaLongPressHandler.cancelThread(phcmd);
        }
        if (BaseActivity.comfortLongPressHandler.getStarted()) {
            BaseActivity.comfortLongPressHandler.cancelThread(phcmd);
        }
        if (BaseActivity.loungeLongPressHandler.getStarted()) {
            BaseActivity.loungeLongPressHandler.cancelThread(phcmd);
        }

        if (BaseActivity.chairReclineLongPressHandler.getStarted()) {
            BaseActivity.chairReclineLongPressHandler.cancelThread(phcmd);
        }
        if (BaseActivity.chairRaiseLongPressHandler.getStarted()) {
            BaseActivity.chairRaiseLongPressHandler.cancelThread(phcmd);
        }
        if (BaseActivity.footrestRetractLongPressHandler.getStarted()) {
            BaseActivity.footrestRetractLongPressHandler.cancelThread(phcmd);
        }
        if (BaseActivity.footrestExtendLongPressHandler.getStarted()) {
            BaseActivity.footrestExtendLongPressHandler.cancelThread(phcmd);
        }

        if (direction.equals("left")) {
            Log.d("SLIDER", "Sliding left!!!");
            BaseActivity.chairRaiseLongPressHandler.initThread();
        } else {
            Log.d("SLIDER", "Sliding right!!!");
            BaseActivity.chairReclineLongPressHandler.initThread();
        }
    }

    /**
     * Same cancel-all step as activateRetractiveSlider, then starts footrest extend for "left" and
     * footrest retract for anything else.
     */
    private void doFootrestRetractiveSlider(String direction) {
        if (BaseActivity.sofaLongPressHandler.getStarted()) {
            BaseActivity.sofaLongPressHandler.cancelThread(phcmd);
        }
        if (BaseActivity.comfortLongPressHandler.getStarted()) {
            BaseActivity.comfortLongPressHandler.cancelThread(phcmd);
        }
        if (BaseActivity.loungeLongPressHandler.getStarted()) {
            BaseActivity.loungeLongPressHandler.cancelThread(phcmd);
        }

        if (BaseActivity.chairReclineLongPressHandler.getStarted()) {
            BaseActivity.chairReclineLongPressHandler.cancelThread(phcmd);
        }
        if (BaseActivity.chairRaiseLongPressHandler.getStarted()) {
            BaseActivity.chairRaiseLongPressHandler.cancelThread(phcmd);
        }
        if (BaseActivity.footrestRetractLongPressHandler.getStarted()) {
            BaseActivity.footrestRetractLongPressHandler.cancelThread(phcmd);
        }
        if (BaseActivity.footrestExtendLongPressHandler.getStarted()) {
            BaseActivity.footrestExtendLongPressHandler.cancelThread(phcmd);
        }

        if (direction.equals("left")) {
            Log.d("SLIDER", "Sliding left!!!");
            BaseActivity.footrestExtendLongPressHandler.initThread();
        } else {
            Log.d("SLIDER", "Sliding right!!!");
            BaseActivity.footrestRetractLongPressHandler.initThread();
        }
    }

    /**
     *  Observe changes in Live Data for real time data changes
     */
    private void observeDeviceLiveData() {
        Log.d(getClass().getName(), "observeDeviceLiveData....");
        // Every observer is bound to getViewLifecycleOwner(), so none fires after the view is
        // destroyed. getSofa, getPosAtComfort, getPosAtLounge and getFootErrorPos each feed two
        // observers.
        deviceVm.getDeviceLiveData().observe(getViewLifecycleOwner(), device -> {
            if (device != null) {
                Log.d(getClass().getName(), "Got data!");

                // On a full-device update, arrival at a preset cancels only that preset's handler,
                // passing the stop-long-press command instead of getPhCmd. The chain checks
                // Comfort, then Lounge, then Sofa and acts on the first flag that is ON.
                if (device.getPosAtComfort() == ON) {
                    if (BaseActivity.comfortLongPressHandler.getStarted()) {
                        BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                    }
                } else if (device.getPosAtLounge() == ON) {
                    if (BaseActivity.loungeLongPressHandler.getStarted()) {
                        BaseActivity.loungeLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                    }
                } else if (device.getSofa() == ON) {
                    if (BaseActivity.sofaLongPressHandler.getStarted()) {
                        BaseActivity.sofaLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                    }
                }

                if (device.getFootErrorPos() == ON || device.getReclineErrorPos() == ON) {

                }


            }
        });

        // First Sofa observer: records the flag, ends the sofa motion and, outside argument-driven
        // flows, shows the settled layout.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getSofa()).observe(getViewLifecycleOwner(), isAtSofa -> {
            Log.d(getClass().getName(), "Position at sofa: " + isAtSofa);

            isSofa = isAtSofa;

            // The sofa handler is cancelled even while autoAdjust is set; only the layout reset
            // and the carousel unlock wait for it to clear.
            if (isSofa == ON) {
                if (BaseActivity.sofaLongPressHandler.getStarted()) {
                    BaseActivity.sofaLongPressHandler.cancelThread(cmdClass.getPhCmd());
                }
                if (!autoAdjust) {
                    currentPosition = ChairPositionState.SOFA;
                    adjustChairAdjustmentUI(ChairAdjustmentState.SOFA_POS, true);
                    Log.d(getClass().getName(), "set recyclerView pos 2");
                    setRecyclerViewScrolling(recyclerView, true);
                    setResetUI(false, -1);
                }

            }

            setFootSlider();
        });

        // Only in the manual pre-massage footrest flow: once the front limit is ON, the kneading
        // command is queued at once and again every second until getFootManual reports ON.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootFrontLimit()).observe(getViewLifecycleOwner(), isAtFootExtend -> {

            if (isAtFootExtend == ON && programType.equals("manual") && adjustMode.equals("pre_massage") && adjustPos.equals("foot_extended")) {
                // Start foot massage
                Log.d(getClass().getName(), "Finished foot extend, start foot massage!");
                Runnable footRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // initFootMassage1 tells the foot-manual observer that the kneading loop
                        // is running.
                        initFootMassage1 = true;
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.legsKneadingCmd((byte) 0x02));
                        footMassageHandler.postDelayed(this, 1000); // execute again in 1 second
                    }
                };

                // Start the first execution
                footMassageHandler.post(footRunnable);
            }
        });

        // Ends the kneading loop by removing every callback on footMassageHandler, then repeats
        // the vibration command every second until getVibManual reports ON.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootManual()).observe(getViewLifecycleOwner(), state -> {
            if (state == ON && initFootMassage1) {
                footMassageHandler.removeCallbacksAndMessages(null);
                initFootMassage1 = false;

                Runnable vibRunnable = new Runnable() {
                    @Override
                    public void run() {
                        initFootMassage2 = true;
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.legsVibrationCmd((byte) 0x02));
                        footMassageHandler.postDelayed(this, 1000); // execute again in 1 second
                    }
                };

                // Start the first execution
                footMassageHandler.post(vibRunnable);
            }
        });

        // Last foot step: stops the vibration loop, opens RealtimeViewActivity and closes the
        // sheet.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getVibManual()).observe(getViewLifecycleOwner(), state -> {
            if (state == ON && initFootMassage2) {
                footMassageHandler.removeCallbacksAndMessages(null);
                initFootMassage2 = false;

                Intent realtimeIntent = new Intent(getActivity(), RealtimeViewActivity.class);
                startActivity(realtimeIntent);

                bottomSheetDialog.cancel();
            }
        });


        // Comfort observer: records the flag, sets currentPosition and continues the flow that the
        // launch arguments chose.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getPosAtComfort()).observe(getViewLifecycleOwner(), isAtComfort -> {
            Log.d(getClass().getName(), "Position at comfort: " + isAtComfort);

            isComfort = isAtComfort;


            if (isComfort == ON) {
                currentPosition = ChairPositionState.COMFORT;

                // Manual pre-massage: with a lounge target, Comfort is a stop on the way and the
                // Lounge prompt follows. With a comfort target the pre-massage screen opens with
                // fixed extras and the sheet closes.
                if (programType.equals("manual")) {
                    if (adjustMode.equals("pre_massage")) {
                        if (adjustPos.equals("lounge")) {
                            chairPosition = ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS;
                            showToChairPosition(chairPosition);
                        } else if (adjustPos.equals("comfort")) {
                            // swap to pre-massage screen, set mode
                            Intent preMassageIntent = new Intent(getActivity(), PreMassageAdjustmentsActivity.class);
                            preMassageIntent.putExtra("massage_type", "back_body");
                            preMassageIntent.putExtra("back_massage_type", "back_body");
                            preMassageIntent.putExtra("legs_massage_type", true);
                            preMassageIntent.putExtra("program_type", "manual");

                            startActivity(preMassageIntent);
                            bottomSheetDialog.cancel();
                        }
                    }
                } else if (programType.equals("auto")) {
                    // Auto flow: queues the program start with programNo - 1 (program_no 3 sends
                    // 2), then opens RealtimeViewActivity when the shoulder position is YES and
                    // the detection sequence is STOP, otherwise ShoulderAdjustmentActivity. A null
                    // from either getValue fails the test and leads to the shoulder screen.
                    if (adjustPos.equals("comfort")) {
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.startAutoProgram(programNo - 1));

                        // lead to either ShoulderAdjustment or straight to RealTime
                        if ((deviceVm.getShoulderPosDetected().getValue() == YesNoStatus.YES) && (deviceVm.getShoulderDetectSeq().getValue() == ShoulderDetectionSequence.STOP)) {
                            Intent realtimeIntent = new Intent(getActivity(), RealtimeViewActivity.class);
                            realtimeIntent.putExtra("program_no", programNo);
                            realtimeIntent.putExtra("program_type", "auto");
                            realtimeIntent.putExtra("shoulder_mode", "auto");
                            startActivity(realtimeIntent);

                            bottomSheetDialog.cancel();
                        } else {
                            Intent shoulderIntent = new Intent(getActivity(), ShoulderAdjustmentActivity.class);
                            shoulderIntent.putExtra("program_no", programNo);
                            shoulderIntent.putExtra("program_type", "auto");
                            shoulderIntent.putExtra("shoulder_mode", "auto");
                            startActivity(shoulderIntent);

                            bottomSheetDialog.cancel();
                        }
                    }
                } else {
                    // For program types other than manual and auto, arrival shows the settled
                    // layout (true selects it in adjustChairAdjustmentUI) and unlocks drags.
                    adjustChairAdjustmentUI(ChairAdjustmentState.COMFORT_POS, true);
                    Log.d(getClass().getName(), "set recyclerView pos 1");
                    setRecyclerViewScrolling(recyclerView, true);
                }
            }
            setFootSlider();
        });

        // Lounge observer: records the flag and sets currentPosition; only the auto flow with a
        // lounge target leaves this screen here.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getPosAtLounge()).observe(getViewLifecycleOwner(), isAtLounge -> {
            Log.d(getClass().getName(), "Position at lounge: " + isAtLounge);

            isLounge = isAtLounge;


            if (isLounge == ON) {
                currentPosition = ChairPositionState.LOUNGE;

                if (programType.equals("auto")) {
                    if (adjustPos.equals("lounge")) {
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.startAutoProgram(programNo - 1));
                        // lead to either ShoulderAdjustment or straight to RealTime
                        if ( (deviceVm.getShoulderPosDetected().getValue() == YesNoStatus.YES) &&  (deviceVm.getShoulderDetectSeq().getValue() == ShoulderDetectionSequence.STOP)) {
                            Intent realtimeIntent = new Intent(getActivity(), RealtimeViewActivity.class);
                            realtimeIntent.putExtra("program_no", programNo);
                            realtimeIntent.putExtra("program_type", "auto");
                            realtimeIntent.putExtra("shoulder_mode", "auto");
                            startActivity(realtimeIntent);
                            bottomSheetDialog.cancel();
                        } else {
                            Intent shoulderIntent = new Intent(getActivity(), ShoulderAdjustmentActivity.class);
                            shoulderIntent.putExtra("program_no", programNo);
                            shoulderIntent.putExtra("program_type", "auto");
                            shoulderIntent.putExtra("shoulder_mode", "auto");
                            startActivity(shoulderIntent);
                            bottomSheetDialog.cancel();
                        }
                    }
                } else {
                    // Any type but auto, manual included, gets the settled layout here.
                    adjustChairAdjustmentUI(ChairAdjustmentState.LOUNGE_POS, true);
                    Log.d(getClass().getName(), "set recyclerView pos 0");
                    setRecyclerViewScrolling(recyclerView, true);
                }
            }
            setFootSlider();
        });

        // Keeps the footrest control in step and, when the error flag clears, ends a running
        // footrest move.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootErrorPos()).observe(getViewLifecycleOwner(), isFootErrorPos -> {
            this.isFootErrorPos = isFootErrorPos;

            setFootSlider();

            // When the flag turns OFF, the first running footrest handler, extend checked before
            // retract, is stopped with the stop-long-press command and the carousel layout
            // returns.
            if (this.isFootErrorPos == OFF) {
                Timber.d("chairPosition:: " + chairPosition);

                if (BaseActivity.footrestExtendLongPressHandler.getStarted()) {
                    BaseActivity.footrestExtendLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                    recyclerViewGrp.setVisibility(VISIBLE);
                    retractableViewGrp.setVisibility(VISIBLE);
                    warningViewGrp.setVisibility(INVISIBLE);
                    okConfirmViewGrp.setVisibility(INVISIBLE);
                    okAutoConfirmGrp.setVisibility(INVISIBLE);
                    stopViewGrp.setVisibility(INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                } else if (BaseActivity.footrestRetractLongPressHandler.getStarted()) {
                    BaseActivity.footrestRetractLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                    recyclerViewGrp.setVisibility(VISIBLE);
                    retractableViewGrp.setVisibility(VISIBLE);
                    warningViewGrp.setVisibility(INVISIBLE);
                    okConfirmViewGrp.setVisibility(INVISIBLE);
                    okAutoConfirmGrp.setVisibility(INVISIBLE);
                    stopViewGrp.setVisibility(INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                } else {
                    Timber.d("No long pressed!");
                }
            }
        });
        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootErrorPos()).observe(getViewLifecycleOwner(), isFailedFootAdjustment -> {

        });

        // Only YES counts as running; any other value, null included, is stored as false.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramRunning()).observe(getViewLifecycleOwner(), isProgRunning -> {
            isProgramRunning = isProgRunning == YesNoStatus.YES;
        });

        // Second Sofa observer: outside argument-driven flows, arrival stops every handler,
        // restores the carousel layout, scrolls to the Sofa card and sets lastPosition too, so a
        // later Stop reverts to Sofa.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getSofa()).observe(getViewLifecycleOwner(), isAtSofa -> {
            if (!autoAdjust) {
                if (isAtSofa == ON) {
                    stopAllLongPressCommand();

                    recyclerViewGrp.setVisibility(VISIBLE);
                    retractableViewGrp.setVisibility(VISIBLE);
                    warningViewGrp.setVisibility(INVISIBLE);
                    okConfirmViewGrp.setVisibility(INVISIBLE);
                    okAutoConfirmGrp.setVisibility(INVISIBLE);
                    stopViewGrp.setVisibility(INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                    currentPosition = ChairPositionState.SOFA;
                    lastPosition = currentPosition;

                    ((LinearLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView, null, currentPosition.getValue());
                    setChairRingHighlight(currentPosition.getValue());
                    setFootSlider();
                }
            }
        });

        // Same steps as the Sofa observer, for Comfort.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getPosAtComfort()).observe(getViewLifecycleOwner(), isAtComfort -> {
            if (!autoAdjust) {
                if (isAtComfort == ON) {
                    stopAllLongPressCommand();

                    recyclerViewGrp.setVisibility(VISIBLE);
                    retractableViewGrp.setVisibility(VISIBLE);
                    warningViewGrp.setVisibility(INVISIBLE);
                    okConfirmViewGrp.setVisibility(INVISIBLE);
                    okAutoConfirmGrp.setVisibility(INVISIBLE);
                    stopViewGrp.setVisibility(INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                    currentPosition = ChairPositionState.COMFORT;
                    lastPosition = currentPosition;

                    ((LinearLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView, null, currentPosition.getValue());
                    setChairRingHighlight(currentPosition.getValue());
                    setFootSlider();
                }
            }
        });

        // Same steps as the Sofa observer, for Lounge.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getPosAtLounge()).observe(getViewLifecycleOwner(), isAtLounge -> {
            if (!autoAdjust) {
                if (isAtLounge == ON) {
                    stopAllLongPressCommand();

                    recyclerViewGrp.setVisibility(VISIBLE);
                    retractableViewGrp.setVisibility(VISIBLE);
                    warningViewGrp.setVisibility(INVISIBLE);
                    okConfirmViewGrp.setVisibility(INVISIBLE);
                    okAutoConfirmGrp.setVisibility(INVISIBLE);
                    stopViewGrp.setVisibility(INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                    currentPosition = ChairPositionState.LOUNGE;
                    lastPosition = currentPosition;

                    ((LinearLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView, null, currentPosition.getValue());
                    setChairRingHighlight(currentPosition.getValue());
                    setFootSlider();
                }
            }
        });

        // When the foot unit reports OFF during a footrest move, the carousel layout returns; the
        // footrest handler itself is not cancelled here.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootUnit()).observe(getViewLifecycleOwner(), status -> {
            if (status == OFF && (this.chairPosition == ChairAdjustmentState.TO_FOOTREST_RETRACT || this.chairPosition == ChairAdjustmentState.TO_FOOTREST_EXTEND)) {
                recyclerViewGrp.setVisibility(VISIBLE);
                retractableViewGrp.setVisibility(VISIBLE);
                warningViewGrp.setVisibility(INVISIBLE);
                okConfirmViewGrp.setVisibility(INVISIBLE);
                okAutoConfirmGrp.setVisibility(INVISIBLE);
                stopViewGrp.setVisibility(INVISIBLE);
                adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
            }
        });

        // Drags follow the device's not-moving flag; this and the OK and Continue handlers both
        // set the touch listener, and the latest call wins.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getChairNotMoving()).observe(getViewLifecycleOwner(), isChairNotMoving -> {
            setRecyclerViewScrolling(recyclerView, isChairNotMoving);
        });

        // Runs its body only for the first report after the observers are registered, then clears
        // init.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getNotStandardPos()).observe(getViewLifecycleOwner(), isNotStandardPos -> {
            if (init) {
                Timber.d("First init!");
                Timber.d("notStandardPos: " + isNotStandardPos);

                init = false;

                // If the chair starts outside a preset, the carousel goes to Comfort and both
                // position fields become COMFORT; otherwise the arrival observers place it.
                if (isNotStandardPos == YesNoStatus.YES) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView, null, ChairPositionState.COMFORT.getValue());

                    currentPosition = ChairPositionState.COMFORT;
                    lastPosition = currentPosition;
                    setChairRingHighlight(currentPosition.getValue());
                    setFootSlider();
                }
            }
        });

        // Reset is enabled on the card in currentPosition or disabled, as the device asks.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getEnableResetButton()).observe(getViewLifecycleOwner(), isEnableReset -> {
            if (isEnableReset) {
                setResetUI(true, currentPosition.getValue());
            } else {
                setResetUI(false, -1);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getDevicePosition()).observe(getViewLifecycleOwner(), devicePosition -> {


            Log.d(getClass().getName(), "Device position: " + devicePosition);


        });
    }

    /**
     * Dims the backrest control to 40% alpha and disables the slider, or restores full alpha and
     * enables it.
     */
    private void setFineAdjustment(boolean isFine) {
        if (isFine) {
            backrestRetractableButtonCL.setAlpha(1f);
            chairPositionRetractableSlider.enableSlider();
        } else {
            backrestRetractableButtonCL.setAlpha(0.4f);
            chairPositionRetractableSlider.disableSlider();
        }
    }

    /**
     * Draws layouts without storing the state. It serves showToChairPosition, the arrival
     * observers and Continue under the opt-out; the parameter shadows the field of the same name.
     */
    private void adjustChairAdjustmentUI(ChairAdjustmentState state, boolean isProgramRunning) {
        Timber.d("In adjustChairAdjustmentUI...");

        if (state == ChairAdjustmentState.PRE_ADJUST_SOFA_POS_ON_MASSAGE) {
            warningViewGrp.setVisibility(VISIBLE);
            chairIV.setImageDrawable(getResources().getDrawable(R.drawable.backrest_comfort_to_sofa, null));
            warningTV.setText(getString(R.string.about_comfort_to_sofa));
            recyclerViewGrp.setVisibility(INVISIBLE);
            adjustmentOnMassageViewGrp.setVisibility(VISIBLE);
            bottomViewCL.setVisibility(INVISIBLE);
            okConfirmViewGrp.setVisibility(INVISIBLE);
            okAutoConfirmGrp.setVisibility(INVISIBLE);
            retractableViewGrp.setVisibility(INVISIBLE);
            stopViewGrp.setVisibility(INVISIBLE);
            stopCV.setVisibility(INVISIBLE);
        } else if (state == ChairAdjustmentState.PRE_ADJUST_SOFA_POS
                || state == ChairAdjustmentState.PRE_ADJUST_COMFORT_POS
                || state == ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS
                || state == ChairAdjustmentState.PRE_ADJUST_FOOTREST_RETRACT
                || state == ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND) {

            warningViewGrp.setVisibility(VISIBLE);

            // Every plain prompt, footrest ones included, shows the same picture and obstruction
            // warning.
            chairIV.setImageDrawable(getResources().getDrawable(R.drawable.chair_sofa_ex, null));

            warningTV.setText(getString(R.string.ensure_no_obstructions));
            recyclerViewGrp.setVisibility(INVISIBLE);
            bottomViewCL.setVisibility(VISIBLE);


            // In argument-driven flows the automatic confirmation group replaces the plain one and
            // names the required preset; adjustPos is compared without case, and any value other
            // than comfort or sofa reads as lounge.
            if (autoAdjust) {
                okConfirmViewGrp.setVisibility(INVISIBLE);
                okAutoConfirmGrp.setVisibility(VISIBLE);

                String requiredPos;
                if (adjustPos.equalsIgnoreCase("comfort")) {
                    requiredPos = getString(R.string.comfort);
                } else if (adjustPos.equalsIgnoreCase("sofa")) {
                    requiredPos = getString(R.string.sofa);
                } else {
                    requiredPos = getString(R.string.lounge);
                }
                requiredPositionTV.setText(String.format(getString(R.string.required_chair_pos), requiredPos));

            } else {
                okAutoConfirmGrp.setVisibility(INVISIBLE);
                okConfirmViewGrp.setVisibility(VISIBLE);

            }
            retractableViewGrp.setVisibility(INVISIBLE);
            stopViewGrp.setVisibility(INVISIBLE);
            adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
            stopCV.setVisibility(INVISIBLE);

        } else {
            // Here the parameter, not the field, is tested; the arrival observers pass true to get
            // the settled layout.
            if (!isProgramRunning) {
                warningViewGrp.setVisibility(INVISIBLE);
                recyclerViewGrp.setVisibility(VISIBLE);
                bottomViewCL.setVisibility(VISIBLE);
                okConfirmViewGrp.setVisibility(INVISIBLE);
                okAutoConfirmGrp.setVisibility(INVISIBLE);
                adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);

                // The two stopped-between states show the slider and hide Stop; every other state
                // shows Stop, and TO_ states also get a moving label.
                if (state == ChairAdjustmentState.COMFORT_LOUNGE_POS
                        || state == ChairAdjustmentState.SOFA_COMFORT_POS) {
                    stopViewGrp.setVisibility(INVISIBLE);
                    stopCV.setVisibility(INVISIBLE);
                    retractableViewGrp.setVisibility(VISIBLE);
                } else {
                    stopViewGrp.setVisibility(VISIBLE);
                    stopCV.setVisibility(VISIBLE);
                    retractableViewGrp.setVisibility(INVISIBLE);
                }

                if (state == ChairAdjustmentState.TO_SOFA_POS) {
                    chairPosInfoTV.setText("Adjusting to \"Sofa\" position");
                } else if (state == ChairAdjustmentState.TO_LOUNGE_POS) {
                    chairPosInfoTV.setText("Adjusting to \"Lounge\" position");
                } else if (state == ChairAdjustmentState.TO_COMFORT_POS) {
                    chairPosInfoTV.setText("Adjusting to \"Comfort\" position");
                } else if (state == ChairAdjustmentState.TO_FOOTREST_EXTEND) {
                    chairPosInfoTV.setText("Adjusting to \"Footrest Extended\" position");
                } else if (state == ChairAdjustmentState.TO_FOOTREST_RETRACT) {
                    chairPosInfoTV.setText("Adjusting to \"Footrest Retracted\" position");
                }
            } else {
                Timber.d("Chair position adjustment done!");
                warningViewGrp.setVisibility(INVISIBLE);
                recyclerViewGrp.setVisibility(VISIBLE);
                bottomViewCL.setVisibility(INVISIBLE);
                okConfirmViewGrp.setVisibility(INVISIBLE);
                okAutoConfirmGrp.setVisibility(INVISIBLE);
                stopViewGrp.setVisibility(INVISIBLE);
                adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                stopCV.setVisibility(INVISIBLE);
                retractableViewGrp.setVisibility(VISIBLE);
                setRecyclerViewScrolling(recyclerView, true);

                // Reset is offered only when no preset flag is ON, meaning the chair stands
                // between presets.
                if (isSofa == ON || isComfort == ON || isLounge == ON) {
                    setResetUI(false, -1);
                } else {
                    setResetUI(true, currentPosition.getValue());
                }
            }
        }


    }

    /**
     * pos is a carousel index passed to the adapter; the -1 that callers pass with show false is
     * not read.
     */
    private void setResetUI(boolean show, int pos) {
        Timber.d("setResetUI state: " + show + ", pos: " + pos);

        if (show) {
            chairPositionAdapter.enableReset(pos);
        } else {
            chairPositionAdapter.disableReset();
        }
    }

    /**
     * Only the Comfort target records lastPosition, scrolls the carousel and lights its dot;
     * Lounge and footrest extend only redraw the prompt.
     */
    private void showToChairPosition(ChairAdjustmentState state) {
        if (state == ChairAdjustmentState.PRE_ADJUST_COMFORT_POS) {
            Timber.d("Prepare to adjust to comfort position");
            lastPosition = currentPosition;

            currentPosition = ChairPositionState.COMFORT;
            scrollToChairPosition(currentPosition);
            adjustChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_COMFORT_POS, false);
        } else if (state == ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS) {
            adjustChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS, false);
        } else if (state == ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND) {
            adjustChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND, false);
        }
    }

    /**
     * Scrolls the carousel to the card for pos and lights its dot.
     */
    private void scrollToChairPosition(ChairPositionState pos) {
        Timber.d("ChairPositionState: " + pos);

        ((LinearLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView, null, pos.getValue());
        setChairRingHighlight(pos.getValue());

    }

    /**
     * Stops every motion handler and the foot massage loop, whose runnables would otherwise keep
     * re-posting themselves every second.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d(getClass().getName(), " In onDestroy...");

        stopAllLongPressCommand();
        footMassageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Activate or deactivate the scrolling for chair position button
     *
     * @param recyclerView      the chair position list
     * @param activateScrolling true to let touches through, false to swallow them
     */
    private void setRecyclerViewScrolling(RecyclerView recyclerView, boolean activateScrolling) {
        // A listener returning true consumes every touch, so the user cannot drag or fling;
        // code-driven smoothScrollToPosition still works. Returning false hands touches back to
        // RecyclerView.
        if (activateScrolling) {
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else {
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    private void skipChairAdjustmentWarning() {

    }

    /**
     * Created with the no-argument Handler constructor when the fragment object is built, so it
     * uses that thread's Looper. Both foot massage loops post to it, and clearing it stops
     * whichever runs.
     */
    Handler footMassageHandler = new Handler();

    /**
     * Link the foot massage steps: the first marks the kneading loop, the second the vibration
     * loop, so each observer acts only after its previous step started.
     */
    boolean initFootMassage1 = false;
    boolean initFootMassage2 = false;

    /**
     * Acts only while the key-pause value is OFF, null counting as not OFF. Front limit ON puts
     * the control right with its right name; otherwise, whether or not the back limit is ON, it
     * goes left with its left name.
     */
    private void setFootSlider() {
        Timber.d("In setFootSlider...");
        if (deviceVm.getKeyPause().getValue() == OFF) {
            if (deviceVm.getFootFrontLimit().getValue() == ON) {
                footExtendRetractSB.setButtonRight();
                footExtendRetractSB.setButtonName(footExtendRetractSB.getRightName());

                footExtendRetractSB.setRBTextColor(R.color.grey_color);
            } else {
                if (deviceVm.getFootBackLimit().getValue() == ON) {
                    footExtendRetractSB.setButtonLeft();
                    footExtendRetractSB.setButtonName(footExtendRetractSB.getLeftName());

                    footExtendRetractSB.setLBTextColor(R.color.grey_color);
                } else {
                    footExtendRetractSB.setButtonLeft();
                    footExtendRetractSB.setButtonName(footExtendRetractSB.getLeftName());

                    footExtendRetractSB.setLBTextColor(R.color.grey_color);
                }
            }
        }
    }


    /**
     * Cancels whichever of the seven handlers are running, passing getPhCmd; onDestroy and the
     * three second arrival observers use it.
     */
    private void stopAllLongPressCommand() {
        if (BaseActivity.loungeLongPressHandler.getStarted()) {
            BaseActivity.loungeLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (BaseActivity.comfortLongPressHandler.getStarted()) {
            BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (BaseActivity.sofaLongPressHandler.getStarted()) {
            BaseActivity.sofaLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (BaseActivity.chairReclineLongPressHandler.getStarted()) {
            BaseActivity.chairReclineLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (BaseActivity.chairRaiseLongPressHandler.getStarted()) {
            BaseActivity.chairRaiseLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (BaseActivity.footrestExtendLongPressHandler.getStarted()) {
            BaseActivity.footrestExtendLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (BaseActivity.footrestRetractLongPressHandler.getStarted()) {
            BaseActivity.footrestRetractLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
    }

    /**
     * Stores pos in chairPosition, then draws its layout: PRE_ states get a warning with OK or,
     * during a program, the in-massage warning; TO_ states the moving view with Stop; fine-adjust
     * states a prompt until unlocked, then the slider view. States not in the switch only update
     * chairPosition.
     */
    private void setChairAdjustmentUI(ChairAdjustmentState pos, boolean isProgramRunning) {
        this.chairPosition = pos;

        Timber.d("=> isProgramRunning: " + isProgramRunning);

        switch (pos) {
            case PRE_ADJUST_COMFORT_POS:
            case PRE_ADJUST_LOUNGE_POS:
            case PRE_ADJUST_SOFA_POS:
            case PRE_ADJUST_FOOTREST_EXTEND:
            case PRE_ADJUST_FOOTREST_RETRACT:
            case PRE_ADJUST_LOUNGE_TO_COMFORT_POS:
            case PRE_FINE_ADJUST_TO_LOUNGE_POS_ON_MASSAGE:
                // Not running: plain warning with OK. Running: the in-massage warning, with
                // picture and text set for Comfort or Sofa; the other states in this group keep
                // the previous picture and text.
                if (!isProgramRunning) {
                    recyclerViewGrp.setVisibility(INVISIBLE);
                    retractableViewGrp.setVisibility(INVISIBLE);
                    warningViewGrp.setVisibility(VISIBLE);
                    bottomViewCL.setVisibility(VISIBLE);
                    okAutoConfirmGrp.setVisibility(INVISIBLE);
                    okConfirmViewGrp.setVisibility(VISIBLE);
                    stopViewGrp.setVisibility(INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                }

                if (isProgramRunning) {
                    warningViewGrp.setVisibility(VISIBLE);

                    if (pos == ChairAdjustmentState.PRE_ADJUST_COMFORT_POS) {
                        chairIV.setImageDrawable(getResources().getDrawable(R.drawable.sofa_to_comfort, null));
                        warningTV.setText("You are about to change your current position to \"Comfort\"");

                        pos = ChairAdjustmentState.PRE_ADJUST_TO_COMFORT_POS_ON_MASSAGE;
                    } else if (pos == ChairAdjustmentState.PRE_ADJUST_SOFA_POS) {
                        chairIV.setImageDrawable(getResources().getDrawable(R.drawable.comfort_to_sofa, null));
                        warningTV.setText("You are about to change your current position to \"Sofa\"");
                    }

                    adjustmentOnMassageViewGrp.setVisibility(VISIBLE);
                    recyclerViewGrp.setVisibility(INVISIBLE);
                    bottomViewCL.setVisibility(INVISIBLE);
                    okConfirmViewGrp.setVisibility(INVISIBLE);
                    okAutoConfirmGrp.setVisibility(INVISIBLE);
                    retractableViewGrp.setVisibility(INVISIBLE);
                    stopViewGrp.setVisibility(INVISIBLE);
                    stopCV.setVisibility(INVISIBLE);
                }
                break;
            case TO_LOUNGE_POS:
            case TO_COMFORT_POS:
            case TO_SOFA_POS:
                warningViewGrp.setVisibility(INVISIBLE);
                recyclerViewGrp.setVisibility(VISIBLE);
                bottomViewCL.setVisibility(VISIBLE);
                okConfirmViewGrp.setVisibility(INVISIBLE);
                okAutoConfirmGrp.setVisibility(INVISIBLE);
                adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                stopViewGrp.setVisibility(VISIBLE);
                stopCV.setVisibility(VISIBLE);
                retractableViewGrp.setVisibility(INVISIBLE);

                // The label follows currentPosition, the selected card, not pos.
                if (currentPosition == ChairPositionState.LOUNGE) {
                    chairPosInfoTV.setText("Adjusting to \"Lounge\" position");
                } else if (currentPosition == ChairPositionState.COMFORT) {
                    chairPosInfoTV.setText("Adjusting to \"Comfort\" position");
                } else {
                    chairPosInfoTV.setText("Adjusting to \"Sofa\" position");
                }
                break;
            case PRE_FINE_ADJUST_TO_SOFA:
            case PRE_FINE_ADJUST_TO_LOUNGE:
                // Before unlock the plain OK prompt appears; once isFineAdjustmentChecked is set,
                // the carousel and slider show so slides drive the backrest.
                if (!isFineAdjustmentChecked) {
                    recyclerViewGrp.setVisibility(INVISIBLE);
                    retractableViewGrp.setVisibility(INVISIBLE);
                    warningViewGrp.setVisibility(VISIBLE);
                    bottomViewCL.setVisibility(VISIBLE);
                    okAutoConfirmGrp.setVisibility(INVISIBLE);
                    okConfirmViewGrp.setVisibility(VISIBLE);
                    stopViewGrp.setVisibility(INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                } else {
                    recyclerViewGrp.setVisibility(VISIBLE);
                    retractableViewGrp.setVisibility(VISIBLE);
                    warningViewGrp.setVisibility(INVISIBLE);
                    bottomViewCL.setVisibility(INVISIBLE);
                    okAutoConfirmGrp.setVisibility(INVISIBLE);
                    okConfirmViewGrp.setVisibility(INVISIBLE);
                    stopViewGrp.setVisibility(INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                }
                break;
            case PRE_FINE_ADJUST_TO_COMFORT_POS_ON_MASSAGE:
            case PRE_FINE_ADJUST_FROM_LOUNGE_POS_ON_MASSAGE:
            case PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE:
                Timber.d("isFineAdjustmentChecked: " + isFineAdjustmentChecked);

                // Before unlock, the in-massage warning shows with a picture and text per state;
                // both FROM states show the Sofa text.
                if (!isFineAdjustmentChecked) {
                    warningViewGrp.setVisibility(VISIBLE);

                    if (pos == ChairAdjustmentState.PRE_FINE_ADJUST_TO_COMFORT_POS_ON_MASSAGE) {
                        chairIV.setImageDrawable(getResources().getDrawable(R.drawable.sofa_to_comfort, null));
                        warningTV.setText("You are about to change your current position to \"Comfort\"");
                    } else if (pos == ChairAdjustmentState.PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE) {
                        chairIV.setImageDrawable(getResources().getDrawable(R.drawable.comfort_to_sofa, null));
                        warningTV.setText("You are about to change your current position to \"Sofa\"");
                    } else if (pos == ChairAdjustmentState.PRE_FINE_ADJUST_FROM_LOUNGE_POS_ON_MASSAGE) {
                        chairIV.setImageDrawable(getResources().getDrawable(R.drawable.comfort_to_sofa, null));
                        warningTV.setText("You are about to change your current position to \"Sofa\"");
                    }

                    adjustmentOnMassageViewGrp.setVisibility(VISIBLE);
                    recyclerViewGrp.setVisibility(INVISIBLE);
                    bottomViewCL.setVisibility(INVISIBLE);
                    okConfirmViewGrp.setVisibility(INVISIBLE);
                    okAutoConfirmGrp.setVisibility(INVISIBLE);
                    retractableViewGrp.setVisibility(INVISIBLE);
                    stopViewGrp.setVisibility(INVISIBLE);
                    stopCV.setVisibility(INVISIBLE);
                } else {
                    recyclerViewGrp.setVisibility(VISIBLE);
                    retractableViewGrp.setVisibility(VISIBLE);
                    warningViewGrp.setVisibility(INVISIBLE);
                    bottomViewCL.setVisibility(INVISIBLE);
                    okAutoConfirmGrp.setVisibility(INVISIBLE);
                    okConfirmViewGrp.setVisibility(INVISIBLE);
                    stopViewGrp.setVisibility(INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);

                }

                break;
            case PRE_ADJUST_TO_COMFORT_POS_ON_MASSAGE:
            case PRE_ADJUST_TO_SOFA_POS_ON_MASSAGE:
                warningViewGrp.setVisibility(VISIBLE);

                if (pos == ChairAdjustmentState.PRE_ADJUST_TO_COMFORT_POS_ON_MASSAGE) {
                    chairIV.setImageDrawable(getResources().getDrawable(R.drawable.sofa_to_comfort, null));
                    warningTV.setText("You are about to change your current position to \"Comfort\"");
                } else if (pos == ChairAdjustmentState.PRE_ADJUST_TO_SOFA_POS_ON_MASSAGE) {
                    chairIV.setImageDrawable(getResources().getDrawable(R.drawable.comfort_to_sofa, null));
                    warningTV.setText("You are about to change your current position to \"Sofa\"");
                }

                adjustmentOnMassageViewGrp.setVisibility(VISIBLE);
                recyclerViewGrp.setVisibility(INVISIBLE);
                bottomViewCL.setVisibility(INVISIBLE);
                okConfirmViewGrp.setVisibility(INVISIBLE);
                okAutoConfirmGrp.setVisibility(INVISIBLE);
                retractableViewGrp.setVisibility(INVISIBLE);
                stopViewGrp.setVisibility(INVISIBLE);
                stopCV.setVisibility(INVISIBLE);
                break;
            // Both stopped-between states show the carousel and slider and hide the bottom area.
            case COMFORT_LOUNGE_POS:
            case SOFA_COMFORT_POS:
                recyclerViewGrp.setVisibility(VISIBLE);
                retractableViewGrp.setVisibility(VISIBLE);
                warningViewGrp.setVisibility(INVISIBLE);
                bottomViewCL.setVisibility(INVISIBLE);
                okAutoConfirmGrp.setVisibility(INVISIBLE);
                okConfirmViewGrp.setVisibility(VISIBLE);
                stopViewGrp.setVisibility(INVISIBLE);
                adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                break;
            case TO_FOOTREST_RETRACT:
            case TO_FOOTREST_EXTEND:
                warningViewGrp.setVisibility(INVISIBLE);
                recyclerViewGrp.setVisibility(VISIBLE);
                bottomViewCL.setVisibility(VISIBLE);
                okConfirmViewGrp.setVisibility(INVISIBLE);
                okAutoConfirmGrp.setVisibility(INVISIBLE);
                adjustmentOnMassageViewGrp.setVisibility(INVISIBLE);
                stopViewGrp.setVisibility(VISIBLE);
                stopCV.setVisibility(VISIBLE);
                retractableViewGrp.setVisibility(INVISIBLE);

                // chairPosition was set to pos at the top, so this picks the label for the
                // requested footrest direction.
                if (chairPosition == ChairAdjustmentState.TO_FOOTREST_RETRACT) {
                    chairPosInfoTV.setText("Retracting Footrest");
                } else if (chairPosition == ChairAdjustmentState.TO_FOOTREST_EXTEND) {
                    chairPosInfoTV.setText("Extending Footrest");
                }

                break;
        }

    }

}
