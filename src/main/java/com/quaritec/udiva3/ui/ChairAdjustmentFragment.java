/*
 * Runs a bottom-sheet screen for moving a massage chair between lounge, comfort and sofa
 * positions, extending or retracting the footrest, and fine-tuning the backrest with a slider.
 * Movements go through shared long-press handlers and a BLE command queue. The field chairPosition
 * acts as the state machine: carousel snaps, buttons and device updates set it, and
 * setChairAdjustmentUI or adjustChairAdjustmentUI turn it into view-group visibility, while
 * currentPosition and lastPosition track the carousel card. Device LiveData observers, attached
 * once the sheet is shown, stop handlers when a position is reached and, for pre-massage or auto
 * program arguments, open the next activity.
 */
package com.quaritec.udiva3.ui;

import static com.quaritec.udiva3.ble.util.LiveDataExtKt.distinctUntilChanged;
import static com.quaritec.udiva3.utils.BaseActivity.cancelLongPressHandlers;
import static com.quaritec.udiva3.utils.BaseActivity.chairRaiseLongPressHandler;
import static com.quaritec.udiva3.utils.BaseActivity.chairReclineLongPressHandler;
import static com.quaritec.udiva3.utils.BaseActivity.comfortLongPressHandler;
import static com.quaritec.udiva3.utils.BaseActivity.footrestExtendLongPressHandler;
import static com.quaritec.udiva3.utils.BaseActivity.footrestRetractLongPressHandler;
import static com.quaritec.udiva3.utils.BaseActivity.longPressStarted;
import static com.quaritec.udiva3.utils.BaseActivity.loungeLongPressHandler;
import static com.quaritec.udiva3.utils.BaseActivity.sofaLongPressHandler;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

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
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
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

import timber.log.Timber;

@AndroidEntryPoint
public class ChairAdjustmentFragment extends Hilt_ChairAdjustmentFragment {
    /**
     * Only its command queue is used here: getCmdQueue().addCmd receives the foot massage and auto
     * program command bytes.
     */
    @Inject
    SimpleBleClass simpleBleClass;
    /**
     * Builds every command byte array sent from this screen. getPhCmd() is what most long-press
     * cancels receive, while cancels triggered by the device reaching a position pass
     * getStopLongPressCmd() instead.
     */
    @Inject
    Cmd cmdClass;
    /**
     * Its doNotShowWarning field selects between the confirm-first and move-at-once paths in the
     * carousel and Continue handlers. Here it is set only to true, from the OK button, and nothing
     * here sets it back.
     */
    @Inject
    globalPool globalPool;
    /**
     * Source of device state. Observers in observeDeviceLiveData react to changes, while
     * determineChairPos, setFootSlider and the auto program branches read getValue() directly,
     * which is null until the LiveData has a value.
     */
    @Inject
    DeviceVm deviceVm;

    public static final String TAG = "ChairAdjustment";

    /**
     * Filled from the fragment arguments with the defaults normal, comfort, none and 0; with no
     * arguments at all the three strings stay null. Together they choose the flow in onCreateView
     * and in the comfort, lounge and foot-limit observers.
     */
    private String adjustMode;
    private String adjustPos;
    private String programType;
    private int programNo;
    /**
     * Mirrors deviceVm.getProgramRunning() equal to YES and is false until the first emission. It
     * routes carousel snaps, slider drags and redraws to the on-massage prompts instead of the
     * plain warnings.
     */
    private boolean isProgramRunning;
    private RecyclerView recyclerView;
    private ChairPositionAdapter chairPositionAdapter;

    // ui
    private Group recyclerViewGrp;
    /**
     * Each UI state sets the visibility of these groups as a set; a state that leaves one out
     * keeps whatever the previous state showed for it.
     */
    private Group warningViewGrp;
    private Group okConfirmViewGrp;
    private Group okAutoConfirmGrp;
    private Group stopViewGrp;
    private Group retractableViewGrp;
    private Group adjustmentOnMassageViewGrp;
    private Group bottomChairAdjCntlGrp;
    private ImageView chairIV;
    private TextView warningTV;
    private ImageView stopIV;
    private MaterialCardView okConfirmCV;
    private MaterialCardView adjustCancelCV;
    private MaterialCardView adjustContinueCV;
    private TextView requiredPositionTV;
    private ConstraintLayout backrestRetractableButtonCL;
    private TextView chairPosInfoTV;
    private RetractableCenterSlider chairPositionRetractableSlider;
    private ConstraintLayout warningCL;
    private ConstraintLayout sliderCL;
    private MaterialCardView sliderCV;
    private CheckBox doNotShowWarningCB;
    private ConstraintLayout bottomViewCL;
    private MaterialCardView stopCV;
    private SlidingButton footExtendRetractSB;
    private MaterialCardView footrestSliderCV;
    private ConstraintLayout footrestSliderCL;

    private ConstraintLayout chairAdjustmentCL;
    private View mainView;

    /**
     * Kept from onCreateDialog so click handlers and observers can cancel() the sheet, for example
     * right after launching the next activity.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Holds the checkbox value until OK is pressed. Only a true value is then copied to
     * globalPool, so unchecking cannot turn the warning back on.
     */
    private boolean tempDoNotShowWarning;

    /**
     * Backing list handed to ChairPositionAdapter; as a field it lives as long as the fragment
     * rather than the view.
     */
    private final List chairPositionDataList = new ArrayList<ChairPositionData>();

    /**
     * Carousel card in focus. The code relies on ChairPositionState.values()[i].getValue()
     * equalling i, and on indices 0, 1 and 2 being lounge, comfort and sofa, matching the adapter
     * order, because the scroll listener indexes values() by adapter position.
     */
    private ChairPositionState currentPosition = ChairPositionState.SOFA;
    /**
     * Carousel position before the latest snap. The on-massage branch compares it with
     * currentPosition to pick a transition, and Stop copies it back into currentPosition.
     */
    private ChairPositionState lastPosition = ChairPositionState.SOFA;
    /**
     * Current step of the adjustment flow. Every setChairAdjustmentUI call overwrites it, and OK,
     * Stop, Continue and the foot unit observer read it to decide which handler to start or which
     * view to restore.
     */
    private ChairAdjustmentState chairPosition = ChairAdjustmentState.SOFA_POS;

    private final boolean fineAdjustmentState = true;
    /**
     * True while the sheet was opened to bring the chair to a position a program needs. In that
     * mode the warning shows the auto-confirm group and the position observers leave the UI alone.
     * Pressing OK clears it.
     */
    private boolean autoAdjust = false;

    /**
     * Lets only the first notStandardPos emission act; that emission clears it whatever the value.
     */
    private boolean init = true;

    /**
     * Static copy of cmdClass.getPhCmd() taken in onCreateView, so all instances share it.
     * activateRetractiveSlider and doFootrestRetractiveSlider pass it when cancelling handlers.
     */
    private static byte[] phcmd;

    /**
     * Once true, slider drags call activateRetractiveSlider directly and the fine-adjust states
     * draw the carousel view instead of a warning. It is set by OK, by Continue, or by a rightward
     * drag during a program.
     */
    private boolean isFineAdjustmentChecked = false;

    private final boolean scrollInit = false;

    private FragmentActivity fragmentActivity;

    /**
     * Host activity, cast to the listener interface in onAttach.
     */
    private OnChairAdjustmentFragmentRemovedListener mCallback;

    /**
     * Latest values from the sofa, comfort, lounge and foot error observers.
     * adjustChairAdjustmentUI enables Reset only when none of the first three is ON, meaning the
     * chair is between named positions.
     */
    private OnOffStatus isSofa = OnOffStatus.ON;
    private OnOffStatus isComfort = OnOffStatus.OFF;
    private OnOffStatus isLounge = OnOffStatus.OFF;
    private OnOffStatus isFootErrorPos = OnOffStatus.OFF;

    /**
     * Step flags for the foot massage chain. Each is set inside its repeating runnable, so the
     * next stage starts only after the previous command has been queued at least once.
     */
    boolean initFootMassage1 = false;
    boolean initFootMassage2 = false;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. onDestroy removes its pending runnables.
     */
    Handler footMassageHandler = new Handler();

    /**
     * getActivity() is already set once super.onAttach returns, so the cast checks the real host.
     * A host without the interface gets a ClassCastException that names it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Timber.d("In onAttach...");
        try {
            mCallback = (OnChairAdjustmentFragmentRemovedListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement OnChairAdjustmentFragmentRemovedListener.");
        }
    }

    /**
     * Order matters here. phcmd and the views are set up before the arguments are read, and
     * showToChairPosition needs recyclerView and the groups that initViews creates. Listeners
     * created in initViews read adjustMode and the other argument fields only when events arrive,
     * by which time they are filled.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Timber.d("In onCreateView...");

        // mainView and chairAdjustmentCL refer to the same inflated root; every findViewById
        // lookup goes through chairAdjustmentCL.
        mainView = chairAdjustmentCL = (ConstraintLayout) inflater
                .inflate(R.layout.fragment_device_adjustment, container, false);

        fragmentActivity = getActivity();

        // Cached before initViews, so the slider handlers created there have it when the first
        // drag arrives.
        phcmd = cmdClass.getPhCmd();

        initViews();

        Bundle bundle = getArguments();
        // A default passed to getString or getInt covers only a missing key; when a bundle is
        // present, all four fields get either a value or their default.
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

        // Worked cases: manual with pre_massage and comfort, or auto with comfort, open the
        // comfort warning. Manual pre_massage with foot_extended opens the footrest-extend
        // warning, and auto with lounge opens the lounge warning. Any other mix leaves
        // chairPosition at SOFA_POS and autoAdjust false, so the carousel shows normally.
        if (programType.equals("manual")) {
            if (adjustMode.equals("pre_massage")) {
                if (adjustPos.equals("comfort")) {
                    // autoAdjust must be set before the call, because adjustChairAdjustmentUI
                    // reads it to show the auto-confirm group and the required position text. The
                    // assignment inside the argument stores the state in chairPosition before it
                    // is drawn.
                    autoAdjust = true;
                    showToChairPosition(chairPosition = ChairAdjustmentState.PRE_ADJUST_COMFORT_POS);
                } else if (adjustPos.equals("foot_extended")) {
                    autoAdjust = true;
                    showToChairPosition(chairPosition = ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND);
                }
            }
        } else if (programType.equals("auto")) {
            if (adjustPos.equals("comfort")) {
                Timber.d("Start Auto Program.....");
                autoAdjust = true;
                showToChairPosition(chairPosition = ChairAdjustmentState.PRE_ADJUST_COMFORT_POS);
            } else if (adjustPos.equals("lounge")) {
                Timber.d("Start Auto Program.......");
                autoAdjust = true;
                showToChairPosition(chairPosition = ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS);
            }
        }

        return chairAdjustmentCL;
    }

    /**
     * Observers are attached in onShow rather than onCreateView. By then the view exists, so
     * getViewLifecycleOwner() is available and the observers are removed when the view is
     * destroyed.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                // Expanded, with the collapsed state skipped and hiding allowed, so dragging down
                // dismisses the sheet instead of stopping at a peek height.
                BottomSheetBehavior.from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet)
                        .setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet)
                        .setHideable(true);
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

    @Override
    public void onResume() {
        // chairPositionAdapter is built in initViews, so this log depends on onCreateView having
        // run first.
        super.onResume();
        Log.d(getClass().getName(), "In onResume....");
        Log.d(getClass().getName(), "adapter size: " + chairPositionAdapter.getItemCount());
    }

    /**
     * Binds the views and installs every user listener. The click handlers read and write fragment
     * fields and start or cancel handlers; the visible result comes from setChairAdjustmentUI,
     * adjustChairAdjustmentUI or direct group toggles.
     */
    private void initViews() {
        chairIV = chairAdjustmentCL.findViewById(R.id.chair_iv);
        warningTV = chairAdjustmentCL.findViewById(R.id.warning_tv);
        requiredPositionTV = chairAdjustmentCL.findViewById(R.id.required_position_tv);
        backrestRetractableButtonCL = chairAdjustmentCL.findViewById(R.id.backrest_retractable_button_cl);
        doNotShowWarningCB = chairAdjustmentCL.findViewById(R.id.do_not_show_cb);

        // groups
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
        stopIV = chairAdjustmentCL.findViewById(R.id.stop_button_iv);

        // The confirm, auto-confirm and stop groups start hidden; only a state method makes them
        // visible.
        okConfirmViewGrp.setVisibility(View.INVISIBLE);
        okAutoConfirmGrp.setVisibility(View.INVISIBLE);
        stopViewGrp.setVisibility(View.INVISIBLE);

        adjustCancelCV = chairAdjustmentCL.findViewById(R.id.adjust_cancel_cv);
        adjustContinueCV = chairAdjustmentCL.findViewById(R.id.adjust_continue_cv);

        chairPosInfoTV = chairAdjustmentCL.findViewById(R.id.chair_pos_info_tv);

        chairPositionRetractableSlider = chairAdjustmentCL.findViewById(R.id.backrest_retractable_button_sl);
        sliderCL = chairPositionRetractableSlider.findViewById(R.id.slider_cl);
        sliderCV = chairPositionRetractableSlider.findViewById(R.id.slider_cv);

        footExtendRetractSB = chairAdjustmentCL.findViewById(R.id.foot_extend_retract_sb);

        // Index 0 lights the lounge dot. setFootSlider reads device values immediately, and those
        // values may still be null at this point.
        setChairRingHighlight(0);
        setFootSlider();

        // The first drag goes to doRetractiveSliderCheck, which draws a warning instead of moving.
        // Once isFineAdjustmentChecked is true, drags start the raise or recline handler directly.
        chairPositionRetractableSlider
                .setRetractableCenterSliderListener(new RetractableCenterSlider.OnRetractableCenterSliderListener() {
                    @Override
                    public void onRetractableCenterSlider(String direction) {
                        Log.d(getClass().getName(), "Sliding " + direction);
                        if (!isFineAdjustmentChecked) {
                            doRetractiveSliderCheck(direction);
                        } else {
                            activateRetractiveSlider(direction);
                        }
                    }

                    // Release stops only the raise and recline handlers, each with fresh
                    // getPhCmd() bytes; position and footrest moves keep running.
                    @Override
                    public void onRetractableSliderReleased() {
                        // cancel thread
                        if (chairReclineLongPressHandler.getStarted()) {
                            chairReclineLongPressHandler.cancelThread(cmdClass.getPhCmd());
                        }
                        if (chairRaiseLongPressHandler.getStarted()) {
                            chairRaiseLongPressHandler.cancelThread(cmdClass.getPhCmd());
                        }
                    }
                });

        // false means retract and true means extend. Both draw the pre-adjust warning with
        // programRunning false, so nothing moves until OK maps the state to TO_FOOTREST_RETRACT or
        // TO_FOOTREST_EXTEND and starts that handler.
        footExtendRetractSB.setOnSlidingButtonListener(status -> {
            Log.d(getClass().getName(), "foot:: " + status);
            if (!status) {
                setChairAdjustmentUI(chairPosition = ChairAdjustmentState.PRE_ADJUST_FOOTREST_RETRACT, false);
            } else {
                setChairAdjustmentUI(chairPosition = ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND, false);
            }
        });

        // throttleFirst passes the first tap and drops any others within 500 ms, so a double tap
        // cannot act twice. The same guard wraps OK, Stop, Cancel and Continue.
        RxView.clicks(chairAdjustmentCL.findViewById(R.id.dash_top_border)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    bottomSheetDialog.cancel();
                });

        // Screen width in pixels feeds both the adapter and the edge padding computed in the
        // decoration below.
        Display display = getContext().getDisplay();
        Point size = new Point();
        display.getSize(size);
        int displayWidth = size.x;

        // initialize recycler view

        chairPositionAdapter = new ChairPositionAdapter(getContext(), chairPositionDataList, displayWidth);

        // The add order fixes the index map used throughout: 0 lounge, 1 comfort, 2 sofa. clear()
        // runs first so the items start from an empty adapter.
        ChairPositionData lounge = new ChairPositionData(
                getResources().getDrawable(R.drawable.chair_lounge, null), "Lounge", "Reset to Lounge");
        ChairPositionData comfort = new ChairPositionData(
                getResources().getDrawable(R.drawable.chair_comfort, null), "Comfort", "Reset to Comfort");
        ChairPositionData sofa = new ChairPositionData(
                getResources().getDrawable(R.drawable.chair_sofa, null), "Sofa", "Reset to Sofa");

        chairPositionAdapter.clear();
        chairPositionAdapter.addItem(lounge);
        chairPositionAdapter.addItem(comfort);
        chairPositionAdapter.addItem(sofa);

        recyclerView = chairAdjustmentCL.findViewById(R.id.chair_pos_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(chairPositionAdapter);

        // Pads the first card on the left and the last card on the right so either end card can
        // snap to the centre. For a 1080 px screen and a 30 px margin: cardWidth = (int) 675 + 60
        // = 735, and sidePadding = (1080 - 735) / 2 = 172 after integer division. Math.max keeps
        // the padding at zero if a card is wider than the screen.
        RecyclerView.ItemDecoration horizontalSpacing = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // These scroll metrics are only logged; no offset depends on them.
                int scrollOffset = parent.computeHorizontalScrollOffset();
                int scrollExtent = parent.computeHorizontalScrollExtent();
                int scrollRange = parent.computeHorizontalScrollRange();
                Log.d(getClass().getName(), "addItemDecoration: " + scrollOffset + ", " + scrollExtent + ", " + scrollRange);

                int adapterPos = parent.getChildAdapterPosition(view);
                if (adapterPos == 0) {
                    int totalWidth = displayWidth;
                    int cardWidth = (int) (totalWidth * 0.625) + getResources().getDimensionPixelOffset(R.dimen.margin_10) * 2;
                    Log.d(getClass().getName(), "totalWidth: " + totalWidth + ", cardWidth: " + cardWidth);
                    int sidePadding = Math.max(0, (totalWidth - cardWidth) / 2);
                    Log.d(getClass().getName(), "sidePadding: " + sidePadding);
                    outRect.set(sidePadding, 0, 0, 0);
                } else if (adapterPos == state.getItemCount() - 1) {
                    int totalWidth = displayWidth;
                    int cardWidth = (int) (totalWidth * 0.625) + getResources().getDimensionPixelOffset(R.dimen.margin_10) * 2;
                    int sidePadding = Math.max(0, (totalWidth - cardWidth) / 2);
                    outRect.set(0, 0, sidePadding, 0);
                }
            }
        };
        recyclerView.addItemDecoration(horizontalSpacing);

        // A card's reset button first cancels every running long press. It then maps the card
        // index to a PRE_ADJUST state and draws that warning with programRunning false, so OK must
        // be pressed before the chair moves.
        chairPositionAdapter.setButtonClickListener(new ChairPositionAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(int position) {
                Log.d(getClass().getName(), "Button click: " + position);
                cancelLongPressHandlers();
                if (position == 0) {
                    chairPosition = ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS;
                } else if (position == 1) {
                    chairPosition = ChairAdjustmentState.PRE_ADJUST_COMFORT_POS;
                } else {
                    chairPosition = ChairAdjustmentState.PRE_ADJUST_SOFA_POS;
                }
                setChairAdjustmentUI(chairPosition, false);
            }
        });

        recyclerView.setAdapter(chairPositionAdapter);

        // Snapping leaves one card fully visible when scrolling stops, which getCurrentItem
        // depends on.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when a scroll settles. A -1 from getCurrentItem, meaning no card is
                // fully visible, is ignored, and so is settling on the card already in
                // currentPosition. Observers that scroll the list set currentPosition first, so
                // their scrolls end here without opening a warning.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    int position = getCurrentItem();
                    if (position >= 0) {
                        if (currentPosition.getValue() != position) {
                            // Position 2 gives SOFA under the index map noted at the field.
                            currentPosition = ChairPositionState.values()[position];
                            if (!isProgramRunning) {
                                // With no program running, the user either confirms (warning
                                // enabled) or the adjusting view appears directly (warning turned
                                // off). The TO_* branch changes the view and starts the
                                // matching handler.
                                if (!globalPool.doNotShowWarning) {
                                    if (currentPosition == ChairPositionState.SOFA) {
                                        setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_SOFA_POS, isProgramRunning);
                                    } else if (currentPosition == ChairPositionState.COMFORT) {
                                        setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_COMFORT_POS, isProgramRunning);
                                    } else if (currentPosition == ChairPositionState.LOUNGE) {
                                        setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS, isProgramRunning);
                                    }
                                    // The dot follows the snapped card before anything moves.
                                    setChairRingHighlight(currentPosition.getValue());
                                } else {
                                    // With the warning switched off, every handler is cancelled
                                    // before the new one starts, so only one position move runs.
                                    // Reset is hidden and swiping is locked until an observer
                                    // re-enables it.
                                    cancelLongPressHandlers();
                                    if (currentPosition == ChairPositionState.LOUNGE) {
                                        setChairAdjustmentUI(ChairAdjustmentState.TO_LOUNGE_POS, isProgramRunning);
                                        loungeLongPressHandler.initThread();
                                    } else if (currentPosition == ChairPositionState.COMFORT) {
                                        setChairAdjustmentUI(ChairAdjustmentState.TO_COMFORT_POS, isProgramRunning);
                                        comfortLongPressHandler.initThread();
                                    } else {
                                        setChairAdjustmentUI(ChairAdjustmentState.TO_SOFA_POS, isProgramRunning);
                                        sofaLongPressHandler.initThread();
                                    }
                                    setChairRingHighlight(currentPosition.getValue());
                                    setResetUI(false, -1);
                                    setRecyclerViewScrolling(recyclerView, false);
                                }
                            } else {
                                // On massage
                                Timber.d("hhh");
                                Timber.d("lastPosition: " + lastPosition);
                                Timber.d("currentPosition: " + currentPosition);
                                // During a program only four transitions are handled. Sofa to
                                // comfort and comfort to sofa open the on-massage prompt. Lounge
                                // to comfort draws the lounge-to-comfort warning and starts the
                                // comfort handler at once. Comfort to lounge opens the plain
                                // lounge warning. Sofa to lounge, or back, only moves the dot.
                                if (lastPosition == ChairPositionState.SOFA && currentPosition == ChairPositionState.COMFORT) {
                                    setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_TO_COMFORT_POS_ON_MASSAGE, isProgramRunning);
                                } else if (lastPosition == ChairPositionState.COMFORT && currentPosition == ChairPositionState.SOFA) {
                                    Timber.d("yyy");
                                    setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_TO_SOFA_POS_ON_MASSAGE, isProgramRunning);
                                } else if (lastPosition == ChairPositionState.LOUNGE && currentPosition == ChairPositionState.COMFORT) {
                                    setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_LOUNGE_TO_COMFORT_POS, false);
                                    comfortLongPressHandler.initThread();
                                }
                                else if (lastPosition == ChairPositionState.COMFORT && currentPosition == ChairPositionState.LOUNGE) {
                                    setChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS, false);
                                }
                                setChairRingHighlight(currentPosition.getValue());
                            }
                            // Updated after every handled snap, so the next snap is compared
                            // against this one.
                            lastPosition = currentPosition;
                        }
                    }
                }
            }
        });

        // OK turns a pending warning into motion. It clears autoAdjust, commits the checkbox,
        // cancels all seven handlers, then maps a PRE_ADJUST state to its TO_ state and starts the
        // matching handler. For example, PRE_ADJUST_LOUNGE_TO_COMFORT_POS becomes TO_COMFORT_POS
        // and starts the comfort handler. Fine-adjust states only set isFineAdjustmentChecked; for
        // PRE_FINE_ADJUST_TO_SOFA and PRE_FINE_ADJUST_TO_LOUNGE the redraw then hides the warning.
        RxView.clicks(okConfirmCV).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    Log.d(getClass().getName(), "In okConfirmCV...");
                    Log.d(getClass().getName(), "chairPosition: " + chairPosition);
                    autoAdjust = false;
                    if (tempDoNotShowWarning) {
                        globalPool.doNotShowWarning = true;
                    }
                    // stop all long press
                    if (loungeLongPressHandler.getStarted()) {
                        loungeLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (comfortLongPressHandler.getStarted()) {
                        comfortLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (sofaLongPressHandler.getStarted()) {
                        sofaLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (chairReclineLongPressHandler.getStarted()) {
                        chairReclineLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (chairRaiseLongPressHandler.getStarted()) {
                        chairRaiseLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (footrestExtendLongPressHandler.getStarted()) {
                        footrestExtendLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (footrestRetractLongPressHandler.getStarted()) {
                        footrestRetractLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }

                    if (chairPosition == ChairAdjustmentState.PRE_ADJUST_SOFA_POS) {
                        chairPosition = ChairAdjustmentState.TO_SOFA_POS;
                        sofaLongPressHandler.initThread();
                    } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS) {
                        chairPosition = ChairAdjustmentState.TO_LOUNGE_POS;
                        loungeLongPressHandler.initThread();
                    } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_COMFORT_POS
                            || chairPosition == ChairAdjustmentState.PRE_ADJUST_LOUNGE_TO_COMFORT_POS) {
                        chairPosition = ChairAdjustmentState.TO_COMFORT_POS;
                        comfortLongPressHandler.initThread();
                    } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_FOOTREST_RETRACT) {
                        chairPosition = ChairAdjustmentState.TO_FOOTREST_RETRACT;
                        footrestRetractLongPressHandler.initThread();
                    } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND) {
                        chairPosition = ChairAdjustmentState.TO_FOOTREST_EXTEND;
                        footrestExtendLongPressHandler.initThread();
                    }
                    else if (chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_TO_LOUNGE_POS_ON_MASSAGE) {
                        isFineAdjustmentChecked = true;
                    } else if (chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_TO_LOUNGE
                            || chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_TO_SOFA) {
                        isFineAdjustmentChecked = true;
                    }
                    // Reset is hidden while moving. Swiping stays locked while longPressStarted()
                    // reports a running handler and is released when none was started, as in the
                    // fine-adjust cases.
                    setResetUI(false, -1);
                    setChairAdjustmentUI(chairPosition, isProgramRunning);
                    setRecyclerViewScrolling(recyclerView, !longPressStarted());
                });

        // Stop cancels the position and footrest handlers but not raise or recline, which slider
        // release stops. It then picks a post-move state: a carousel at sofa gives
        // SOFA_COMFORT_POS and at lounge gives COMFORT_LOUNGE_POS. At comfort it follows the move
        // that was running, so TO_SOFA_POS gives SOFA_COMFORT_POS and anything else gives
        // COMFORT_LOUNGE_POS.
        RxView.clicks(stopIV).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    // stop all long press
                    if (loungeLongPressHandler.getStarted()) {
                        loungeLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (comfortLongPressHandler.getStarted()) {
                        comfortLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (sofaLongPressHandler.getStarted()) {
                        sofaLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (footrestRetractLongPressHandler.getStarted()) {
                        footrestRetractLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
                    if (footrestExtendLongPressHandler.getStarted()) {
                        footrestExtendLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }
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
                    // currentPosition is restored from lastPosition before Reset is offered for it
                    // and swiping is unlocked.
                    currentPosition = lastPosition;
                    setChairAdjustmentUI(chairPosition, isProgramRunning);
                    setResetUI(true, currentPosition.getValue());
                    setRecyclerViewScrolling(recyclerView, true);
                });

        // Closes the sheet without cancelling handlers here; onDestroy stops them when the
        // fragment goes away.
        RxView.clicks(adjustCancelCV).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    bottomSheetDialog.cancel();
                });

        // Continue answers the on-massage prompts. With warnings on, the four fine-adjust states
        // take two presses: the first sets isFineAdjustmentChecked and redraws, which hides the
        // prompt, and a later press switches to PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE. The
        // sofa-to-comfort and comfort-to-sofa prompts start their handler at once.
        RxView.clicks(adjustContinueCV).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    if (!globalPool.doNotShowWarning) {
                        Timber.d("chairPosition:: " + chairPosition);
                        if (chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_TO_COMFORT_POS_ON_MASSAGE
                            || chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_TO_LOUNGE_POS_ON_MASSAGE
                            || chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE
                            || chairPosition == ChairAdjustmentState.PRE_FINE_ADJUST_FROM_LOUNGE_POS_ON_MASSAGE
                        ) {
                            // fine adjustment alert on massage
                            if (isFineAdjustmentChecked) {
                                Timber.d("Go ahead to adjust...");
                                setChairAdjustmentUI(chairPosition = ChairAdjustmentState.PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE, isProgramRunning);
                            } else {
                                Timber.d("isFineAdjustmentChecked set to true");
                                isFineAdjustmentChecked = true;
                                setChairAdjustmentUI(chairPosition, isProgramRunning);
                            }
                        } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_TO_COMFORT_POS_ON_MASSAGE) {
                            // sofa to comfort
                            setChairAdjustmentUI(chairPosition = ChairAdjustmentState.TO_COMFORT_POS, isProgramRunning);
                            comfortLongPressHandler.initThread();
                        } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_TO_SOFA_POS_ON_MASSAGE) {
                            // comfort to sofa
                            setChairAdjustmentUI(chairPosition = ChairAdjustmentState.TO_SOFA_POS, isProgramRunning);
                            sofaLongPressHandler.initThread();
                        }
                    } else {
                        // With warnings off, a pending PRE_ADJUST state becomes its TO_ state and
                        // starts its handler. adjustChairAdjustmentUI with programRunning false
                        // then draws the moving view with Stop and progress text, and swiping is
                        // locked.
                        if (chairPosition == ChairAdjustmentState.PRE_ADJUST_COMFORT_POS) {
                            chairPosition = ChairAdjustmentState.TO_COMFORT_POS;
                            comfortLongPressHandler.initThread();
                        } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_SOFA_POS) {
                            chairPosition = ChairAdjustmentState.TO_SOFA_POS;
                            sofaLongPressHandler.initThread();
                        } else if (chairPosition == ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS) {
                            chairPosition = ChairAdjustmentState.TO_LOUNGE_POS;
                            loungeLongPressHandler.initThread();
                        }
                        setResetUI(false, -1);
                        adjustChairAdjustmentUI(chairPosition, false);
                        setRecyclerViewScrolling(recyclerView, false);
                    }
                });

        // Only records the choice; OK is what commits it.
        doNotShowWarningCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.d(getClass().getName(), "doNotShowWarning: " + b);
                tempDoNotShowWarning = b;
            }
        });
    }

    /**
     * findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no card is
     * fully on screen, which is why callers test for a non-negative result.
     */
    private int getCurrentItem() {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        return layoutManager.findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Uses the same index map as the cards; -1 or any other index falls back to SOFA.
     */
    private ChairPositionState getCurrentChairPos() {
        ChairPositionState state = null;
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == 0) {
            state = ChairPositionState.LOUNGE;
        } else if (position == 1) {
            state = ChairPositionState.COMFORT;
        } else {
            state = ChairPositionState.SOFA;
        }
        return  state;
    }

    /**
     * Checks run in a fixed order, so posPassMid ON wins even if comfort is also ON. Values are
     * read with getValue(). A null never equals ON, and a null reclineErrorPos does not equal OFF
     * either, so with nothing received yet the result is SOFA.
     */
    private ChairPositionState determineChairPos() {
        if (deviceVm.getPosPassMid().getValue() == OnOffStatus.ON) {
            return ChairPositionState.SOFA;
        } else if (deviceVm.getSofa().getValue() == OnOffStatus.ON) {
            return ChairPositionState.SOFA;
        } else if (deviceVm.getPosAtComfort().getValue() == OnOffStatus.ON) {
            return ChairPositionState.COMFORT;
        } else if (deviceVm.getPosAtLounge().getValue() == OnOffStatus.ON) {
            return ChairPositionState.LOUNGE;
        } else {
            if (deviceVm.getReclineErrorPos().getValue() == OnOffStatus.OFF) {
                return ChairPositionState.COMFORT;
            } else {
                return ChairPositionState.SOFA;
            }
        }
    }

    /**
     * All three dots get the same drawables on every call; only alpha marks the selection, 1.0 for
     * the chosen index and Constants.VAL_ALPHA_OFF for the others. An index outside 0 to 2, such
     * as -1, leaves them unchanged. Any exception, for example from getResources() on a detached
     * fragment, is swallowed.
     */
    private void setChairRingHighlight(int pos) {
        try {
            Timber.d("> position: " + pos);
            ImageView loungeIV = chairAdjustmentCL.findViewById(R.id.lounge_iv);
            ImageView comfortIV = chairAdjustmentCL.findViewById(R.id.comfort_iv);
            ImageView sofaIV = chairAdjustmentCL.findViewById(R.id.sofa_iv);

            switch (pos) {
                case 0:
                    loungeIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_lounge_dot_hl, null));
                    loungeIV.setAlpha(1.0f);
                    comfortIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_comfort_dot_hl, null));
                    comfortIV.setAlpha(Constants.VAL_ALPHA_OFF);
                    sofaIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_sofa_dot_hl, null));
                    sofaIV.setAlpha(Constants.VAL_ALPHA_OFF);
                    break;
                case 1:
                    loungeIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_lounge_dot_hl, null));
                    loungeIV.setAlpha(Constants.VAL_ALPHA_OFF);
                    comfortIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_comfort_dot_hl, null));
                    comfortIV.setAlpha(1.0f);
                    sofaIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_sofa_dot_hl, null));
                    sofaIV.setAlpha(Constants.VAL_ALPHA_OFF);
                    break;
                case 2:
                    loungeIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_lounge_dot_hl, null));
                    loungeIV.setAlpha(Constants.VAL_ALPHA_OFF);
                    comfortIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_comfort_dot_hl, null));
                    comfortIV.setAlpha(Constants.VAL_ALPHA_OFF);
                    sofaIV.setImageDrawable(getResources().getDrawable(R.drawable.vec_sofa_dot_hl, null));
                    sofaIV.setAlpha(1.0f);
                    break;
            }
        } catch (Exception e) {}
    }

    /**
     * Draws the warning for a first slider drag instead of moving. During a program, left from
     * lounge or comfort and right from comfort or sofa pick an on-massage prompt, while left from
     * sofa or right from lounge draw nothing. A right drag also sets isFineAdjustmentChecked at
     * once, so the next drag moves directly. Without a program, left asks for
     * PRE_FINE_ADJUST_TO_SOFA and right for PRE_FINE_ADJUST_TO_LOUNGE, each confirmed by OK.
     */
    private void doRetractiveSliderCheck(String direction) {
        Timber.d("In doRetractiveSliderCheck!");
        if (isProgramRunning) {
            if (direction.equalsIgnoreCase("left")) {
                Timber.d("Warning: massage may stop!");
                if (currentPosition == ChairPositionState.LOUNGE) {
                    setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_FROM_LOUNGE_POS_ON_MASSAGE, isProgramRunning);
                } else if (currentPosition == ChairPositionState.COMFORT) {
                    setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE, isProgramRunning);
                }
            } else {
                Timber.d("Warning: massage may stop!");
                if (currentPosition == ChairPositionState.COMFORT) {
                    setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_TO_LOUNGE_POS_ON_MASSAGE, isProgramRunning);
                } else if (currentPosition == ChairPositionState.SOFA) {
                    setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_TO_COMFORT_POS_ON_MASSAGE, isProgramRunning);
                }
                isFineAdjustmentChecked = true;
            }
        } else {
            Timber.d("Fine adjustments...");
            if (direction.equalsIgnoreCase("left")) {
                setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_TO_SOFA, isProgramRunning);
            } else {
                setChairAdjustmentUI(ChairAdjustmentState.PRE_FINE_ADJUST_TO_LOUNGE, isProgramRunning);
            }
        }
    }

    /**
     * Cancels all seven handlers with the cached phcmd so that only one movement runs. It then
     * starts raise for exactly "left" and recline for anything else, because the match here is
     * case-sensitive, unlike the equalsIgnoreCase in doRetractiveSliderCheck.
     */
    private void activateRetractiveSlider(String direction) {
        // stop all running long press threads
        if (sofaLongPressHandler.getStarted()) {
            sofaLongPressHandler.cancelThread(phcmd);
        }
        if (comfortLongPressHandler.getStarted()) {
            comfortLongPressHandler.cancelThread(phcmd);
        }
        if (loungeLongPressHandler.getStarted()) {
            loungeLongPressHandler.cancelThread(phcmd);
        }
        if (chairReclineLongPressHandler.getStarted()) {
            chairReclineLongPressHandler.cancelThread(phcmd);
        }
        if (chairRaiseLongPressHandler.getStarted()) {
            chairRaiseLongPressHandler.cancelThread(phcmd);
        }
        if (footrestRetractLongPressHandler.getStarted()) {
            footrestRetractLongPressHandler.cancelThread(phcmd);
        }
        if (footrestExtendLongPressHandler.getStarted()) {
            footrestExtendLongPressHandler.cancelThread(phcmd);
        }
        if (direction.equals("left")) {
            Log.d("SLIDER", "Sliding left!!!");
            chairRaiseLongPressHandler.initThread();
        } else {
            Log.d("SLIDER", "Sliding right!!!");
            chairReclineLongPressHandler.initThread();
        }
    }

    /**
     * Uses the same cancel-all sequence as activateRetractiveSlider. Exactly "left" starts the
     * footrest extend handler, and anything else starts retract.
     */
    private void doFootrestRetractiveSlider(String direction) {
        // stop all running long press threads
        if (sofaLongPressHandler.getStarted()) {
            sofaLongPressHandler.cancelThread(phcmd);
        }
        if (comfortLongPressHandler.getStarted()) {
            comfortLongPressHandler.cancelThread(phcmd);
        }
        if (loungeLongPressHandler.getStarted()) {
            loungeLongPressHandler.cancelThread(phcmd);
        }
        if (chairReclineLongPressHandler.getStarted()) {
            chairReclineLongPressHandler.cancelThread(phcmd);
        }
        if (chairRaiseLongPressHandler.getStarted()) {
            chairRaiseLongPressHandler.cancelThread(phcmd);
        }
        if (footrestRetractLongPressHandler.getStarted()) {
            footrestRetractLongPressHandler.cancelThread(phcmd);
        }
        if (footrestExtendLongPressHandler.getStarted()) {
            footrestExtendLongPressHandler.cancelThread(phcmd);
        }
        if (direction.equals("left")) {
            Log.d("SLIDER", "Sliding left!!!");
            footrestExtendLongPressHandler.initThread();
        } else {
            Log.d("SLIDER", "Sliding right!!!");
            footrestRetractLongPressHandler.initThread();
        }
    }

    /**
     * Registers every device observer with the view lifecycle owner. Sofa, comfort, lounge and
     * foot error are each observed twice through separate distinctUntilChanged wrappers, so one
     * change runs both callbacks.
     */
    private void observeDeviceLiveData() {
        Log.d(getClass().getName(), "observeDeviceLiveData....");

        // Stops the long press whose target the chair has reached by sending
        // getStopLongPressCmd(). Comfort is checked before lounge, and sofa last, so one emission
        // cancels at most one of the three.
        deviceVm.getDeviceLiveData().observe(getViewLifecycleOwner(), device -> {
            if (device != null) {
                Log.d(getClass().getName(), "Got data!");
                if (device.getPosAtComfort() == OnOffStatus.ON) {
                    if (comfortLongPressHandler.getStarted()) {
                        comfortLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                    }
                } else if (device.getPosAtLounge() == OnOffStatus.ON) {
                    if (loungeLongPressHandler.getStarted()) {
                        loungeLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                    }
                } else {
                    if (device.getSofa() == OnOffStatus.ON) {
                        if (sofaLongPressHandler.getStarted()) {
                            sofaLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                        }
                    }
                }

                if (device.getFootErrorPos() == OnOffStatus.ON || device.getReclineErrorPos() == OnOffStatus.ON) {

                } else {

                }
            }
        });

        // When sofa turns ON, the sofa handler is stopped with getPhCmd(). Unless autoAdjust is
        // set, the carousel state is updated and SOFA_POS is drawn with programRunning true, which
        // lands in the finished branch of adjustChairAdjustmentUI. The foot slider is refreshed on
        // every emission, ON or OFF.
        distinctUntilChanged(deviceVm.getSofa()).observe(getViewLifecycleOwner(),
                isSofa -> {
                    Log.d(getClass().getName(), "Position at sofa: " + String.valueOf(isSofa));
                    this.isSofa = isSofa;
                    if (isSofa == OnOffStatus.ON) {
                        if (sofaLongPressHandler.getStarted()) {
                            sofaLongPressHandler.cancelThread(cmdClass.getPhCmd());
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

        // For manual pre-massage with the footrest extended: once the front limit reports ON,
        // legsKneadingCmd(0x02) is queued immediately and again every 1000 ms until the foot
        // manual observer stops it.
        distinctUntilChanged(deviceVm.getFootFrontLimit()).observe(getViewLifecycleOwner(), isExtendFinished -> {
            if (isExtendFinished == OnOffStatus.ON) {
                // manual - pre massage - footrest(extend, stay)
                if (programType.equals("manual") && adjustMode.equals("pre_massage") && adjustPos.equals("foot_extended")) {
                            Log.d(getClass().getName(), "Finished foot extend, start foot massage!");
                            Runnable sendMessage = new Runnable() {
                                @Override
                                public void run() {
                                    initFootMassage1 = true;
                                    byte[] kneading = cmdClass.legsKneadingCmd((byte) 0x02);
                                    simpleBleClass.getCmdQueue().addCmd(kneading);
                                    footMassageHandler.postDelayed(this, 1000);
                                }
                            };
                            footMassageHandler.post(sendMessage);
                        }
            }
        });

        // Second stage, reached only after the kneading runnable has run. Foot manual ON clears
        // the repeats and starts queuing legsVibrationCmd(0x02) every 1000 ms.
        distinctUntilChanged(deviceVm.getFootManual()).observe(getViewLifecycleOwner(), isFootKneadingOn -> {
            if (isFootKneadingOn == OnOffStatus.ON) {
                if (initFootMassage1) {
                    // A null argument removes every pending callback and message on this handler,
                    // not just the kneading runnable.
                    footMassageHandler.removeCallbacksAndMessages(null);
                    initFootMassage1 = false;
                    Runnable sendMessage = new Runnable() {
                        @Override
                        public void run() {
                            initFootMassage2 = true;
                            byte[] airbag = cmdClass.legsVibrationCmd((byte) 0x02);
                            simpleBleClass.getCmdQueue().addCmd(airbag);
                            footMassageHandler.postDelayed(this, 1000);
                        }
                    };
                    footMassageHandler.post(sendMessage);
                }
            }
        });

        // Final stage: vibration manual ON while the second stage is active stops the repeats,
        // opens RealtimeViewActivity and closes the sheet.
        distinctUntilChanged(deviceVm.getVibManual()).observe(getViewLifecycleOwner(), isFootAirbagOn -> {
            if (isFootAirbagOn == OnOffStatus.ON) {
                if (initFootMassage2) {
                    footMassageHandler.removeCallbacksAndMessages(null);
                    initFootMassage2 = false;
                    Intent intent = new Intent(getActivity(), RealtimeViewActivity.class);
                    startActivity(intent);
                    bottomSheetDialog.cancel();
                }
            }
        });

        // Comfort reached. Manual pre-massage with adjustPos lounge continues to the lounge
        // warning, and with comfort it opens PreMassageAdjustmentsActivity and closes the sheet.
        // Auto with comfort queues the program and continues. With programType none the finished
        // view is drawn, and manual outside these cases changes only the fields.
        distinctUntilChanged(deviceVm.getPosAtComfort()).observe(getViewLifecycleOwner(),
                isComfort -> {
                    Log.d(getClass().getName(), "Position at comfort: " + String.valueOf(isComfort));
                    this.isComfort = isComfort;
                    if (isComfort == OnOffStatus.ON) {
                        currentPosition = ChairPositionState.COMFORT;
                        if (programType.equals("manual")) {
                            // start comfort massage
                            if (adjustMode.equals("pre_massage")) {
                                if (adjustPos.equals("lounge")) {
                                    showToChairPosition(chairPosition = ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS);
                                } else if (adjustPos.equals("comfort")) {
                                    Intent intent = new Intent(getActivity(), PreMassageAdjustmentsActivity.class);
                                    intent.putExtra("massage_type", "back_body");
                                    intent.putExtra("back_massage_type", "back_body");
                                    intent.putExtra("legs_massage_type", true);
                                    intent.putExtra("program_type", "manual");
                                    startActivity(intent);
                                    bottomSheetDialog.cancel();
                                }
                            }
                        } else if (programType.equals("auto")) {
                            // start auto program - comfort massage
                            if (adjustPos.equals("comfort")) {
                                // The command takes programNo - 1, so programNo 3 sends 2 and the
                                // default 0 sends -1. The next screen is RealtimeViewActivity only
                                // when the shoulder position is detected YES and the detect
                                // sequence is STOP; otherwise it is ShoulderAdjustmentActivity,
                                // with the same extras.
                                simpleBleClass.getCmdQueue().addCmd(cmdClass.startAutoProgram(programNo - 1));
                                if (deviceVm.getShoulderPosDetected().getValue() == YesNoStatus.YES &&
                                        deviceVm.getShoulderDetectSeq().getValue() == ShoulderDetectionSequence.STOP) {
                                    Intent intent = new Intent(getActivity(), RealtimeViewActivity.class);
                                    intent.putExtra("program_no", programNo);
                                    intent.putExtra("program_type", "auto");
                                    intent.putExtra("shoulder_mode", "auto");
                                    startActivity(intent);
                                    bottomSheetDialog.cancel();
                                } else {
                                    Intent intent = new Intent(getActivity(), ShoulderAdjustmentActivity.class);
                                    intent.putExtra("program_no", programNo);
                                    intent.putExtra("program_type", "auto");
                                    intent.putExtra("shoulder_mode", "auto");
                                    startActivity(intent);
                                    bottomSheetDialog.cancel();
                                }
                            }
                        } else {
                            adjustChairAdjustmentUI(ChairAdjustmentState.COMFORT_POS, true);
                            Log.d(getClass().getName(), "set recyclerView pos 1");
                            setRecyclerViewScrolling(recyclerView, true);
                        }
                    }
                    setFootSlider();
                });

        // Lounge reached. The auto lounge flow mirrors the comfort one, and every other program
        // type, manual included, draws the finished view.
        distinctUntilChanged(deviceVm.getPosAtLounge()).observe(getViewLifecycleOwner(),
                isLounge -> {
                    Log.d(getClass().getName(), "Position at lounge: " + String.valueOf(isLounge));
                    this.isLounge = isLounge;
                    if (isLounge == OnOffStatus.ON) {
                        currentPosition = ChairPositionState.LOUNGE;
                        if (programType.equals("auto")) {
                            // start auto program - lounge massage
                            if (adjustPos.equals("lounge")) {
                                simpleBleClass.getCmdQueue().addCmd(cmdClass.startAutoProgram(programNo - 1));
                                if (deviceVm.getShoulderPosDetected().getValue() == YesNoStatus.YES &&
                                        deviceVm.getShoulderDetectSeq().getValue() == ShoulderDetectionSequence.STOP) {
                                    Intent intent = new Intent(getActivity(), RealtimeViewActivity.class);
                                    intent.putExtra("program_no", programNo);
                                    intent.putExtra("program_type", "auto");
                                    intent.putExtra("shoulder_mode", "auto");
                                    startActivity(intent);
                                    bottomSheetDialog.cancel();
                                } else {
                                    Intent intent = new Intent(getActivity(), ShoulderAdjustmentActivity.class);
                                    intent.putExtra("program_no", programNo);
                                    intent.putExtra("program_type", "auto");
                                    intent.putExtra("shoulder_mode", "auto");
                                    startActivity(intent);
                                    bottomSheetDialog.cancel();
                                }
                            }
                        } else {
                            adjustChairAdjustmentUI(ChairAdjustmentState.LOUNGE_POS, true);
                            Log.d(getClass().getName(), "set recyclerView pos 0");
                            setRecyclerViewScrolling(recyclerView, true);
                        }
                    }
                    setFootSlider();
                });

        // When the foot error clears while a footrest handler runs, that handler is stopped with
        // getStopLongPressCmd() and the carousel and slider view is restored. Extend is checked
        // before retract, so only one is handled per emission.
        distinctUntilChanged(deviceVm.getFootErrorPos()).observe(getViewLifecycleOwner(), isFootErrorPos -> {
            this.isFootErrorPos = isFootErrorPos;
            setFootSlider();
            if (this.isFootErrorPos  == OnOffStatus.OFF) {
                Timber.d("chairPosition:: " + chairPosition);
                if (footrestExtendLongPressHandler.getStarted()) {
                    footrestExtendLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                    recyclerViewGrp.setVisibility(View.VISIBLE);
                    retractableViewGrp.setVisibility(View.VISIBLE);
                    warningViewGrp.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.INVISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                } else if (footrestRetractLongPressHandler.getStarted()) {
                    footrestRetractLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                    recyclerViewGrp.setVisibility(View.VISIBLE);
                    retractableViewGrp.setVisibility(View.VISIBLE);
                    warningViewGrp.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.INVISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                } else {
                    Timber.d("No long pressed!");
                }
            }
        });

        distinctUntilChanged(deviceVm.getFootErrorPos()).observe(getViewLifecycleOwner(), isErrorPosFoot -> {

        });

        distinctUntilChanged(deviceVm.getProgramRunning()).observe(getViewLifecycleOwner(), isProgramRunning -> {
            // Anything other than YES, including null, counts as not running.
            this.isProgramRunning = isProgramRunning == YesNoStatus.YES;
        });

        // Second sofa observer, skipped while autoAdjust is set. It stops every handler and shows
        // the carousel. lastPosition is made equal to currentPosition before the smooth scroll, so
        // when the scroll settles the listener sees no change and opens no warning.
        distinctUntilChanged(deviceVm.getSofa()).observe(getViewLifecycleOwner(), isSofa -> {
            if (!autoAdjust) {
                if (isSofa == OnOffStatus.ON) {
                    // stop all long press commands
                    stopAllLongPressCommand();
                    recyclerViewGrp.setVisibility(View.VISIBLE);
                    retractableViewGrp.setVisibility(View.VISIBLE);
                    warningViewGrp.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.INVISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                    currentPosition = ChairPositionState.SOFA;
                    lastPosition = currentPosition;
                    ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .smoothScrollToPosition(recyclerView, null, currentPosition.getValue());
                    setChairRingHighlight(currentPosition.getValue());
                    setFootSlider();
                }
            }
        });

        // Same reset as the sofa observer, for comfort at index 1.
        distinctUntilChanged(deviceVm.getPosAtComfort()).observe(getViewLifecycleOwner(), isComfort -> {
            if (!autoAdjust) {
                if (isComfort == OnOffStatus.ON) {
                    // stop all long press commands
                    stopAllLongPressCommand();
                    recyclerViewGrp.setVisibility(View.VISIBLE);
                    retractableViewGrp.setVisibility(View.VISIBLE);
                    warningViewGrp.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.INVISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                    currentPosition = ChairPositionState.COMFORT;
                    lastPosition = currentPosition;
                    ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .smoothScrollToPosition(recyclerView, null, currentPosition.getValue());
                    setChairRingHighlight(currentPosition.getValue());
                    setFootSlider();
                }
            }
        });

        // Same reset as the sofa observer, for lounge at index 0.
        distinctUntilChanged(deviceVm.getPosAtLounge()).observe(getViewLifecycleOwner(), isLounge -> {
            if (!autoAdjust) {
                if (isLounge == OnOffStatus.ON) {
                    // stop all long press commands
                    stopAllLongPressCommand();
                    recyclerViewGrp.setVisibility(View.VISIBLE);
                    retractableViewGrp.setVisibility(View.VISIBLE);
                    warningViewGrp.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.INVISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                    currentPosition = ChairPositionState.LOUNGE;
                    lastPosition = currentPosition;
                    ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .smoothScrollToPosition(recyclerView, null, currentPosition.getValue());
                    setChairRingHighlight(currentPosition.getValue());
                    setFootSlider();
                }
            }
        });

        // Foot unit OFF during a footrest move restores the carousel view; this observer does not
        // cancel the footrest handler.
        distinctUntilChanged(deviceVm.getFootUnit()).observe(getViewLifecycleOwner(), footUnit -> {
            if (footUnit == OnOffStatus.OFF) {
                if (chairPosition == ChairAdjustmentState.TO_FOOTREST_RETRACT || chairPosition == ChairAdjustmentState.TO_FOOTREST_EXTEND) {
                    recyclerViewGrp.setVisibility(View.VISIBLE);
                    retractableViewGrp.setVisibility(View.VISIBLE);
                    warningViewGrp.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.INVISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Swiping is allowed only while the device reports that the chair is not moving.
        distinctUntilChanged(deviceVm.getChairNotMoving()).observe(getViewLifecycleOwner(), isNotMoving -> {
            setRecyclerViewScrolling(recyclerView, isNotMoving);
        });

        // Acts on the first emission only. A YES scrolls to comfort and sets both positions, so
        // the settled scroll opens no warning; a NO still uses up the first emission.
        distinctUntilChanged(deviceVm.getNotStandardPos()).observe(getViewLifecycleOwner(), isNotSteady -> {
            if (init) {
                Timber.d("First init!");
                Timber.d("notStandardPos: " + String.valueOf(isNotSteady));
                init = false;
                if (isNotSteady == YesNoStatus.YES) {
                    // scroll to comfort
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    layoutManager.smoothScrollToPosition(recyclerView, null, ChairPositionState.COMFORT.getValue());
                    currentPosition = ChairPositionState.COMFORT;
                    lastPosition = currentPosition;
                    setChairRingHighlight(currentPosition.getValue());
                    setFootSlider();
                }
            }
        });

        distinctUntilChanged(deviceVm.getEnableResetButton()).observe(getViewLifecycleOwner(), isEnable -> {
            // Reset is offered for the card in focus. The -1 passed with the disabled state is not
            // read.
            if (isEnable) {
                setResetUI(true, currentPosition.getValue());
            } else {
                setResetUI(false, -1);
            }
        });

        distinctUntilChanged(deviceVm.getDevicePosition()).observe(getViewLifecycleOwner(), devicePos -> {
            Log.d(getClass().getName(), "Device position: " + String.valueOf(devicePos));
        });
    }

    /**
     * Dims the backrest slider area to 0.4 alpha and disables the slider, or restores full alpha
     * and enables it.
     */
    private void setFineAdjustment(boolean isEnable) {
        if (isEnable) {
            backrestRetractableButtonCL.setAlpha(1f);
            chairPositionRetractableSlider.enableSlider();
        } else {
            backrestRetractableButtonCL.setAlpha(0.4f);
            chairPositionRetractableSlider.disableSlider();
        }
    }

    /**
     * Has three branches: the comfort-to-sofa on-massage prompt, the PRE_ADJUST warnings, and
     * everything else. That last branch is a moving view when no program runs and a finished view
     * when one does. Unlike setChairAdjustmentUI, it does not store the state in chairPosition.
     */
    private void adjustChairAdjustmentUI(ChairAdjustmentState state, boolean programRunning) {
        Timber.d("In adjustChairAdjustmentUI...");
        if (state == ChairAdjustmentState.PRE_ADJUST_SOFA_POS_ON_MASSAGE) {
            warningViewGrp.setVisibility(View.VISIBLE);
            chairIV.setImageDrawable(getResources().getDrawable(R.drawable.backrest_comfort_to_sofa, null));
            warningTV.setText(getString(R.string.about_comfort_to_sofa));
            recyclerViewGrp.setVisibility(View.INVISIBLE);
            adjustmentOnMassageViewGrp.setVisibility(View.VISIBLE);
            bottomViewCL.setVisibility(View.INVISIBLE);
            okConfirmViewGrp.setVisibility(View.INVISIBLE);
            okAutoConfirmGrp.setVisibility(View.INVISIBLE);
            retractableViewGrp.setVisibility(View.INVISIBLE);
            stopViewGrp.setVisibility(View.INVISIBLE);
            stopIV.setVisibility(View.INVISIBLE);
        } else if (state == ChairAdjustmentState.PRE_ADJUST_SOFA_POS || state == ChairAdjustmentState.PRE_ADJUST_COMFORT_POS
                || state == ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS || state == ChairAdjustmentState.PRE_ADJUST_FOOTREST_RETRACT
                || state == ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND) {
            warningViewGrp.setVisibility(View.VISIBLE);
            chairIV.setImageDrawable(getResources().getDrawable(R.drawable.chair_sofa_ex, null));
            warningTV.setText(getString(R.string.ensure_no_obstructions));
            recyclerViewGrp.setVisibility(View.INVISIBLE);
            bottomViewCL.setVisibility(View.VISIBLE);
            // autoAdjust swaps the plain OK group for the auto-confirm group and names the
            // required position from adjustPos. Anything other than comfort or sofa is labelled
            // lounge, so foot_extended shows the lounge name.
            if (autoAdjust) {
                okConfirmViewGrp.setVisibility(View.INVISIBLE);
                okAutoConfirmGrp.setVisibility(View.VISIBLE);
                String adjustedPos = "";
                if (adjustPos.equalsIgnoreCase("comfort")) {
                    adjustedPos = getString(R.string.comfort);
                } else if (adjustPos.equalsIgnoreCase("sofa")) {
                    adjustedPos = getString(R.string.sofa);
                } else {
                    adjustedPos = getString(R.string.lounge);
                }
                requiredPositionTV.setText(String.format(getString(R.string.required_chair_pos), adjustedPos));
            } else {
                okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                okConfirmViewGrp.setVisibility(View.VISIBLE);
            }
            retractableViewGrp.setVisibility(View.INVISIBLE);
            stopViewGrp.setVisibility(View.INVISIBLE);
            adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
            stopIV.setVisibility(View.INVISIBLE);
        } else {
            if (!programRunning) {
                warningViewGrp.setVisibility(View.INVISIBLE);
                recyclerViewGrp.setVisibility(View.VISIBLE);
                bottomViewCL.setVisibility(View.VISIBLE);
                okConfirmViewGrp.setVisibility(View.INVISIBLE);
                okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                // Post-move states hide Stop and bring back the slider; every other state reaching
                // here is a running move, so Stop is shown.
                if (state == ChairAdjustmentState.COMFORT_LOUNGE_POS || state == ChairAdjustmentState.SOFA_COMFORT_POS) {
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    stopIV.setVisibility(View.INVISIBLE);
                    retractableViewGrp.setVisibility(View.VISIBLE);
                } else {
                    stopViewGrp.setVisibility(View.VISIBLE);
                    stopIV.setVisibility(View.VISIBLE);
                    retractableViewGrp.setVisibility(View.INVISIBLE);
                }
                // The text comes from the state, whereas setChairAdjustmentUI takes it from
                // currentPosition; other states leave the previous text in place.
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
                warningViewGrp.setVisibility(View.INVISIBLE);
                recyclerViewGrp.setVisibility(View.VISIBLE);
                bottomViewCL.setVisibility(View.INVISIBLE);
                okConfirmViewGrp.setVisibility(View.INVISIBLE);
                okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                stopViewGrp.setVisibility(View.INVISIBLE);
                adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                stopIV.setVisibility(View.INVISIBLE);
                retractableViewGrp.setVisibility(View.VISIBLE);
                setRecyclerViewScrolling(recyclerView, true);
                // Reset is offered only while the chair is at none of the three named positions.
                if (isSofa == OnOffStatus.ON || isComfort == OnOffStatus.ON || isLounge == OnOffStatus.ON) {
                    setResetUI(false, -1);
                } else {
                    setResetUI(true, currentPosition.getValue());
                }
            }
        }
    }

    private void setResetUI(boolean isEnable, int position) {
        Timber.d("setResetUI state: " + isEnable + ", pos: " + position);
        // position is read only when enabling.
        if (isEnable) {
            chairPositionAdapter.enableReset(position);
        } else {
            chairPositionAdapter.disableReset();
        }
    }

    /**
     * Only the comfort case moves the carousel. It updates both positions first so the settled
     * scroll matches currentPosition and opens nothing. Lounge and footrest draw their warning
     * without scrolling, and any other state is ignored.
     */
    private void showToChairPosition(ChairAdjustmentState adjPos) {
        if (adjPos == ChairAdjustmentState.PRE_ADJUST_COMFORT_POS) {
            Timber.d("Prepare to adjust to comfort position");
            ChairPositionState state = ChairPositionState.COMFORT;
            lastPosition = currentPosition;
            currentPosition = state;
            scrollToChairPosition(state);
            adjustChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_COMFORT_POS, false);
        } else if (adjPos == ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS) {
            adjustChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_LOUNGE_POS, false);
        } else if (adjPos == ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND) {
            adjustChairAdjustmentUI(ChairAdjustmentState.PRE_ADJUST_FOOTREST_EXTEND, false);
        }
    }

    private void scrollToChairPosition(ChairPositionState pos) {
        Timber.d("ChairPositionState: " + pos);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView,null, pos.getValue());
        setChairRingHighlight(pos.getValue());
    }

    /**
     * The host activity must implement this interface; onAttach enforces it.
     */
    public interface OnChairAdjustmentFragmentRemovedListener {
        public void OnChairAdjustmentFragmentRemoved();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(getClass().getName(), " In onDestroy...");
        // Stops any running long press and drops queued foot massage repeats, so neither keeps
        // sending after the fragment is destroyed.
        stopAllLongPressCommand();
        footMassageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A touch listener that returns true consumes the list's own touches, so drags cannot scroll
     * it. Child views are dispatched before this listener, and smoothScrollToPosition is not
     * affected.
     */
    private void setRecyclerViewScrolling(RecyclerView recyclerView, boolean isEnabled) {
        if (isEnabled) {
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
     * Positions the footrest switch from the limits, but only while keyPause is OFF. Front limit
     * ON puts it right; back limit ON, or neither limit, puts it left. A null or ON keyPause
     * leaves it unchanged.
     */
    private void setFootSlider() {
        Timber.d("In setFootSlider...");
        if (deviceVm.getKeyPause().getValue() == OnOffStatus.OFF) {
            if (deviceVm.getFootFrontLimit().getValue() == OnOffStatus.ON) {
                footExtendRetractSB.setButtonRight();
                footExtendRetractSB.setButtonName(footExtendRetractSB.getRightName());
                footExtendRetractSB.setRBTextColor(R.color.grey_color);

            } else if (deviceVm.getFootBackLimit().getValue() == OnOffStatus.ON) {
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

    /**
     * Cancels all seven handlers, each with fresh getPhCmd() bytes.
     */
    private void stopAllLongPressCommand() {
        // stop all long press commands
        if (loungeLongPressHandler.getStarted()) {
            loungeLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (comfortLongPressHandler.getStarted()) {
            comfortLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (sofaLongPressHandler.getStarted()) {
            sofaLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (chairReclineLongPressHandler.getStarted()) {
            chairReclineLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (chairRaiseLongPressHandler.getStarted()) {
            chairRaiseLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (footrestExtendLongPressHandler.getStarted()) {
            footrestExtendLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
        if (footrestRetractLongPressHandler.getStarted()) {
            footrestRetractLongPressHandler.cancelThread(cmdClass.getPhCmd());
        }
    }

    /**
     * Central map from state to view. The state is stored in chairPosition before the switch, so
     * states without a case, such as SOFA_POS, change only that field. Each case sets the groups
     * it needs, and stopIV is toggled only in some cases.
     */
    private void setChairAdjustmentUI(ChairAdjustmentState state, boolean programRunning) {
        Timber.d("=> isProgramRunning: " + programRunning);

        chairPosition = state;
        switch (state) {
            // Pre adjust warning
            case PRE_ADJUST_SOFA_POS:
            case PRE_ADJUST_COMFORT_POS:
            case PRE_ADJUST_LOUNGE_POS:
            case PRE_ADJUST_FOOTREST_EXTEND:
            case PRE_ADJUST_FOOTREST_RETRACT:
            case PRE_ADJUST_LOUNGE_TO_COMFORT_POS:
            case PRE_FINE_ADJUST_TO_LOUNGE_POS_ON_MASSAGE:
                // Without a program this shows a plain warning with OK. With a program it shows
                // the on-massage prompt, using sofa-to-comfort or comfort-to-sofa art for those
                // two states and keeping the existing art and text for the others.
                if (!programRunning) {
                    recyclerViewGrp.setVisibility(View.INVISIBLE);
                    retractableViewGrp.setVisibility(View.INVISIBLE);
                    warningViewGrp.setVisibility(View.VISIBLE);
                    bottomViewCL.setVisibility(View.VISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.VISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                } else {
                    warningViewGrp.setVisibility(View.VISIBLE);
                    if (state == ChairAdjustmentState.PRE_ADJUST_COMFORT_POS) {
                        chairIV.setImageDrawable(getResources().getDrawable(R.drawable.sofa_to_comfort, null));
                        warningTV.setText("You are about to change your current position to \"Comfort\"");
                        state = ChairAdjustmentState.PRE_ADJUST_TO_COMFORT_POS_ON_MASSAGE;
                    } else if (state == ChairAdjustmentState.PRE_ADJUST_SOFA_POS) {
                        chairIV.setImageDrawable(getResources().getDrawable(R.drawable.comfort_to_sofa, null));
                        warningTV.setText("You are about to change your current position to \"Sofa\"");
                    }

                    adjustmentOnMassageViewGrp.setVisibility(View.VISIBLE);
                    recyclerViewGrp.setVisibility(View.INVISIBLE);
                    bottomViewCL.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.INVISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    retractableViewGrp.setVisibility(View.INVISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    stopIV.setVisibility(View.INVISIBLE);
                }
                break;
            // Adjusting view
            case TO_LOUNGE_POS:
            case TO_COMFORT_POS:
            case TO_SOFA_POS:
                warningViewGrp.setVisibility(View.INVISIBLE);
                recyclerViewGrp.setVisibility(View.VISIBLE);
                bottomViewCL.setVisibility(View.VISIBLE);
                okConfirmViewGrp.setVisibility(View.INVISIBLE);
                okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                stopViewGrp.setVisibility(View.VISIBLE);
                stopIV.setVisibility(View.VISIBLE);
                retractableViewGrp.setVisibility(View.INVISIBLE);
                // The progress text follows currentPosition rather than the state, so it names the
                // card in focus.
                if (currentPosition == ChairPositionState.LOUNGE) {
                    chairPosInfoTV.setText("Adjusting to \"Lounge\" position");
                } else if (currentPosition == ChairPositionState.COMFORT) {
                    chairPosInfoTV.setText("Adjusting to \"Comfort\" position");
                } else {
                    chairPosInfoTV.setText("Adjusting to \"Sofa\" position");
                }
                break;
            case PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE:
            case PRE_FINE_ADJUST_FROM_LOUNGE_POS_ON_MASSAGE:
            case PRE_FINE_ADJUST_TO_COMFORT_POS_ON_MASSAGE:
                Timber.d("isFineAdjustmentChecked: " + isFineAdjustmentChecked);
                // Until the fine adjustment is accepted these states show a prompt; afterwards the
                // carousel and slider return so the next drag can move the backrest.
                if (!isFineAdjustmentChecked) {
                    warningViewGrp.setVisibility(View.VISIBLE);
                    if (state == ChairAdjustmentState.PRE_FINE_ADJUST_TO_COMFORT_POS_ON_MASSAGE) {
                        chairIV.setImageDrawable(getResources().getDrawable(R.drawable.sofa_to_comfort, null));
                        warningTV.setText("You are about to change your current position to \"Comfort\"");
                    } else if (state == ChairAdjustmentState.PRE_FINE_ADJUST_FROM_COMFORT_POS_ON_MASSAGE) {
                        chairIV.setImageDrawable(getResources().getDrawable(R.drawable.comfort_to_sofa, null));
                        warningTV.setText("You are about to change your current position to \"Sofa\"");
                    } else if (state == ChairAdjustmentState.PRE_FINE_ADJUST_FROM_LOUNGE_POS_ON_MASSAGE) {
                        chairIV.setImageDrawable(getResources().getDrawable(R.drawable.comfort_to_sofa, null));
                        warningTV.setText("You are about to change your current position to \"Sofa\"");
                    }

                    adjustmentOnMassageViewGrp.setVisibility(View.VISIBLE);
                    recyclerViewGrp.setVisibility(View.INVISIBLE);
                    bottomViewCL.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.INVISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    retractableViewGrp.setVisibility(View.INVISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    stopIV.setVisibility(View.INVISIBLE);
                } else {
                    recyclerViewGrp.setVisibility(View.VISIBLE);
                    retractableViewGrp.setVisibility(View.VISIBLE);
                    warningViewGrp.setVisibility(View.INVISIBLE);
                    bottomViewCL.setVisibility(View.INVISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.INVISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                }
                break;
            case PRE_ADJUST_TO_COMFORT_POS_ON_MASSAGE:
            case PRE_ADJUST_TO_SOFA_POS_ON_MASSAGE:
                warningViewGrp.setVisibility(View.VISIBLE);
                if (state == ChairAdjustmentState.PRE_ADJUST_TO_COMFORT_POS_ON_MASSAGE) {
                    chairIV.setImageDrawable(getResources().getDrawable(R.drawable.sofa_to_comfort, null));
                    warningTV.setText("You are about to change your current position to \"Comfort\"");
                } else if (state == ChairAdjustmentState.PRE_ADJUST_TO_SOFA_POS_ON_MASSAGE) {
                    chairIV.setImageDrawable(getResources().getDrawable(R.drawable.comfort_to_sofa, null));
                    warningTV.setText("You are about to change your current position to \"Sofa\"");
                }

                adjustmentOnMassageViewGrp.setVisibility(View.VISIBLE);
                recyclerViewGrp.setVisibility(View.INVISIBLE);
                bottomViewCL.setVisibility(View.INVISIBLE);
                okConfirmViewGrp.setVisibility(View.INVISIBLE);
                okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                retractableViewGrp.setVisibility(View.INVISIBLE);
                stopViewGrp.setVisibility(View.INVISIBLE);
                stopIV.setVisibility(View.INVISIBLE);
                break;
            // UI after adjusting
            case COMFORT_LOUNGE_POS:
            case SOFA_COMFORT_POS:
                recyclerViewGrp.setVisibility(View.VISIBLE);
                retractableViewGrp.setVisibility(View.VISIBLE);
                warningViewGrp.setVisibility(View.INVISIBLE);
                bottomViewCL.setVisibility(View.INVISIBLE);
                okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                okConfirmViewGrp.setVisibility(View.VISIBLE);
                stopViewGrp.setVisibility(View.INVISIBLE);
                adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                break;
            // Fine adjustment
            case PRE_FINE_ADJUST_TO_SOFA:
            case PRE_FINE_ADJUST_TO_LOUNGE:
                // Fine adjustment without a program shows a warning with OK until accepted, then
                // the carousel and slider.
                if (!isFineAdjustmentChecked) {
                    recyclerViewGrp.setVisibility(View.INVISIBLE);
                    retractableViewGrp.setVisibility(View.INVISIBLE);
                    warningViewGrp.setVisibility(View.VISIBLE);
                    bottomViewCL.setVisibility(View.VISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.VISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                } else {
                    recyclerViewGrp.setVisibility(View.VISIBLE);
                    retractableViewGrp.setVisibility(View.VISIBLE);
                    warningViewGrp.setVisibility(View.INVISIBLE);
                    bottomViewCL.setVisibility(View.INVISIBLE);
                    okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                    okConfirmViewGrp.setVisibility(View.INVISIBLE);
                    stopViewGrp.setVisibility(View.INVISIBLE);
                    adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                }
                break;
            case TO_FOOTREST_RETRACT:
            case TO_FOOTREST_EXTEND:
                warningViewGrp.setVisibility(View.INVISIBLE);
                recyclerViewGrp.setVisibility(View.VISIBLE);
                bottomViewCL.setVisibility(View.VISIBLE);
                okConfirmViewGrp.setVisibility(View.INVISIBLE);
                okAutoConfirmGrp.setVisibility(View.INVISIBLE);
                adjustmentOnMassageViewGrp.setVisibility(View.INVISIBLE);
                stopViewGrp.setVisibility(View.VISIBLE);
                stopIV.setVisibility(View.VISIBLE);
                retractableViewGrp.setVisibility(View.INVISIBLE);
                // this.chairPosition was set to state at the top, so the text matches the footrest
                // direction.
                if (this.chairPosition == ChairAdjustmentState.TO_FOOTREST_RETRACT) {
                    chairPosInfoTV.setText("Retracting Footrest");
                } else if (this.chairPosition == ChairAdjustmentState.TO_FOOTREST_EXTEND) {
                    chairPosInfoTV.setText("Extending Footrest");
                }
                break;
        }
    }
}
