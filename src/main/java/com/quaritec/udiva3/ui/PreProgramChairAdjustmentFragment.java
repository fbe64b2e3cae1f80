/*
 * A slide-up panel lets the user pick a chair position (lounge, comfort or sofa) from a
 * horizontally snapping card list, then drives the chair there through long-press handlers kept on
 * BaseActivity. Settling on a new card restarts the matching handler. The OK button switches
 * between a pre-adjustment page and an adjustment page whose button stops the handlers. The
 * massageInit flag ties these actions to the device LiveData observers: while it is set, reaching
 * comfort or lounge hides the panel and opens the next activity. The panel is hidden on every
 * start and revealed by showOrHideFrag(true), while a downward fling or the top dash closes it.
 */
package com.quaritec.udiva3.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.OnOffStatus;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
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

@AndroidEntryPoint
public class PreProgramChairAdjustmentFragment extends Hilt_PreProgramChairAdjustmentFragment {
    /**
     * Captured in onCreateView; the listeners and observers use it to build Intents for the next
     * activities.
     */
    Context ctx;
    /**
     * Root layout plus the two pages inside it: page1CL is the pre-adjustment page and page2CL the
     * adjustment page, and the code shows only one of them at a time.
     */
    ConstraintLayout preProgramChairAdjustmentCL, page1CL, page2CL;
    /**
     * Backing list handed to ChairPositionAdapter; initViews adds the cards in lounge, comfort,
     * sofa order, which fixes the indices 0, 1 and 2 used throughout.
     */
    private final List ChairPositionDataList = new ArrayList();
    /**
     * Static; it holds the view of the most recently created instance.
     */
    private static View mainView;
    private RecyclerView recyclerView;
    private ChairPositionAdapter chairPositionAdapter;
    /**
     * Index of the card the list last settled on; starting at 2 matches the initial scroll to the
     * sofa card, so settling there first restarts no handler.
     */
    private int currentPosition = 2; // default: SOFA
    /**
     * True while the chair is being driven toward lounge or comfort; the observers hand off to the
     * next activity only while it is set, and each clears it so the hand-off happens once.
     */
    private boolean massageInit = false;

    /**
     * Read from the "program_type" argument; a value containing "auto" makes the arrival observer
     * queue startAutoProgram(0), and the value is forwarded to the next activity as an extra.
     */
    private String programType = "manual";

    /**
     * Set by the members injector's static setters; cmdClass supplies the commands given to the
     * long-press handlers and simpleBleClass the BLE command queue.
     */
    @Inject
    SimpleBleClass simpleBleClass;
    @Inject
    Cmd cmdClass;


    /**
     * Source of the chair status LiveData observed in observeDeviceLiveData and read directly by
     * the OK button.
     */
    @Inject
    DeviceVm deviceVm;

    // Ui State Machine
    enum AdjustmentState {
        PRE_ADJUSTMENT,
        ADJUSTMENT
    }

    /**
     * Becomes ADJUSTMENT when a move starts and goes back to PRE_ADJUSTMENT 300 ms after a stop,
     * once the slide-out has run.
     */
    private AdjustmentState adjustState = AdjustmentState.PRE_ADJUSTMENT;

    public PreProgramChairAdjustmentFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the program type, wires the views, publishes the layout in mainView and registers the
     * LiveData observers against the view lifecycle.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ctx = getContext();

        // Inflate the layout for this fragment
        preProgramChairAdjustmentCL = (ConstraintLayout) inflater.inflate(
                R.layout.fragment_chair_positioning, container, false);

        // With no arguments bundle getArguments() returns null and this call throws; the exception
        // is printed and programType keeps "manual".
        try {
            programType = getArguments().getString("program_type");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(getClass().getName(), "programType: " + programType);

        initViews();

        // Set after initViews; its listeners use this instance's layout rather than mainView.
        mainView = preProgramChairAdjustmentCL;

        observeDeviceLiveData();

        return preProgramChairAdjustmentCL;
    }

    /**
     * Hides the panel each time the fragment starts, so it stays out of sight until
     * showOrHideFrag(true) is called.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.d(getActivity().getLocalClassName(), "onStart...");
        showOrHideFrag(false);
    }

    /**
     * Slides the root view in from, or out to, a point one view-height below its resting place
     * over 300 ms, and does nothing before the view exists. The slide-in keeps its end position
     * through setFillAfter, and the visibility is set right after the animation starts.
     */
    public void showOrHideFrag(boolean isShow) {
        if (isShow) {
            if (getView() != null) {
                TranslateAnimation animationSlideIn = new TranslateAnimation(0.0f, 0.0f, getView().getHeight(), 0.0f);
                animationSlideIn.setDuration(300);
                animationSlideIn.setFillAfter(true);
                getView().startAnimation(animationSlideIn);
                getView().setVisibility(View.VISIBLE);
            }
        } else {
            if (getView() != null) {
                TranslateAnimation animationSlideOut = new TranslateAnimation(0.0f, 0.0f, 0.0f, getView().getHeight());
                animationSlideOut.setDuration(300);
                getView().startAnimation(animationSlideOut);
                getView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must run after inflation because every lookup goes through preProgramChairAdjustmentCL. Sets
     * up the close gestures, the snapping card list, the initial sofa selection and the OK
     * button's two-state behaviour.
     */
    private void initViews() {
        // Tapping the top dash closes the panel with the same 300 ms slide-out as
        // showOrHideFrag(false) but cancels no handler.
        preProgramChairAdjustmentCL.findViewById(R.id.dash_top).setOnClickListener(v -> {
            TranslateAnimation animationSlideOut = new TranslateAnimation(0.0f, 0.0f, 0.0f, preProgramChairAdjustmentCL.getHeight());
            animationSlideOut.setDuration(300);
            preProgramChairAdjustmentCL.startAnimation(animationSlideOut);
            preProgramChairAdjustmentCL.setVisibility(View.GONE);
        });

        // The listener registers itself on the root layout in its constructor, so a downward fling
        // anywhere on the panel closes it.
        onSwipeTouchListener = new OnSwipeTouchListener(getActivity(), preProgramChairAdjustmentCL);

        Display display = getContext().getDisplay();
        Point size = new Point();
        display.getSize(size);
        // Screen width in pixels, used by both the adapter and the item decoration below to size
        // and center the cards.
        int width = size.x;

        chairPositionAdapter = new ChairPositionAdapter(getContext(), ChairPositionDataList, width);
        ChairPositionData lounge = new ChairPositionData(getResources().getDrawable(R.drawable.chair_lounge, null), "Lounge", "Reset");
        ChairPositionData comfort = new ChairPositionData(getResources().getDrawable(R.drawable.chair_comfort, null), "Comfort", "Reset");
        ChairPositionData sofa = new ChairPositionData(getResources().getDrawable(R.drawable.chair_sofa, null), "Sofa", "Reset");

        // The lounge, comfort, sofa order sets the card indices 0, 1 and 2 that
        // setChairRingHighlight and the scroll listener rely on.
        chairPositionAdapter.clear();
        chairPositionAdapter.addItem(lounge);
        chairPositionAdapter.addItem(comfort);
        chairPositionAdapter.addItem(sofa);

        recyclerView = preProgramChairAdjustmentCL.findViewById(R.id.chair_pos_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(chairPositionAdapter);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Scroll metrics are read only for logging; the padding depends on the screen
                // width alone.
                int offsetX = parent.computeHorizontalScrollOffset();
                int extentX = parent.computeHorizontalScrollExtent();
                int rangeX = parent.computeHorizontalScrollRange();
                Log.d(getClass().getName(), "addItemDecoration: " + offsetX + ", " + extentX + ", " + rangeX);

                // Only the first and last cards get an offset, so each end card can snap to the
                // middle of the screen.
                int position = parent.getChildAdapterPosition(view);

                if (position == 0) { // first item apply a left padding of (totalWidth - itemWidth) / 2
                    int totalWidth = width;
                    // Card width is 62.5% of the screen plus two margin_10 offsets. For example, a
                    // 1080 px screen with a 20 px margin gives 675 + 40 = 715, so the first card
                    // gets (1080 - 715) / 2 = 182 px of left padding. Math.max keeps the padding
                    // at 0 if the card is wider than the screen.
                    int itemWidth = 625 * totalWidth / 1000 + 2 * getResources().getDimensionPixelOffset(R.dimen.margin_10);
                    Log.d(getClass().getName(), "totalWidth: " + totalWidth + ", cardWidth: " + itemWidth);
                    int sidePadding = Math.max(0, (totalWidth - itemWidth) / 2);
                    Log.d(getClass().getName(), "sidePadding: " + sidePadding);
                    outRect.set(sidePadding, 0, 0, 0);
                } else if (position == state.getItemCount() - 1) {
                    // apply right padding to last item
                    int totalWidth = width;
                    // Same card width as for the first card, mirrored as right padding.
                    int itemWidth = 625 * totalWidth / 1000 + 2 * getResources().getDimensionPixelOffset(R.dimen.margin_10);
                    int rightPadding = Math.max(0, (totalWidth - itemWidth) / 2);
                    outRect.set(0, 0, rightPadding, 0);
                }
            }
        });

        recyclerView.setAdapter(chairPositionAdapter);

        // The pager snap helper is used to detect the current selected card as it is supposed to be in pagination mode
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // On each idle state, compares the settled card with currentPosition. Only when they
        // differ does it update the rings, cancel every running long-press handler with the
        // getPhCmd command and start the handler for the new card.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Once scrolling has stopped, find the index of the fully visible card
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Position of the card in recyclerview
                    int position = getCurrentItem();

                    // Restart massage events if type of chair position has changes
                    if (currentPosition != position) {
                        currentPosition = position;

                        // Update the display chair ring
                        Log.d(getClass().getName(), "position: " + position);
                        setChairRingHighlight(position);

                        // cancel all threads
                        if (BaseActivity.loungeLongPressHandler.getStarted())
                            BaseActivity.loungeLongPressHandler.cancelThread(cmdClass.getPhCmd());
                        if (BaseActivity.comfortLongPressHandler.getStarted())
                            BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getPhCmd());
                        if (BaseActivity.sofaLongPressHandler.getStarted())
                            BaseActivity.sofaLongPressHandler.cancelThread(cmdClass.getPhCmd());

                        // Lounge and comfort set massageInit so that an arrival at either position
                        // hands off to the next activity; any other index, sofa included, clears
                        // it and starts the sofa handler.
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
            }
        });

        // Opens on the sofa card to match currentPosition's default. The rings are set directly
        // because the scroll listener ignores a settle on the index it already holds.
        recyclerView.smoothScrollToPosition(2);

        setChairRingHighlight(2);

        // Starts on the pre-adjustment page; INVISIBLE keeps page 2's space in the layout while it
        // is hidden.
        page1CL = preProgramChairAdjustmentCL.findViewById(R.id.main_1_cl);
        page1CL.setVisibility(View.VISIBLE);
        page2CL = preProgramChairAdjustmentCL.findViewById(R.id.main_2_cl);
        page2CL.setVisibility(View.INVISIBLE);

        MaterialCardView okButtonCV = preProgramChairAdjustmentCL.findViewById(R.id.ok_button_cv);
        // First press starts the move and second press stops it, with adjustState choosing the
        // branch.
        okButtonCV.setOnClickListener(v -> {
            // switch to massage chair currently selected
            if (adjustState == AdjustmentState.PRE_ADJUSTMENT) {
                // Fast check: chair already at comfort position
                if (deviceVm.getPosAtComfort().getValue() == OnOffStatus.ON) {
                    // The chair already reports comfort, so the move and page switch are skipped,
                    // the adjustments activity opens at once, and adjustState stays
                    // PRE_ADJUSTMENT.
                    Intent intent = new Intent(ctx, PreMassageAdjustmentsActivity.class);
                    startActivity(intent);
                    return;
                }

                // get the chair position index from the host activity
                int position;
                // The host's class name picks where the index comes from: a name containing
                // "dashboard" or "autoprogram" is cast to that activity, and any other host falls
                // back to 2 (sofa).
                if (getActivity().getLocalClassName().toLowerCase().contains("dashboard"))
                    position = ((DashBoardActivity) getActivity()).getChairPositionIndex();
                else if (getActivity().getLocalClassName().toLowerCase().contains("autoprogram"))
                    position = ((AutoProgramActivity) getActivity()).getChairPositionIndex();
                else position = 2;
                recyclerView.smoothScrollToPosition(position);
                setChairRingHighlight(position);

                // Set before the move so the comfort and lounge observers react when the chair
                // reports arrival.
                massageInit = true;
                page1CL.setVisibility(View.INVISIBLE);
                page2CL.setVisibility(View.VISIBLE);
                TextView confirmButtonTV = preProgramChairAdjustmentCL.findViewById(R.id.confirm_btn_tv);
                confirmButtonTV.setText("Stop");
                ImageView chairImageView = preProgramChairAdjustmentCL.findViewById(R.id.chair_iv);
                chairImageView.setImageDrawable(getResources().getDrawable(R.drawable.chair_comfort_movement, null));

                adjustState = AdjustmentState.ADJUSTMENT;
                // The comfort handler is started whichever index was chosen above.
                BaseActivity.comfortLongPressHandler.initThread();
            } else {
                // The comfort handler is cancelled unconditionally and the lounge and sofa
                // handlers only if running, each with the stop-long-press command.
                BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                if (BaseActivity.loungeLongPressHandler.getStarted())
                    BaseActivity.loungeLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                if (BaseActivity.sofaLongPressHandler.getStarted())
                    BaseActivity.sofaLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                // Cleared before hiding so that a later arrival at comfort or lounge opens no
                // activity.
                massageInit = false;
                showOrHideFrag(false);

                // Reset this fragment to its initial state after the 0.3s slide-out animation
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restores page 1, the "OK, Confirm" label, the idle chair image and the
                        // PRE_ADJUSTMENT state. The delay matches the 300 ms slide-out, so the
                        // reset happens after the panel has left the screen.
                        page1CL.setVisibility(View.VISIBLE);
                        page2CL.setVisibility(View.INVISIBLE);
                        TextView confirmButtonTV = preProgramChairAdjustmentCL.findViewById(R.id.confirm_btn_tv);
                        confirmButtonTV.setText("OK, Confirm");
                        ImageView chairImageView = preProgramChairAdjustmentCL.findViewById(R.id.chair_iv);
                        chairImageView.setImageDrawable(getResources().getDrawable(R.drawable.chair_sofa_ex, null));
                        adjustState = AdjustmentState.PRE_ADJUSTMENT;
                    }
                }, 300);
            }
        });
    }

    /**
     * Returns the index of the first card fully on screen, or RecyclerView.NO_POSITION (-1) when
     * none is. With pager snapping, this is the centered card once scrolling stops.
     */
    private int getCurrentItem() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager())
                .findFirstCompletelyVisibleItemPosition();
    }

    /**
     * This function graphically hightlight the currently active chair position ring colour the others
     *
     * @param position       The selected position
     */
    private void setChairRingHighlight(int position) {

        ImageView loungeIV = preProgramChairAdjustmentCL.findViewById(R.id.lounge_iv);
        ImageView comfortIV = preProgramChairAdjustmentCL.findViewById(R.id.comfort_iv);
        ImageView sofaIV = preProgramChairAdjustmentCL.findViewById(R.id.sofa_iv);

        // Indices 0, 1 and 2 highlight lounge, comfort and sofa respectively and reset the other
        // two rings; any other value, -1 included, leaves all three rings as they were.
        switch (position) {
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
            default:
                break;
        }
    }

    OnSwipeTouchListener onSwipeTouchListener;

    /**
     * Static, so it holds no fragment reference; it closes the panel view it is attached to.
     */
    public static class OnSwipeTouchListener implements View.OnTouchListener {
        /**
         * Turns raw touch events into onDown and onFling calls on the inner GestureListener, which
         * closes parentView.
         */
        private final GestureDetector gestureDetector;
        Context context;
        View parentView;

        /**
         * Registers this listener on the given view, replacing any touch listener already set
         * there, and builds the detector from the given context.
         */
        OnSwipeTouchListener(Context context, View partenterView) {
            gestureDetector = new GestureDetector(context, new GestureListener());
            partenterView.setOnTouchListener(this);
            this.context = context;
            this.parentView = partenterView;
        }

        /**
         * Logs the raw screen coordinates, then returns the detector's result, which is true for
         * each down event because onDown consumes it.
         */
        public boolean onTouch(View v, MotionEvent event) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            Log.d(getClass().getName(), "x: " + x + ", y: " + y);
            return gestureDetector.onTouchEvent(event);
        }

        /**
         * Inner, not static, so it can reach parentView of the enclosing listener.
         */
        public class GestureListener extends GestureDetector.SimpleOnGestureListener {
            /**
             * Minimum vertical travel in pixels and minimum fling speed in pixels per second for a
             * swipe to count.
             */
            private static final int SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;

            /**
             * Returning true claims the gesture at its down event; otherwise the view would not
             * receive the rest of the gesture and no fling would be reported.
             */
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            /**
             * Acts only on mostly vertical flings past both thresholds. For example, a drag from
             * y=200 to y=450 with 30 px sideways at 800 px/s is a 250 px downward swipe and closes
             * the panel. An upward swipe past the thresholds is consumed with no action, and any
             * exception while reading the events is printed and the fling reported as unhandled.
             */
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean result = false;
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    if (Math.abs(diffX) < Math.abs(diffY)) {
                        if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffY > 0) {
                                onSwipeBottom();
                            }
                            result = true;
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return result;
            }

            /**
             * Same 300 ms slide-out as elsewhere, applied to the view this listener was attached
             * to.
             */
            public void onSwipeBottom() {
                TranslateAnimation animationSlideOut = new TranslateAnimation(0.0f, 0.0f, 0.0f, parentView.getHeight());
                animationSlideOut.setDuration(300);
                parentView.startAnimation(animationSlideOut);
                parentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registers five observers tied to the view lifecycle, so they stop when the view is
     * destroyed. The device observer and the comfort and lounge observers can all see the same
     * arrival. Each clears massageInit before navigating, so whichever runs first hands off and
     * the others skip.
     */
    public void observeDeviceLiveData() {
        Log.d(getClass().getName(), "observeDeviceLiveData....");

        deviceVm.getDeviceLiveData().observe(getViewLifecycleOwner(), device -> {
            // check for fast setup/quit
            if (device != null && (device.getPosAtComfort() == OnOffStatus.ON || device.getPosAtLounge() == OnOffStatus.ON) && massageInit) {
                showOrHideFrag(false);
                massageInit = false;

                // manage events on Lounge/Comfort chair position
                if (BaseActivity.comfortLongPressHandler.getStarted())
                    BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                if (BaseActivity.loungeLongPressHandler.getStarted())
                    BaseActivity.loungeLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());

                // Only a program type containing "auto" queues startAutoProgram(0) on the BLE
                // command queue before navigating.
                if (programType.contains("auto")) {
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.startAutoProgram(0));
                }

                // check for shoulder detection
                if (device.getShoulderPosDetected() == YesNoStatus.NO) {
                    Intent intent = new Intent(ctx, ShoulderAdjustmentActivity.class);

                    intent.putExtra("massage_type", "back_body");
                    intent.putExtra("program_type", programType);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ctx, RealtimeViewActivity.class);
                    intent.putExtra("massage_type", "back_body");
                    intent.putExtra("program_type", programType);
                    startActivity(intent);
                }
            }
        });

        // SHOULDER DETECTION POSITION CHANGED
        LiveDataExtKt.distinctUntilChanged(deviceVm.getShoulderPosDetected())
                .observe(getViewLifecycleOwner(), yesNoStatus -> {
                    // Only logs; distinctUntilChanged suppresses repeats of the same status.
                    Log.d(getClass().getName(), "Shoulder position detected: " + yesNoStatus);
                });

        // CHAIR POSITION COMFORT CHANGED
        LiveDataExtKt.distinctUntilChanged(deviceVm.getPosAtComfort()).observe(getViewLifecycleOwner(), change -> {
            // Fires only when the value changes, so a repeated ON does not navigate twice. Unlike
            // the device observer, it queues no auto program and opens the adjustments activity.
            Log.d(getClass().getName(), "Position at comfort: " + change);
            if (massageInit && change == OnOffStatus.ON) {
                //on comfort reached, switch to adjustments...
                showOrHideFrag(false);
                massageInit = false;
                BaseActivity.comfortLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());

                Intent intent = new Intent(ctx, PreMassageAdjustmentsActivity.class);
                startActivity(intent);
            }
        });

        // CHAIR POSITION LOUNGE CHANGED
        LiveDataExtKt.distinctUntilChanged(deviceVm.getPosAtLounge()).observe(getViewLifecycleOwner(), change -> {
            // Same as the comfort observer, but for the lounge flag, and it cancels the lounge
            // handler instead.
            Log.d(getClass().getName(), "Position at lounge: " + change);
            if (massageInit && change == OnOffStatus.ON) {
                //on lounge reached, switch to adjustments...
                showOrHideFrag(false);
                massageInit = false;
                BaseActivity.loungeLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
                Intent intent = new Intent(ctx, PreMassageAdjustmentsActivity.class);
                startActivity(intent);
            }
        });

        // CHAIR POSITION SOFA CHANGED
        LiveDataExtKt.distinctUntilChanged(deviceVm.getSofa()).observe(getViewLifecycleOwner(), change -> {
            // Any change of the sofa flag, in either direction, stops a running sofa handler,
            // whatever massageInit holds.
            Log.d(getClass().getName(), "Position at sofa: " + change);
            if (BaseActivity.sofaLongPressHandler.getStarted())
                BaseActivity.sofaLongPressHandler.cancelThread(cmdClass.getStopLongPressCmd());
        });
    }
}
