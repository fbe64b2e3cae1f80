/*
 * Shows a bottom sheet that moves the massage chair between three preset positions before a
 * massage and opens the next screen once the device reports that the chair has arrived. The user
 * swipes a horizontal carousel that snaps one card at a time. When scrolling stops, any running
 * long-press handlers on BaseActivity are cancelled and the handler for the snapped position is
 * started. The OK button switches between a confirm page and a moving page, tracked by
 * adjustState. LiveData observers on DeviceVm act on position flags only while massageInit is
 * true, then hide the sheet, stop the handlers and launch the follow-up activity.
 */
package com.quaritec.udiva3.ui;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.OnOffStatus;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
import com.quaritec.udiva3.ble.model.Device;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.LiveDataExtKt;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.utils.BaseActivity;
import com.quaritec.udiva3.utils.ChairPositionAdapter;
import com.quaritec.udiva3.utils.ChairPositionData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Field injection fills simpleBleClass, cmdClass and deviceVm before onCreateView reads them.
 */
@AndroidEntryPoint
public class PreMassageChairAdjustmentFragment extends Hilt_PreMassageChairAdjustmentFragment {

    public static final String TAG = "PreMassageChairAdjustment";
    private View mainView;

    @Inject
    SimpleBleClass simpleBleClass;
    @Inject
    Cmd cmdClass;
    Context ctx;
    @Inject
    DeviceVm deviceVm;
    ConstraintLayout preProgramChairAdjustmentCL;
    ConstraintLayout page1CL, page2CL;

    enum AdjustmentState {
        PRE_ADJUSTMENT,
        ADJUSTMENT
    }

    /**
     * initViews fills this list through the adapter with Lounge, Comfort and Sofa in that order,
     * so adapter positions 0, 1 and 2 mean those chairs everywhere in this class.
     */
    private final List ChairPositionDataList = new ArrayList<ChairPositionData>();
    private ChairPositionAdapter chairPositionAdapter;
    private RecyclerView recyclerView;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Starting at 2 matches the initial scroll to Sofa, so the listener returns early on that
     * first settle instead of restarting the sofa handler.
     */
    private int currentPosition = 2; // Default position for "Sofa" mode
    /**
     * Armed while a move toward Lounge or Comfort is pending; the observers navigate only while it
     * is true and clear it at once.
     */
    private boolean massageInit = false;
    /**
     * Stays "manual" if reading the argument throws; later it is only tested with contains("auto")
     * and passed on as an intent extra.
     */
    private String programType = "manual";
    /**
     * Chooses what the OK button does: PRE_ADJUSTMENT starts a move, ADJUSTMENT stops it.
     */
    private AdjustmentState adjustState = AdjustmentState.PRE_ADJUSTMENT;

    public static PreMassageChairAdjustmentFragment newInstance() {
        return new PreMassageChairAdjustmentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Kept so the LiveData callbacks can build Intents later.
        ctx = getContext();
        preProgramChairAdjustmentCL = (ConstraintLayout) inflater.inflate(
                R.layout.fragment_chair_positioning, container, false);

        // If there are no arguments, getArguments() returns null and the call throws; the catch
        // keeps the default programType.
        try {
            programType = getArguments().getString("program_type");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(getClass().getName(), "programType: " + programType);

        initViews();

        mainView = preProgramChairAdjustmentCL;

        // Runs after initViews, so any observer callback finds the views and fields already set
        // up.
        observeDeviceLiveData();

        return preProgramChairAdjustmentCL;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kept in a field so the exit button in initViews can dismiss the sheet.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                // Opens fully expanded; with skipCollapsed a downward drag hides the sheet instead
                // of stopping at a peek height.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });
        return bottomSheetDialog;
    }


    private void initViews() {

        View exitButton = preProgramChairAdjustmentCL.findViewById(R.id.dash_top);
        exitButton.setOnClickListener(v -> bottomSheetDialog.dismiss());


        // The display width in pixels sizes the cards in the adapter and the edge padding below.
        Display display = getContext().getDisplay();

        Point size = new Point();
        display.getSize(size);
        final int width = size.x;


        chairPositionAdapter = new ChairPositionAdapter(getContext(),
                ChairPositionDataList, width);


        ChairPositionData loungeChairPosition = new ChairPositionData(
                getResources().getDrawable(R.drawable.chair_lounge, null), "Lounge", "Reset");
        ChairPositionData comfortChairPosition = new ChairPositionData(
                getResources().getDrawable(R.drawable.chair_comfort, null), "Comfort", "Reset");
        ChairPositionData sofaChairPosition = new ChairPositionData(
                getResources().getDrawable(R.drawable.chair_sofa, null), "Sofa", "Reset");

        // Cleared first so the carousel holds exactly these three cards.
        chairPositionAdapter.clear();
        chairPositionAdapter.addItem(loungeChairPosition);
        chairPositionAdapter.addItem(comfortChairPosition);
        chairPositionAdapter.addItem(sofaChairPosition);


// Set up RecyclerView
        recyclerView = preProgramChairAdjustmentCL.findViewById(R.id.chair_pos_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(chairPositionAdapter);

// Add ItemDecoration to apply card sidePadding dynamically
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // These scroll values are only logged.
                int scrollPos = parent.computeHorizontalScrollOffset();
                int scrollExtent = parent.computeHorizontalScrollExtent();
                int scrollRange = parent.computeHorizontalScrollRange();

                Log.d(getClass().getName(), "addItemDecoration: " +
                        scrollPos + ", " + scrollExtent + ", " + scrollRange);


                int position = parent.getChildAdapterPosition(view);

                // pad the first and last items so they can be centred
                if (position == 0) {
                    int recyclerWidth = parent.getWidth();
                    int totalWidth = width;
                    // The card takes 62.5% of the width plus a margin on each side. For example,
                    // with a width of 1080 and margin_10 at 10 px, cardWidth is 675 + 20 = 695.
                    // The padding is then (1080 - 695) / 2 = 192, so the first card can sit
                    // centred. Math.max keeps the padding at 0 if the card is wider than the
                    // screen.
                    int cardWidth = (int) (0.625 * totalWidth) + 2 * getResources().getDimensionPixelOffset(R.dimen.margin_10);
                    Log.d(getClass().getName(), "totalWidth: " + totalWidth + ", cardWidth: " + cardWidth);
                    int sidePadding = Math.max(0, (totalWidth - cardWidth) / 2);
                    Log.d(getClass().getName(), "sidePadding: " + sidePadding);
                    outRect.set(sidePadding, 0, 0, 0); // Add padding only to the start
                } else if (position == state.getItemCount() - 1) {
                    int recyclerWidth = parent.getWidth();
                    int totalWidth = width;
                    int cardWidth = (int) (0.625 * totalWidth) + 2 * getResources().getDimensionPixelOffset(R.dimen.margin_10);
                    // Uses the same formula as the first item, but on the end side, so the last
                    // card (Sofa) can also settle in the centre.
                    int sidePadding = Math.max(0, (totalWidth - cardWidth) / 2);
                    outRect.set(0, 0, sidePadding, 0); // Add padding only to the end
                }
            }
        });

        recyclerView.setAdapter(chairPositionAdapter);

        // PagerSnapHelper settles on one card per fling, so the idle position below is a single
        // chair.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);



        // react to the snapped chair position once scrolling stops
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when motion has fully stopped, not on every intermediate frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    int position = getCurrentItem();

                    // Re-settling on the same card leaves the running handler alone.
                    if (currentPosition == position) return;

                    currentPosition = position;


                    Log.d(getClass().getName(), "position: " + position);

                    // update the chair ring index
                    setChairRingHighlight(position);

                    // Each started handler is cancelled with the getPhCmd command before a new one
                    // starts, so the handler from the previous card does not keep running.
                    if (BaseActivity.loungeLongPressHandler.getStarted()) {
                        BaseActivity.loungeLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }

                    if (BaseActivity.comfortLongPressHandler.getStarted()) {
                        BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }

                    if (BaseActivity.sofaLongPressHandler.getStarted()) {
                        BaseActivity.sofaLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    }

                    // Lounge and Comfort arm massageInit because observers watch for arrival at
                    // those positions. Sofa disarms it and relies on the sofa observer to cancel
                    // its handler. A -1 position falls through to the sofa branch.
                    if (position == 0) {
                        massageInit = true;
                        BaseActivity.loungeLongPressHandler.initThread();
                    } else if (position == 1) {
                        massageInit = true;
                        BaseActivity.comfortLongPressHandler.initThread();
                    } else {
                        massageInit = false;
                        BaseActivity.sofaLongPressHandler.initThread();
                    }

                }
            }
        });


        // Starts the carousel on Sofa, matching currentPosition and the ring highlighted next.
        recyclerView.smoothScrollToPosition(2);

        setChairRingHighlight(2);


        page1CL = preProgramChairAdjustmentCL.findViewById(R.id.main_1_cl);
        page2CL = preProgramChairAdjustmentCL.findViewById(R.id.main_2_cl);

        // Page 1 is the confirm view; page 2, shown while moving, replaces it in the same space.
        page1CL.setVisibility(View.VISIBLE);
        page2CL.setVisibility(View.INVISIBLE);


        MaterialCardView okButton = preProgramChairAdjustmentCL.findViewById(R.id.ok_button_cv);
        okButton.setOnClickListener(v ->
        {
            // In PRE_ADJUSTMENT a press either proceeds directly or starts the move toward
            // Comfort.
            if (adjustState == AdjustmentState.PRE_ADJUSTMENT) {

                // comfort position is already set
                if (deviceVm.getPosAtComfort().getValue() == OnOffStatus.ON) {

                    // The chair is already at Comfort, so the next screen opens without a move and
                    // adjustState stays unchanged.
                    startActivity(new Intent(ctx, PreMassageAdjustmentsActivity.class));

                } else {
                    // check which activity is currently active
                    // and get the chair position index value

                    int currentIndex = 2;

                    // The host activity is identified by its class name. Only the dashboard and
                    // auto-program hosts supply a chair index; any other host keeps 2 (Sofa).
                    if (getActivity().getLocalClassName().toLowerCase().contains("dashboard")) {
                        currentIndex = ((DashBoardActivity) getActivity()).getChairPositionIndex();
                    } else if (getActivity().getLocalClassName().toLowerCase().contains("autoprogram")) {
                        currentIndex = ((AutoProgramActivity) getActivity()).getChairPositionIndex();
                    }

                     // If this lands on a card other than currentPosition, the scroll listener
                     // later cancels the started handlers and starts the one for that card.
                     recyclerView.smoothScrollToPosition(currentIndex);
                     setChairRingHighlight(currentIndex);

                    // Armed so the arrival observers can hide the sheet and navigate.
                    massageInit = true;
                    page1CL.setVisibility(View.INVISIBLE);
                    page2CL.setVisibility(View.VISIBLE);

                    ((TextView) preProgramChairAdjustmentCL.findViewById(R.id.confirm_btn_tv))
                            .setText("Stop");

                    ((ImageView) preProgramChairAdjustmentCL.findViewById(R.id.chair_iv))
                            .setImageDrawable(
                                    getResources().getDrawable(R.drawable.chair_comfort_movement, null)
                            );

                    adjustState = AdjustmentState.ADJUSTMENT;



                    // Drives the chair toward Comfort; it runs until a stop command or an arrival
                    // observer cancels it.
                    BaseActivity.comfortLongPressHandler.initThread();
                }


            } else {
                // The stop branch cancels with the stop command, unlike the scroll listener, which
                // uses getPhCmd.
                BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());

                massageInit = false;

                // Hides the view right away; the reset below is posted 10 ms later while it is
                // hidden.
                showOrHideFrag(false);

                final Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        page1CL.setVisibility(View.VISIBLE);
                        page2CL.setVisibility(View.INVISIBLE);


                        ((TextView) preProgramChairAdjustmentCL.findViewById(R.id.confirm_btn_tv))
                                .setText("OK, Confirm");

                        ((ImageView) preProgramChairAdjustmentCL.findViewById(R.id.chair_iv))
                                .setImageDrawable(
                                        getResources().getDrawable(R.drawable.chair_sofa_ex, null)
                                );


                        // Back in PRE_ADJUSTMENT, the next press starts a move again.
                        adjustState = AdjustmentState.PRE_ADJUSTMENT;

                    }
                }, 10);

            }
        });


    }

    /**
     * Changes only the root view's visibility and does not dismiss the dialog. It does nothing
     * before the view exists.
     */
    public void showOrHideFrag(boolean isShow) {
        if (isShow) {
            if (getView() != null) {
                getView().setVisibility(View.VISIBLE);
            }
        } else {
            if (getView() != null) {
                getView().setVisibility(View.GONE);
            }
        }
    }

    private int getCurrentItem() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Returns the adapter index of the first fully visible card, or -1 when no card is fully
        // visible.
        return layoutManager.findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Highlights the ring that matches adapter index 0, 1 or 2 and resets the other two.
     */
    private void setChairRingHighlight(int index) {
        ImageView loungeIV = preProgramChairAdjustmentCL.findViewById(R.id.lounge_iv);
        ImageView comfortIV = preProgramChairAdjustmentCL.findViewById(R.id.comfort_iv);
        ImageView sofaIV = preProgramChairAdjustmentCL.findViewById(R.id.sofa_iv);
        switch (index) {
            case 0:
                loungeIV.setImageDrawable(getResources().getDrawable(R.drawable.lounge_ring_hl, null));
                comfortIV.setImageDrawable(getResources().getDrawable(R.drawable.comfort_ring, null));
                sofaIV.setImageDrawable(getResources().getDrawable(R.drawable.sofa_ring, null));
                break;
            case 1:
                loungeIV.setImageDrawable(getResources().getDrawable(R.drawable.lounge_ring, null));
                comfortIV.setImageDrawable(getResources().getDrawable(R.drawable.comfort_ring_hl, null));
                sofaIV.setImageDrawable(getResources().getDrawable(R.drawable.sofa_ring, null));
                break;
            case 2:
                loungeIV.setImageDrawable(getResources().getDrawable(R.drawable.lounge_ring, null));
                comfortIV.setImageDrawable(getResources().getDrawable(R.drawable.comfort_ring, null));
                sofaIV.setImageDrawable(getResources().getDrawable(R.drawable.sofa_ring_hl, null));
                break;
            // Any other index, including -1, leaves all three rings unchanged.
            default:
                break;
        }
    }

    /**
     * Each observer is bound to the view lifecycle, so callbacks stop when the view is destroyed.
     */
    public void observeDeviceLiveData() {

        Log.d(getClass().getName(), "observeDeviceLiveData....");

        // Observe full device updates
        deviceVm.getDeviceLiveData().observe(
                getViewLifecycleOwner(),
                (Device device) -> {
                    if (device == null) return;

                    // Both this observer and the Comfort and Lounge observers below test
                    // massageInit. All run on the main thread, and whichever sees the arrival
                    // first clears the flag, so the others skip their branches.
                    if ((device.getPosAtComfort() == OnOffStatus.ON || device.getPosAtLounge() == OnOffStatus.ON) && massageInit) {

                        showOrHideFrag(false);
                        massageInit = false;


                        // Only handlers that are still started are cancelled, each with the stop
                        // command.
                        if (BaseActivity.comfortLongPressHandler.getStarted()) {
                            BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                        }

                        if (BaseActivity.loungeLongPressHandler.getStarted()) {
                            BaseActivity.loungeLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                        }

                        // For auto programs, the start command is queued before the next screen
                        // opens.
                        if (programType.contains("auto") ) {
                            // force to start the auto program if the adjustment was done.
                            simpleBleClass.getCmdQueue().addCmd(cmdClass.startAutoProgram(0));
                        }

                        // With no shoulder position detected the user goes to the adjustments
                        // screen; otherwise the realtime view opens directly. Both get the same
                        // extras.
                        if (device.getShoulderPosDetected() == YesNoStatus.NO) {
                            Intent newActivity = new Intent(ctx, PreMassageAdjustmentsActivity.class);
                            newActivity.putExtra("massage_type", "back_body");
                            newActivity.putExtra("program_type", programType);
                            startActivity(newActivity);
                        } else {
                            Intent newActivity = new Intent(ctx, RealtimeViewActivity.class);
                            newActivity.putExtra("massage_type", "back_body");
                            newActivity.putExtra("program_type", programType);
                            startActivity(newActivity);
                        }
                    }

                }
        );

        // Shoulder position detected
        LiveDataExtKt.distinctUntilChanged(deviceVm.getShoulderPosDetected())
                .observe(
                        getViewLifecycleOwner(),
                        (YesNoStatus status) -> {
                            Log.d(getClass().getName(), "Shoulder position detected: " + status);

                        }
                );

        // Position at comfort
        LiveDataExtKt.distinctUntilChanged(deviceVm.getPosAtComfort())
                .observe(
                        getViewLifecycleOwner(),
                        (OnOffStatus status) -> {
                            Log.d(getClass().getName(), "Position at comfort: " + status);

                            // Fires on arrival at Comfort while a move is pending, and opens the
                            // adjustments screen without extras.
                            if (massageInit && status == OnOffStatus.ON) {
                                showOrHideFrag(false);
                                massageInit = false;


                                BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());


                                startActivity(new Intent(ctx, PreMassageAdjustmentsActivity.class));
                            }

                        }
                );
        // Mirrors the Comfort observer for the Lounge position and the lounge handler.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getPosAtLounge())
                .observe(getViewLifecycleOwner(), (OnOffStatus status) -> {
                    Log.d(getClass().getName(), "Position at lounge: " + status);
                    if (massageInit && status == OnOffStatus.ON) {
                        showOrHideFrag(false);
                        massageInit = false;


                        BaseActivity.loungeLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());

                        startActivity(new Intent(ctx, PreMassageAdjustmentsActivity.class));
                    }
                });
        // Any change to the sofa status cancels a started sofa handler, whether massageInit is set
        // or not.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getSofa())
                .observe(getViewLifecycleOwner(), (OnOffStatus status) -> {
                    Log.d(getClass().getName(), "Position at sofa: " + status);
                    if (BaseActivity.sofaLongPressHandler.getStarted()) {
                        BaseActivity.sofaLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                    }
                });
    }
}
