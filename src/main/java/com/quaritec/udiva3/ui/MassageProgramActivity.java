package com.quaritec.udiva3.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jakewharton.rxbinding4.view.RxView;
import com.mazenrashed.dotsindicator.DotsIndicator;
import com.quaritec.bluetoothclient.command.BatchProgress;
import com.quaritec.udiva3.BuildConfig;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.AcknowledgementState;
import com.quaritec.udiva3.ble.enumerators.DownloadState;
import com.quaritec.udiva3.ble.enumerators.MassageDurations;
import com.quaritec.udiva3.ble.enumerators.OnOffStatus;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.DownloadFileHandler;
import com.quaritec.udiva3.ble.util.DownloadToDeviceManager;
import com.quaritec.udiva3.ble.util.LiveDataExtKt;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.client.command.ControlCommand;
import com.quaritec.udiva3.utils.Constants;
import com.quaritec.udiva3.utils.Favourite;
import com.quaritec.udiva3.utils.MassageProgram;
import com.quaritec.udiva3.utils.MassageProgramAdapter;
import com.quaritec.udiva3.utils.MassageProgramItem;
import com.quaritec.udiva3.utils.OnSwipeTouchListener;
import com.quaritec.udiva3.utils.ProgramNameMappingKt;
import com.quaritec.udiva3.utils.SharePref;
import com.quaritec.udiva3.utils.globalPool;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

@AndroidEntryPoint
public class MassageProgramActivity extends Hilt_MassageProgramActivity implements DeviceMovementControlFragment.OnChairAdjustmentFragmentRemovedListener, MassageDurationSettingFragment.OnSelectListener, DiscreteScrollView.OnItemChangedListener<MassageProgramAdapter.ViewHolder> {

    /**
     * Action string that the local receiver filters on. Any sender of progress or completion
     * broadcasts for downloads must use exactly this string, or this screen never hears about
     * them.
     */
    private static final String DOWNLOAD_PROGRAM_BROADCAST_INTENT = "DownloadApiBroadcast";
    /**
     * Added to a download-list index before taking the result modulo 12 to get the carousel
     * position. For example, index 0 maps to (0+15)%12 = 3 and index 5 maps to 20%12 = 8. The same
     * formula appears in every place that scrolls the download picker, so all of those places must
     * change together.
     */
    private static final int DOWNLOAD_PROGRAM_LISTING_OFFSET = 15;

    /**
     * Application-wide state shared with other screens. This activity reads and writes the device
     * program bitmask, the favourites list and the selected program number through it.
     */
    @Inject
    globalPool globalVariables;
    @Inject
    DownloadToDeviceManager downloadDatManager;
    @Inject
    DownloadFileHandler downloadFileHandler;
    @Inject
    SimpleBleClass simpleBleClass;

    @Inject
    Cmd cmdClass;

    /**
     * LiveData source for device status, including the running flag, the current program and
     * course numbers, the chair position flags and the program map. The button-state logic
     * compares the selected item against these values.
     */
    @Inject
    DeviceVm deviceVm;

    /**
     * Sends control commands and runs the non-bypass download. Its download-status LiveData drives
     * observeLiveDownloadState.
     */
    @Inject
    CmdClient cmdClient;

    ConstraintLayout massageProgramMCL;
    ConstraintLayout downloadProgressCL;
    ConstraintLayout chairAdjustmentViewCL;
    ImageView playDownloadIV, likeIV, likeBgIV, trashIV;
    TextView massageNameTV;
    TextView programDetailsTV;
    TextView pageNoTV, pageMaxNoTV;
    private DiscreteScrollView massageProgramPicker;
    private InfiniteScrollAdapter<?> infiniteAdapter;
    private TextView massageName;
    /**
     * Holds either the download item list or the auto item list, chosen once in initViews from
     * programType. Every lookup uses programNo, or a position derived from it, directly as the
     * index.
     */
    private List<MassageProgramItem> massageProgramData;
    /**
     * Current list mode: "auto", "manual" or "download". onItemChanged turns "manual" into "auto"
     * as soon as any built-in item is shown, while "download" stays unchanged for the life of the
     * screen.
     */
    String programType;
    String adjustMode;
    /**
     * Chair position name for the current program, read from the chair-position mapping. It is
     * compared with "comfort" and "lounge" to decide whether the chair has to move before a
     * program starts.
     */
    String adjustPosition;
    /**
     * Zero-based index of the shown item within the active list. For downloads, resolveProgramNo
     * adds 8 to reach the combined lists, while device-facing download numbers use programNo + 1.
     */
    int programNo;
    List<String> programNameList;
    List<String> massageProgramDetailsList;
    /**
     * Its size is the wrap length for swiping through the built-in list.
     */
    List<String> builtInProgramNameList;
    /**
     * Indexed by the result of resolveProgramNo. Its entries are the names under which favourites
     * are stored and looked up.
     */
    List<String> allProgramNameList;
    /**
     * This TypedArray and the two below are obtained in onCreate and must be recycled, which
     * onDestroy does for all three.
     */
    TypedArray allProgramDrawableList;
    List<String> massageProgramNameList;
    TypedArray massageProgramDrawableList;
    List<String> downloadProgramNameList;
    TypedArray downloadProgramDrawableList;
    /**
     * Copy of programNo, written at the end of each onItemChanged call.
     */
    int scrolledPosition;
    private MassageProgram massageProgram;
    /**
     * Last item passed to onItemChanged. onResume replays it so that device changes made while
     * another screen was in front are re-rendered.
     */
    MassageProgramItem lastMassageItem;
    /**
     * A single gesture listener is shared by three views, so a swipe over the image area, the
     * description or the title moves the carousel.
     */
    OnSwipeTouchListener onSwipeTouchListener;
    ScrollView programDescSV;
    ProgressBar mProgress;
    DotsIndicator dotsIndicator;

    /**
     * Gate for starting a download. When it is false, tapping the download icon shows the
     * cannot-download alert instead. It becomes false when a download is requested, or when
     * another program is running and the slot is empty. It returns to true on failure, on a
     * preparation error, or when nothing is running.
     */
    boolean playDownloadEnable = true;
    private boolean isInit = true;
    /**
     * Set to true when the user confirms removing a download program.
     */
    boolean initDeleteProgram = false;

    /**
     * Refreshes the screen whenever it returns to the foreground, so icon and button states follow
     * device changes made elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            // lastMassageItem stays null until onItemChanged has run once, so the first resume can
            // throw here. Any exception is swallowed, and the screen keeps its current state.
            onItemChanged(lastMassageItem);
        } catch (Exception e) {
            // ignore it
        }

        // Re-render normal STOP button if there has a massage running
        if (deviceVm.getProgramRunning().getValue() == YesNoStatus.YES) {
            // While a massage is running, the stop button is shown only once the options menu
            // exists; otherwise it is hidden.
            if (options_menu != null) {
                showEstopButton();
            } else {
                hideEstopButton();
            }
        }
    }

    /**
     * Builds the screen from the intent extras; the order of steps below matters because later
     * steps read what earlier ones set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massage_programs);

        ctx = this;

        // Registered here and unregistered in onDestroy, so download broadcasts reach this screen
        // for its whole lifetime.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadProgramReceiver, new IntentFilter(DOWNLOAD_PROGRAM_BROADCAST_INTENT));

        // The resource lists are loaded before initViews because initViews indexes into them
        // immediately, for example to set the favourite heart.
        massageProgramDetailsList = Arrays.asList(getResources().getStringArray(R.array.all_program_details));
        builtInProgramNameList = Arrays.asList(getResources().getStringArray(R.array.built_in_program_name));

        allProgramNameList = Arrays.asList(getResources().getStringArray(R.array.all_program_name));
        // obtainTypedArray hands out a pooled object that must be recycled; onDestroy recycles all
        // three.
        allProgramDrawableList = getResources().obtainTypedArray(R.array.all_program_drawables);
        massageProgramNameList = Arrays.asList(getResources().getStringArray(R.array.program_name));
        massageProgramDrawableList = getResources().obtainTypedArray(R.array.internal_program_drawables);
        downloadProgramNameList = Arrays.asList(getResources().getStringArray(R.array.download_program_name));
        downloadProgramDrawableList = getResources().obtainTypedArray(R.array.download_program_drawables);

        // Get arguments
        Bundle bundle = getIntent().getExtras();
        // Defaults are adjust_mode "normal", program_no 1 and adjust_position "comfort".
        // program_type falls back to the current field, which is null on a fresh activity.
        // initViews calls programType.equals, so the launching intent must carry program_type.
        if (bundle != null) {
            adjustMode = bundle.getString("adjust_mode", "normal");
            programType = bundle.getString("program_type", programType);
            programNo = bundle.getInt("program_no", 1);
            adjustPosition = bundle.getString("adjust_position", "comfort");
        }

        Log.d(getLocalClassName(), ">>> program_no: " + programNo);
        Log.d(getLocalClassName(), ">>> programType: " + programType);
        Log.d(getLocalClassName(), ">>> adjustPosition: " + adjustPosition);

        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar must be installed as the support action bar first, because the calls below
        // use getSupportActionBar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        // initViews creates playDownloadIV, mProgress and the picker, and the observers attached
        // next write to those views, so initViews has to run first.
        initViews();
        observeDeviceLiveData();
        observeLiveData();
        observeLiveDownloadState();
    }

    /**
     * Wires every widget to the state fields and chooses the data list and button handlers
     * according to programType.
     */
    private void initViews() {
        massageProgramMCL = findViewById(R.id.massage_program_mcl);
        programDescSV = findViewById(R.id.program_desc_sv);

        chairAdjustmentViewCL = findViewById(R.id.chair_adjustment_view_cl);

        likeIV = findViewById(R.id.like_iv);
        likeBgIV = findViewById(R.id.like_bg_iv);
        likeIV.setImageDrawable(getDrawable(R.drawable.heart));

        // For a download list this maps the index into the combined lists by adding 8; for
        // example, programNo 2 gives 10. Built-in indices pass through unchanged.
        int pgmNo = resolveProgramNo(programNo);

        // Initialize preloaded favourite icon if single favourite list exists
        if (isFavourite(allProgramNameList.get(pgmNo))) {
            likeIV.setImageDrawable(getDrawable(R.drawable.heart_red));
        }

        // Add or remove favourite
        RxView.clicks(likeIV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    // The number is resolved again at tap time because programNo changes as the
                    // user scrolls.
                    int pgmNo2 = resolveProgramNo(programNo);

                    // Check if single favourite list exists
                    if (isFavourite(allProgramNameList.get(pgmNo2))) {
                        // Toggling off removes the entry, shows the empty heart and persists the
                        // shorter list.
                        deleteFavourite(allProgramNameList.get(pgmNo2));
                        likeIV.setImageDrawable(getDrawable(R.drawable.heart));
                        SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);
                    } else {
                        // At most three favourites are allowed. With three already stored, the
                        // limit dialog is shown and nothing is added.
                        if (globalVariables.favouriteMassageList.size() < 3) {
                            boolean isDownload = programType.equals("download");
                            // isStart is true when the device's title program number equals this
                            // resolved number.
                            boolean isStart = (deviceVm.getProgramNoForTitle().getValue() == pgmNo2);

                            // The favourite stores the drawable from the all-program mapping, the
                            // name, the resolved number, the download flag, the start flag and
                            // whether the device map has bit programNo set. That bit is tested
                            // with the unresolved index.
                            Favourite favourite = new Favourite(
                                    ProgramNameMappingKt.getALL_PROGRAM_DRAWABLE_IDX_RES_ID_MAPPING().get(pgmNo2),
                                    allProgramNameList.get(pgmNo2),
                                    pgmNo2,
                                    isDownload,
                                    isStart,
                                    isProgramDownloaded(programNo, globalVariables.programMap));
                            Log.d(getLocalClassName(), "name:: " + favourite.getName());
                            globalVariables.favouriteMassageList.add(favourite);
                            Log.d(getLocalClassName(), "-> favouriteMassageList size: " + globalVariables.favouriteMassageList.size());
                            likeIV.setImageDrawable(getDrawable(R.drawable.heart_red));
                            SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);
                        } else {
                            InfoDialogFragment infoDialogFragment = new InfoDialogFragment(
                                    ctx,
                                    R.drawable.alert,
                                    getString(R.string.max_program_limit),
                                    getString(R.string.max_program_limit_desc),
                                    "",
                                    getString(R.string.btn_ok),
                                    "",
                                    "",
                                    R.color.text_color,
                                    true,
                                    true
                            );

                            infoDialogFragment.onSingleButtonClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    infoDialogFragment.dismiss();
                                }
                            };

                            infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
                        }
                    }

                    // Runs after every accepted tap, whichever branch ran above, and asks the
                    // device to reload its program list.
                    cmdClient.send(ControlCommand.INSTANCE.getAllProgramLoad());
                });

        playDownloadIV = findViewById(R.id.play_download_iv);
        trashIV = findViewById(R.id.trash_iv);

        programNameList = Arrays.asList(getResources().getStringArray(R.array.program_name));
        massageNameTV = findViewById(R.id.massage_name_tv);
        programDetailsTV = findViewById(R.id.program_details_tv);

        pageNoTV = findViewById(R.id.page_no_tv);
        pageMaxNoTV = findViewById(R.id.page_max_no_tv);

        dotsIndicator = findViewById(R.id.dots_indicator);
        // A dot tap selects a list index directly.
        dotsIndicator.setOnSelectListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                // The download list is offset as in the other scroll calls. Details are
                // refreshed directly rather than waiting for the item-change callback.
                if (programType.equals("download")) {
                    // The dot index goes through the download offset; for example, dot 4 scrolls
                    // to (4+15)%12 = 7.
                    massageProgramPicker.scrollToPosition((position + DOWNLOAD_PROGRAM_LISTING_OFFSET) % 12);
                } else {
                    massageProgramPicker.scrollToPosition(position);
                }

                onItemChanged(massageProgramData.get(position));
                return null;
            }
        });

        massageName = findViewById(R.id.massage_name_tv);

        //set data object
        massageProgram = MassageProgram.get(ctx);

        Log.d(getLocalClassName(), "programType:: " + programType);
        // The data list is chosen once here. The later switch from "manual" to "auto" in
        // onItemChanged keeps this same list.
        if (programType.equals("download")) {
            massageProgramData = massageProgram.getData("download");
        } else {
            massageProgramData = massageProgram.getData("auto");
        }

        massageProgramPicker = findViewById(R.id.image_carousel_sv);
        massageProgramPicker.setOrientation(DSVOrientation.HORIZONTAL);
        massageProgramPicker.addOnItemChangedListener(this);

        // InfiniteScrollAdapter lets the picker scroll endlessly. onCurrentItemChanged converts
        // the adapter position back to a data index with getRealPosition.
        infiniteAdapter = InfiniteScrollAdapter.wrap(new MassageProgramAdapter(massageProgramData));
        massageProgramPicker.setAdapter(infiniteAdapter);
        massageProgramPicker.setItemTransitionTimeMillis(100);
        // Items away from the centre shrink down to 80% of full size.
        massageProgramPicker.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.80f).build());

        Log.d(getLocalClassName(), "programNo -> " + programNo);
        if (programType.equals("download")) {
            Log.d(getLocalClassName(), "scroll to pos: " + (programNo + DOWNLOAD_PROGRAM_LISTING_OFFSET) % 12);
            // The initial position uses the same offset formula as the dots and swipe handlers;
            // for example, programNo 1 gives 16%12 = 4.
            massageProgramPicker.scrollToPosition((programNo + DOWNLOAD_PROGRAM_LISTING_OFFSET) % 12);
        } else {
            massageProgramPicker.scrollToPosition(programNo);
        }

        // Registered before initDots runs below, but it fires only after a layout pass, by which
        // time the dots exist. It removes itself on the first pass, so the selection is applied
        // once.
        dotsIndicator.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        dotsIndicator.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Uses programNo as it stood at launch, not any later scroll position.
                        updatePageIndicator(massageProgramData.get(programNo));
                    }
                }
        );

        // For built-in lists, the page count and the number of dots come from the size of the
        // built-in drawable mapping.
        if (programType.equals("auto") || programType.equals("manual")) {
            // Built-in program: start program
            pageMaxNoTV.setText(String.format("%d", ProgramNameMappingKt.getPROGRAM_DRAWABLE_IDX_RES_ID_MAPPING().size()));
            dotsIndicator.initDots(ProgramNameMappingKt.getPROGRAM_DRAWABLE_IDX_RES_ID_MAPPING().size());

            // Manual programs cannot be favourited, so the heart and its background are hidden.
            if (programType.equals("manual")) {
                likeIV.setVisibility(View.GONE);
                likeBgIV.setVisibility(View.GONE);
            }

            // Play handler for built-in programs, throttled like the favourite tap.
            RxView.clicks(playDownloadIV)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {
                        Log.d(getLocalClassName(), ">>>>>> programNo: " + programNo);
                        if (deviceVm.getProgramRunning().getValue() == YesNoStatus.YES) {
                            int pgmNo1 = deviceVm.getProgramNo().getValue();
                            // The confirmation appears only when a program is running, the
                            // selected index differs from the device's program number, and the
                            // index is not 7. When the selected index equals the running program,
                            // or is 7, the user goes straight to the realtime view.
                            if (pgmNo1 != programNo && programNo != 7) {
                                // The confirmation dialog is skipped once the user has ticked its
                                // do-not-show box.
                                if (!SharePref.getDontShowChangeOfProgram(ctx)) {
                                    InfoDialogFragment infoDialogFragment = new InfoDialogFragment(
                                            ctx,
                                            R.drawable.change_of_program,
                                            getString(R.string.change_of_program),
                                            getString(R.string.change_of_program_desc),
                                            getString(R.string.do_not_this_show_again),
                                            getString(R.string.btn_ok),
                                            getString(R.string.cancel),
                                            getString(R.string.continu),
                                            R.color.warning_text_color,
                                            true,
                                            false
                                    );

                                    infoDialogFragment.onLeftButtonClick = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            infoDialogFragment.dismiss();
                                        }
                                    };

                                    infoDialogFragment.onRightButtonClick = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The tick is stored only when the user continues;
                                            // cancelling discards it.
                                            if (infoDialogFragment.isChecked()) {
                                                SharePref.setDontShowChangeOfProgram(ctx, true);
                                            }
                                            // Start program
                                            startProgram(programNo);
                                            infoDialogFragment.dismiss();
                                        }
                                    };
                                    infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
                                } else {
                                    startProgram(programNo);
                                }
                            } else {
                                // The selected program is already running, so this screen closes
                                // and the realtime view takes over.
                                Intent realtimeIntent = new Intent(ctx, RealtimeViewActivity.class);
                                startActivity(realtimeIntent);
                                finish();
                            }
                        } else {
                            // Nothing is running, so the program starts without a prompt.
                            startProgram(programNo);
                        }
                    });
        } else if (programType.equals("download")) {
            // Download program: download program firstly then start program

            pageMaxNoTV.setText(String.format("%d", downloadProgramNameList.size()));
            dotsIndicator.initDots(downloadProgramNameList.size());
            trashIV.setVisibility(View.VISIBLE);

            RxView.clicks(playDownloadIV)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {
                        Log.d(getLocalClassName(), "==>>>> programNo: " + programNo);
                        Log.d(getLocalClassName(), "=> programType: " + programType);
                        Log.d(getLocalClassName(), "=> programMap: " + globalVariables.programMap);
                        // Bit programNo of the device map says whether this slot holds a
                        // downloaded program.
                        if (isDownloaded(programNo, globalVariables.programMap)) {
                            if (deviceVm.getProgramRunning().getValue() == YesNoStatus.YES) {
                                // A running download is identified by its list index plus 8,
                                // matching resolveProgramNo; for example, index 2 counts as
                                // running when the title number is 10.
                                if (deviceVm.getProgramNoForTitle().getValue() == programNo + 8) {
                                    Intent realtimeIntent = new Intent(ctx, RealtimeViewActivity.class);
                                    startActivity(realtimeIntent);
                                    finish();
                                } else {
                                    if (!SharePref.getDontShowChangeOfProgram(ctx)) {
                                        InfoDialogFragment infoDialogFragment = new InfoDialogFragment(
                                                ctx,
                                                R.drawable.change_in_adj,
                                                getString(R.string.change_of_program),
                                                getString(R.string.change_of_program_desc),
                                                getString(R.string.do_not_this_show_again),
                                                getString(R.string.btn_ok),
                                                getString(R.string.cancel),
                                                getString(R.string.continu),
                                                R.color.warning_text_color,
                                                true,
                                                false
                                        );

                                        infoDialogFragment.onLeftButtonClick = new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                infoDialogFragment.dismiss();
                                            }
                                        };

                                        infoDialogFragment.onRightButtonClick = new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (infoDialogFragment.isChecked()) {
                                                    SharePref.setDontShowChangeOfProgram(ctx, true);
                                                }
                                                // Start program
                                                startProgram(programNo);
                                                infoDialogFragment.dismiss();

                                            }
                                        };

                                        infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
                                    } else {
                                        startProgram(programNo);
                                    }
                                }
                            } else {
                                startProgram(programNo);
                            }
                        } else {
                            Log.d(getLocalClassName(), "Start download program " + programNo + "1");
                            Log.d(getLocalClassName(), "playDownloadEnable: " + playDownloadEnable);
                            // An empty slot is downloaded only when playDownloadEnable allows it.
                            // The device number sent is programNo + 1, so index 0 is sent as 1.
                            if (playDownloadEnable) {
                                startDownload(programNo + 1);
                            } else {
                                // Shown instead of downloading while playDownloadEnable is false,
                                // for example when another program is running and this slot is
                                // empty.
                                InfoDialogFragment infoDialogFragment = new InfoDialogFragment(
                                        ctx,
                                        R.drawable.alert2,
                                        getString(R.string.alert),
                                        getString(R.string.cannot_download),
                                        "",
                                        getString(R.string.btn_ok),
                                        "",
                                        "",
                                        R.color.text_color,
                                        true,
                                        true
                                );

                                infoDialogFragment.onSingleButtonClick = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        infoDialogFragment.dismiss();
                                    }
                                };

                                infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
                            }
                        }
                    });

            // Trash tap opens a confirmation dialog for the current index; the actual delete
            // happens only if the user confirms.
            RxView.clicks(trashIV)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {
                        Log.d(getLocalClassName(), "Delete download program " + programNo);
                        // Remove download program
                        deleteDownloadProgram(programNo);
                    });
        }

        // The progress ring runs from 0 to 100, and its secondary progress is filled to 100 as a
        // full background track.
        Drawable downloadDrawable = getResources().getDrawable(com.quaritec.udiva3.R.drawable.circle_progress, null);
        mProgress = findViewById(R.id.download_progress_pb);
        mProgress.setProgress(0);
        mProgress.setSecondaryProgress(100);
        mProgress.setMax(100);
        mProgress.setProgressDrawable(downloadDrawable);

        // Initial play icon: the auto list uses the play image, and the download list shows play
        // or download depending on the slot bit. The manual icon is left to onItemChanged.
        if (programType.equals("auto")) {
            playDownloadIV.setImageDrawable(getDrawable(R.drawable.massage_play));
        } else if (programType.equals("download")) {
            // Start to update download UI
            setPlayDownloadUI(programNo, globalVariables.programMap);

        }

        // Both swipe handlers scroll the picker to the new index and then refresh the details
        // directly through onItemChanged.
        onSwipeTouchListener = new OnSwipeTouchListener(MassageProgramActivity.this) {
            @Override
            public void onSwipeRight() {
                // Swiping right moves to the previous item and wraps from the first item to the
                // last. With 5 built-in names, index 0 becomes 5 and then position 4.
                int programNo1 = programNo;

                if (programType.equals("download")) {
                    if (programNo1 == 0) {
                        programNo1 = downloadProgramNameList.size();
                    }
                } else {
                    if (programNo1 == 0) {
                        programNo1 = builtInProgramNameList.size();
                    }
                }

                int position = programNo1 - 1;
                if (programType.equals("download")) {
                    position %= downloadProgramNameList.size();
                    // Same offset formula as the other download scrolls; position 4 goes to
                    // (4+15)%12 = 7.
                    massageProgramPicker.scrollToPosition((position + DOWNLOAD_PROGRAM_LISTING_OFFSET) % 12);
                } else {
                    massageProgramPicker.scrollToPosition(position);
                }

                MassageProgramItem item = massageProgramData.get(position);
                onItemChanged(item);
            }

            @Override
            public void onSwipeLeft() {
                // Swiping left moves to the next item and wraps at the end. With 5 entries, index
                // 4 becomes 5 % 5 = 0.
                int position = programNo;

                if (programType.equals("download")) {
                    position++;
                    position %= downloadProgramNameList.size();
                    massageProgramPicker.scrollToPosition((position + DOWNLOAD_PROGRAM_LISTING_OFFSET) % 12);
                } else {
                    position++;
                    position %= builtInProgramNameList.size();
                    massageProgramPicker.scrollToPosition(position);
                }
                MassageProgramItem item = massageProgramData.get(position);
                onItemChanged(item);
            }
        };

        massageProgramMCL.setOnTouchListener(onSwipeTouchListener);
        // Override swiping left or right so user is able to swipe the description area as well as the center image scroll view.
        programDescSV.setOnTouchListener(onSwipeTouchListener);
        // The title also swipes, so the gesture works even when it starts on the program name.
        massageNameTV.setOnTouchListener(onSwipeTouchListener);
    }

    /**
     * Central refresh reached from the carousel, the dots, the swipes and onResume. It updates the
     * name, page number, icons, button enablement, details and chair position for one item.
     */
    private void onItemChanged(MassageProgramItem massageProgramItem) {
        lastMassageItem = massageProgramItem;

        // Any built-in item with id 0 or above switches "manual" mode to "auto", so the manual
        // flag from the launch intent applies only until the first change.
        if (!programType.equals("download") && massageProgramItem.getId() >= 0) {
            // Scrolling one of built-in programs so select program type as auto
            programType = "auto";
        }

        massageName.setText(massageProgramItem.getName());
        Log.d(getLocalClassName(), "id:: " + massageProgramItem.getId());
        Log.d(getLocalClassName(), "programNo:: " + programNo);
        Log.d(getLocalClassName(), "programType:: " + programType);

        // The page number is shown one-based, so id 0 shows "1".
        pageNoTV.setText(String.format("%d", massageProgramItem.getId()+1));

        if (programType.equals("download")) {
            // programNo still holds the value it had on entry, because it is reassigned only
            // further down.
            setPlayDownloadUI(programNo, globalVariables.programMap);
            // While a program runs, a downloaded slot may be started unless its slot number
            // matches the device's download course, in which case it is dimmed. An empty slot
            // blocks downloading through playDownloadEnable.
            if (deviceVm.getProgramRunning().getValue() == YesNoStatus.YES) {
                if (isProgramDownloaded(programNo, globalVariables.programMap)) {
                    playDownloadIV.setEnabled(true);
                    playDownloadIV.setAlpha(1f);
                    playDownloadEnable = true;
                    // The download course number uses device numbering, which is the index plus
                    // one, so index 2 matches course 3.
                    if (deviceVm.getDownloadCourseNo().getValue() == programNo + 1) {
                        playDownloadIV.setEnabled(false);
                        playDownloadIV.setAlpha(Constants.VAL_ALPHA_OFF);
                    }
                } else {
                    playDownloadIV.setEnabled(true);
                    playDownloadIV.setAlpha(1f);
                    playDownloadEnable = false;
                }
            } else {
                playDownloadIV.setEnabled(true);
                playDownloadIV.setAlpha(1f);
                playDownloadEnable = true;
            }
        } else {
            // Built-in program
            if (massageProgramItem.getId() == 0) {
                playDownloadIV.setImageDrawable(getDrawable(R.drawable.manual_start));
            } else {
                playDownloadIV.setImageDrawable(getDrawable(R.drawable.massage_play));
            }

            playDownloadIV.setEnabled(true);
            playDownloadIV.setAlpha(1f);
            Log.d(getLocalClassName(), "getProgramNo().getValue:: " + deviceVm.getProgramNo().getValue());
            Log.d(getLocalClassName(), "programNo: " + programNo);
            if (deviceVm.getProgramRunning().getValue() == YesNoStatus.YES) {
                // The button is dimmed when the device is already running this same program. The
                // two extra clauses cover item 0 with specific device states: program 7 with no
                // download course, or neither an auto course nor a download course.
                if ((deviceVm.getProgramNo().getValue() == programNo)
                        || (deviceVm.getProgramNo().getValue() == 7 && programNo == 0 && deviceVm.getDownloadCourseNo().getValue() == 0)
                        || (programNo == 0 && deviceVm.getAutoCourseNo().getValue() == 0 && deviceVm.getDownloadCourseNo().getValue() == 0)
                ) {
                    playDownloadIV.setEnabled(false);
                    playDownloadIV.setAlpha(Constants.VAL_ALPHA_OFF);
                }
            }
        }

        // Manual program cannot be added to favourite list.
        if (massageProgramItem.getId() == 0 && !programType.equals("download")) {
            likeIV.setVisibility(View.GONE);
            likeBgIV.setVisibility(View.GONE);
            trashIV.setVisibility(View.GONE);
        } else if (programType.equals("download")) {
            likeIV.setVisibility(View.VISIBLE);
            likeBgIV.setVisibility(View.VISIBLE);
            if (isDownloaded(programNo, globalVariables.programMap)) {
                trashIV.setVisibility(View.VISIBLE);
            } else {
                trashIV.setVisibility(View.GONE);
            }
        } else {
            likeIV.setVisibility(View.VISIBLE);
            likeBgIV.setVisibility(View.VISIBLE);
            trashIV.setVisibility(View.GONE);
        }

        // programNo is reassigned only here, so every check above reads the value it held on
        // entry, while the details, chair position and favourite state below use the new index.
        programNo = massageProgramItem.getId();
        int pgmNo = resolveProgramNo(programNo);
        programDetailsTV.setText(massageProgramDetailsList.get(pgmNo));

        // Update adjust position
        Log.d(getLocalClassName(), ">>> programNo: " + programNo);
        Log.d(getLocalClassName(), ">>>> pgmNo: " + pgmNo);
        // Yields a position name such as "comfort" or "lounge", which startProgram and
        // onSelectMassageDuration later compare against the chair flags.
        adjustPosition = ProgramNameMappingKt.getCHAIR_POS_IDX_RES_ID_MAPPING().get(pgmNo);

        // Update program no
        scrolledPosition = programNo;

        updatePageIndicator(massageProgramItem);

        if (isFavourite(allProgramNameList.get(pgmNo))) {
            likeIV.setImageDrawable(getDrawable(R.drawable.heart_red));
        } else {
            likeIV.setImageDrawable(getDrawable(R.drawable.heart));
        }

        if (programType.equals("download")) {
            // The trash icon is disabled while the device's download course equals this slot,
            // meaning index + 1.
            setDownloadDeleteState(deviceVm.getDownloadCourseNo().getValue() != programNo + 1);
        }
    }

    /**
     * Slides the chair adjustment panel down by its own height over 200 ms and marks it GONE.
     */
    @Override
    public void OnChairAdjustmentFragmentRemoved() {
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, chairAdjustmentViewCL.getHeight());
        anim.setDuration(200);
        chairAdjustmentViewCL.startAnimation(anim);
        chairAdjustmentViewCL.setVisibility(View.GONE);
    }

    /**
     * Positions from the infinite adapter run past the data size; getRealPosition folds them back
     * into data indices before the lookup.
     */
    @Override
    public void onCurrentItemChanged(MassageProgramAdapter.ViewHolder viewHolder, int position) {
        int positionInDataSet = infiniteAdapter.getRealPosition(position);
        Log.d(getLocalClassName(), ">>> positionInDataSet: " + positionInDataSet);
        // Load details of each program
        int position1 = positionInDataSet;
        programNo = position1;
        if (programType.equals("download")) {
            // Download indices are also folded modulo 12 before indexing the data list; for
            // example, 14 becomes 2.
            programNo = position1 % 12;
        }

        onItemChanged(massageProgramData.get(programNo));
    }

    /**
     * Starts the program at the given list index, choosing the path from the running flag and the
     * chair position.
     */
    private void startProgram(int position) {
        Log.d(getLocalClassName(), "position selected: " + position);
        Log.d(getLocalClassName(), "programType: " + programType);

        // For downloads, the resolved number (index + 8) selects the chair position, while the
        // start command and the extras use the raw position.
        final int pgmNo = resolveProgramNo(position);

        // Only built-in item 0 takes the manual path.
        if (pgmNo == 0 && !programType.equals("download")) {
            // Manual program
            Log.d(getLocalClassName(), "To start manual massage....");

            // Any running value other than NO, together with device program 0 or 7, sends the user
            // to the realtime view after a one-second delay.
            if (deviceVm.getProgramRunning().getValue() != YesNoStatus.NO
                    && (deviceVm.getProgramNo().getValue() == 0 || deviceVm.getProgramNo().getValue() == 7)) {
                // new Handler() binds to the calling thread's looper, which is the main thread
                // here because this runs from click handlers.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        Intent realtimeIntent = new Intent(ctx, RealtimeViewActivity.class);
                        startActivity(realtimeIntent);
                        finish();
                    }
                }, 1000);
            } else {
                // Start pre-massage adjustment settings
                globalVariables.programNo = pgmNo;
                Intent preMassageIntent = new Intent(ctx, PreMassageAdjustmentsActivity.class);
                preMassageIntent.putExtra("massage_type", "back_body");
                preMassageIntent.putExtra("back_massage_type", "back_body");
                preMassageIntent.putExtra("legs_massage_type", true);
                preMassageIntent.putExtra("program_type", "manual");
                startActivity(preMassageIntent);
            }
        } else {
            // Nothing is running: store the resolved number and look up where the chair needs to
            // be.
            if (deviceVm.getProgramRunning().getValue() == YesNoStatus.NO) {
                globalVariables.programNo = pgmNo;
                adjustPosition = ProgramNameMappingKt.getCHAIR_POS_IDX_RES_ID_MAPPING().get(pgmNo);

                // && binds tighter than ||, so this reads as (comfort off and comfort needed) or
                // (lounge off and lounge needed). In that case the movement sheet opens first with
                // everything it needs to continue the start afterwards.
                if (deviceVm.getPosAtComfort().getValue() == OnOffStatus.OFF && adjustPosition.equals("comfort") ||
                        deviceVm.getPosAtLounge().getValue() == OnOffStatus.OFF && adjustPosition.equals("lounge")) {
                    // Move chair to comfort first
                    Bundle bundle = new Bundle();
                    bundle.putString("adjust_mode", "pre_massage");
                    bundle.putString("program_type", programType);
                    bundle.putInt("program_no", position);
                    bundle.putString("adjust_position", adjustPosition);

                    DeviceMovementControlFragment deviceMovementControlFragment = new DeviceMovementControlFragment();
                    deviceMovementControlFragment.setArguments(bundle);
                    deviceMovementControlFragment.show(getSupportFragmentManager(), "DeviceMovementControl");
                } else {
                    // Start shoulder adjustment
                    if (programType.equals("auto")) {
                        // Auto start commands take the index minus one, so position 3 sends
                        // startAutoProgram(2). Download starts use the position as it is.
                        sendBleCommand(ControlCommand.INSTANCE.startAutoProgram(position - 1));
                    } else if (programType.equals("download")) {
                        sendBleCommand(ControlCommand.INSTANCE.startDownloadProgram(position));
                    }
                    // Even with a zero delay the runnable is queued, so the shoulder adjustment
                    // screen opens only after the current click handling returns.
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            // Start the shoulder adjustment
                            Intent intent = new Intent(ctx, ShoulderAdjustmentActivity.class);
                            intent.putExtra("program_type", programType);
                            intent.putExtra("program_no", position);
                            intent.putExtra("shoulder_mode", "auto");
                            startActivity(intent);
                        }
                    }, 0);
                }
            } else {
                // In the running branch the global receives the raw position, not the resolved
                // number stored in the branch above.
                globalVariables.programNo = position;
                Timber.d("Start Auto Program...");

                Timber.d("adjustPosition: " + adjustPosition);

                // Same precedence as the check above: the chair is moved first whenever it is not
                // at the position this program needs.
                if (deviceVm.getPosAtComfort().getValue() == OnOffStatus.OFF && adjustPosition.equals("comfort") ||
                        deviceVm.getPosAtLounge().getValue() == OnOffStatus.OFF && adjustPosition.equals("lounge")
                ) {
                    // Move chair to comfort first
                    Bundle bundle = new Bundle();
                    bundle.putString("adjust_mode", "pre_massage");
                    bundle.putString("program_type", programType);
                    bundle.putInt("program_no", position);
                    bundle.putString("adjust_position", adjustPosition);

                    DeviceMovementControlFragment deviceMovementControlFragment = new DeviceMovementControlFragment();
                    deviceMovementControlFragment.setArguments(bundle);
                    deviceMovementControlFragment.show(getSupportFragmentManager(), "DeviceMovementControl");
                } else {
                    // The chair is already in place, so the start command is sent and the realtime
                    // view opens with the type and position before this screen closes.
                    Intent realtimeIntent = new Intent(ctx, RealtimeViewActivity.class);
                    int pNo = resolveProgramNo(programNo);
                    Log.d(getLocalClassName(), "programType: " + programType);
                    Log.d(getLocalClassName(), "pNo: " + pNo);
                    if (programType.equals("auto")) {
                        // Start auto program
                        sendBleCommand(ControlCommand.INSTANCE.startAutoProgram(position - 1));
                        realtimeIntent.putExtra("program_type", programType);
                    } else if (programType.equals("download")) {
                        // Start download program
                        sendBleCommand(ControlCommand.INSTANCE.startDownloadProgram(position));
                        realtimeIntent.putExtra("program_type", programType);
                    }
                    realtimeIntent.putExtra("program_no", position);
                    startActivity(realtimeIntent);
                    finish();
                }
            }
        }
    }

    /**
     * Called by the duration picker. It uses programNo and adjustPosition from the most recent
     * onItemChanged.
     */
    @Override
    public void onSelectMassageDuration(MassageDurations massageDuration) {
        if (deviceVm.getPosAtComfort().getValue() == OnOffStatus.OFF && adjustPosition.equals("comfort") ||
                deviceVm.getPosAtLounge().getValue() == OnOffStatus.OFF && adjustPosition.equals("lounge")
        ) {
            // Move chair to comfort first
            Bundle bundle = new Bundle();
            bundle.putString("adjust_mode", "pre_massage");
            bundle.putString("program_type", programType);
            bundle.putInt("program_no", programNo);
            bundle.putString("adjust_position", adjustPosition);
            // The duration travels in the bundle so the movement sheet can apply it after moving
            // the chair.
            bundle.putInt("duration_setting", massageDuration.getValue());

            DeviceMovementControlFragment deviceMovementControlFragment = new DeviceMovementControlFragment();
            deviceMovementControlFragment.setArguments(bundle);
            deviceMovementControlFragment.show(getSupportFragmentManager(), "DeviceMovementControl");
        } else {
            // The work-time switch command is sent only when the device's current duration differs
            // from the chosen one, and it is followed by getPhCmd.
            if (deviceVm.getWorkTimeSetting().getValue() != massageDuration) {
                sendBleCommand(cmdClass.getWorkTimeSwitchCmd());
                sendBleCommand(cmdClass.getPhCmd());
            }

            // Start auto / download program
            if (programType.equals("auto")) {
                sendBleCommand(ControlCommand.INSTANCE.startAutoProgram(programNo - 1));
            } else if (programType.equals("download")) {
                sendBleCommand(ControlCommand.INSTANCE.startDownloadProgram(programNo));
            }
            // The zero-delay post queues the shoulder adjustment screen behind the commands just
            // sent.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    // Start the shoulder adjustment
                    Intent intent = new Intent(ctx, ShoulderAdjustmentActivity.class);
                    intent.putExtra("program_type", programType);
                    intent.putExtra("program_no", programNo);
                    intent.putExtra("shoulder_mode", "auto");
                    startActivity(intent);
                }
            }, 0);
        }
    }

    /**
     * The dot index equals the item id, so id 3 selects the fourth dot.
     */
    private void updatePageIndicator(MassageProgramItem item) {
        Log.d(getLocalClassName(), "page indicator: " + item.getId());
        dotsIndicator.setDotSelection(item.getId());
    }

    /**
     * Keeps the icons and playDownloadEnable in step with device LiveData while the screen is
     * shown.
     */
    private void observeLiveData() {
        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramMap()).observe(this, it -> {
            // Stores the new bitmask globally, where the bit tests here and in other screens read
            // it.
            globalVariables.programMap = it;

            setPlayDownloadUI(programNo, globalVariables.programMap);
            // Same rules as in onItemChanged: with a program running, a downloaded slot is enabled
            // and an empty slot is blocked; when idle, downloading is always allowed.
            if (deviceVm.getProgramRunning().getValue() == YesNoStatus.YES) {
                if (programType.equals("download")) {
                    if (isProgramDownloaded(programNo, globalVariables.programMap)) {
                        playDownloadIV.setEnabled(true);
                        playDownloadIV.setAlpha(1f);
                        playDownloadEnable = true;
                    } else {
                        playDownloadEnable = false;
                    }
                }
            } else {
                playDownloadIV.setEnabled(true);
                playDownloadIV.setAlpha(1f);
                playDownloadEnable = true;
            }
        });

        // Either acknowledgement of a delete reloads the program map, which in turn refreshes the
        // icons through the observer above.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getDeleteProgramState()).observe(this, it -> {
            if (it == AcknowledgementState.SUCCESS) {
                sendBleCommand(ControlCommand.INSTANCE.getAllProgramLoad());
            } else if (it == AcknowledgementState.FAILURE) {
                sendBleCommand(ControlCommand.INSTANCE.getAllProgramLoad());
            }
        });

        // Enable play/download button if user looks back to a program without downloading.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramRunning()).observe(this, it -> {
            // Same enablement rule as the map observer above, without redrawing the icon.
            if (it == YesNoStatus.YES) {
                if (programType.equals("download")) {
                    if (isProgramDownloaded(programNo, globalVariables.programMap)) {
                        playDownloadIV.setEnabled(true);
                        playDownloadIV.setAlpha(1f);
                        playDownloadEnable = true;
                    } else {
                        playDownloadEnable = false;
                    }
                }
            } else {
                playDownloadIV.setEnabled(true);
                playDownloadIV.setAlpha(1f);
                playDownloadEnable = true;
            }
        });
    }

    /**
     * Chooses play or download for slot pgmNo from bit pgmNo of pgmMap. With pgmNo 3 and a map of
     * 0x0A, 1<<3 is 0x08, and 0x08 & 0x0A = 0x08 > 0, so the play icon shows. With a map of 0x02
     * the AND is 0, so the download icon shows.
     */
    private void setPlayDownloadUI(int pgmNo, int pgmMap) {
        Log.d(getLocalClassName(), String.format("pgmMap : %x", pgmMap));
        Log.d(getLocalClassName(), String.format("pgmNo : %d", pgmNo));
        // Update progress to 0
        mProgress.setProgress(0);

        int checkMap = 1 << pgmNo;
        Log.d(getLocalClassName(), String.format("checkMap : %x", checkMap));
        int downloaded = checkMap & pgmMap;
        Log.d(getLocalClassName(), String.format("downloaded : %x", downloaded));
        if (downloaded > 0) {
            playDownloadIV.setImageDrawable(getDrawable(R.drawable.massage_play));
            trashIV.setVisibility(View.VISIBLE);
        } else {
            playDownloadIV.setImageDrawable(getDrawable(R.drawable.download));
            trashIV.setVisibility(View.GONE);
        }
    }

    /**
     * initDownload is set to false when a download starts and to true once the broadcast reports
     * completion.
     */
    boolean initDownload = false;
    private Disposable batchProgressDisposable;
    /**
     * Denominator for broadcast progress. The bypass download path replaces it with its chunk
     * count; otherwise it stays at 30.
     */
    int totalParts = 30;
    /**
     * Handles progress and completion broadcasts for the bypass download path.
     */
    BroadcastReceiver downloadProgramReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.d("Receiving broadcast...");
            boolean downloadStatus = intent.getBooleanExtra("download_status", false);
            boolean downloadSuccess = intent.getBooleanExtra("download_success", false);
            boolean downloadNoAck = intent.getBooleanExtra("download_no_ack", false);
            boolean downloadResponse = intent.getBooleanExtra("download_response", false);

            // Progress is the share of parts already sent. With totalParts 30 and 12 left,
            // (18*100)/30 = 60. Integer division rounds down, so 29 left gives 3, and a missing
            // extra defaults to totalParts, which gives 0.
            if (downloadResponse) {
                // Update progress
                int totalPartsUpdate = intent.getIntExtra("download_parts_left", totalParts);
                int percentage = ((totalParts - totalPartsUpdate) * 100) / totalParts;
                mProgress.setProgress(percentage);
            }

            // On completion, success fills the ring and reloads the map, while failure re-allows
            // downloading and shows a retry dialog that clears the ring.
            if (downloadStatus) {
                // Download success / failed
                playDownloadIV.setEnabled(true);
                Log.d(getLocalClassName(), "deviceDownloadSuccess: " + downloadSuccess);
                initDownload = true;
                if (downloadSuccess) {
                    // Update progress
                    mProgress.setProgress(100);
                    // Reloading the map lets the map observer switch the icon from download to
                    // play.
                    sendBleCommand(ControlCommand.INSTANCE.getAllProgramLoad());
                } else {
                    // Reset state
                    playDownloadIV.setEnabled(true);
                    playDownloadEnable = true;
                    InfoDialogFragment infoDialogFragment = new InfoDialogFragment(
                            ctx,
                            R.drawable.unable_to_sync,
                            getString(R.string.unable_to_sync),
                            getString(R.string.something_wrong),
                            "",
                            getString(R.string.try_again),
                            "",
                            "",
                            R.color.warning_text_color,
                            true,
                            true
                    );

                    infoDialogFragment.onSingleButtonClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgress.setProgress(0);
                            infoDialogFragment.dismiss();
                        }
                    };

                    infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
                }
            }
        }
    };

    /**
     * pgmNo is in device numbering, which is the list index plus one.
     */
    private void startDownload(int pgmNo) {
        // Disable play / download icon
        playDownloadEnable = false;

        try {
            // If the generated array is empty, neither path runs, and playDownloadEnable stays
            // false.
            byte[] bytes = downloadFileHandler.generateDatByteArray(pgmNo);
            Timber.d("bytes size: " + bytes.length);
            if (bytes.length > 0) {
                initDownload = false;
                // BuildConfig.isBypass selects the path: a chunked thread in SimpleBleClass
                // reporting through broadcasts, or cmdClient reporting through batch progress and
                // download status.
                if (BuildConfig.isBypass) {
                    // The bytes are split according to the MTU size, and the resulting chunk count
                    // becomes totalParts for the progress arithmetic.
                    downloadDatManager.setDataBytes(bytes, simpleBleClass.getMtuSize());
                    totalParts = downloadDatManager.getDataBytes().size();
                    simpleBleClass.setDownloadDatManager(downloadDatManager);
                    // The state is set to INIT before the thread starts, so the manager is already
                    // in that state when the thread begins.
                    simpleBleClass.getDownloadDatManager().getDownloadState().setValue(DownloadState.STATE_DOWNLOAD_INIT);
                    simpleBleClass.startDownloadThread();
                } else {
                    erpRefresh();
                    // The button stays disabled until observeLiveDownloadState sees success or
                    // failure.
                    playDownloadIV.setEnabled(false);

                    cmdClient.startDownload(downloadFileHandler, pgmNo);
                    cmdClient.getRxBtClient().observeBatchProgress()
                            .observeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new Observer<BatchProgress>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Only one progress subscription is kept: the previous one is
                                    // disposed when a new download subscribes.
                                    if (batchProgressDisposable != null) {
                                        batchProgressDisposable.dispose();
                                    }
                                    batchProgressDisposable = d;
                                }

                                @Override
                                public void onNext(BatchProgress batchProgress) {
                                    // The batch progress value is written straight to the ring,
                                    // whose maximum is 100.
                                    mProgress.setProgress(batchProgress.getProgress());

                                }

                                // Errors and completion are not handled here; the outcome comes
                                // from cmdClient's download-status LiveData.
                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        } catch (Exception e) {
            // Any failure while preparing the download re-enables the button so the user can try
            // again.
            e.printStackTrace();
            playDownloadEnable = true;
            playDownloadIV.setEnabled(true);
        }
    }

    /**
     * Reacts to cmdClient's download status, which changes only through distinct values.
     */
    private void observeLiveDownloadState() {
        LiveDataExtKt.distinctUntilChanged(cmdClient.getDownloadStatus()).observe(this, it -> {
            Log.d(getLocalClassName(), "state:: " + it);
            // DOWNLOADING is ignored here because the progress subscription updates the ring.
            if (it != DownloadState.STATE_DOWNLOADING) {
                if (it == DownloadState.STATE_SUCCESS) {
                    playDownloadIV.setEnabled(true);
                    mProgress.setProgress(100);
                    // After one second the icon switches to play. On the cmdClient path, both
                    // shared statuses also return to IDLE, so the next download begins from idle.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        playDownloadIV.setImageDrawable(getDrawable(R.drawable.massage_play));
                        if (!BuildConfig.isBypass) {
                            cmdClient.getRxBtClient().observeBatchProgress().subscribe().dispose();
                            cmdClient.getDownloadStatus().setValue(DownloadState.STATE_IDLE);
                            cmdClient.getDatDownloadState().setValue(DownloadState.STATE_IDLE);
                        }
                    }, 1000);
                    // The map reload is sent immediately rather than after the delay, so the trash
                    // icon and the bit tests catch up quickly.
                    Log.d(getLocalClassName(), "Get program map...");
                    // Get program map
                    sendBleCommand(ControlCommand.INSTANCE.getAllProgramLoad());
                } else if (it == DownloadState.STATE_FAILED || it == DownloadState.STATE_TIMEOUT) {
                    // Failure or timeout re-enables downloading and shows a retry dialog.
                    playDownloadIV.setEnabled(true);
                    playDownloadEnable = true;
                    cmdClient.getRxBtClient().observeBatchProgress().subscribe().dispose();
                    // Present failed info
                    InfoDialogFragment infoDialogFragment = new InfoDialogFragment(
                            ctx,
                            R.drawable.unable_to_sync,
                            getString(R.string.unable_to_sync),
                            getString(R.string.something_wrong),
                            "",
                            getString(R.string.try_again),
                            "",
                            "",
                            R.color.warning_text_color,
                            true,
                            true
                    );

                    infoDialogFragment.onSingleButtonClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgress.setProgress(0);
                            // On acknowledgement of the failure dialog, the cmdClient path also
                            // resets both statuses to IDLE.
                            if (!BuildConfig.isBypass) {
                                cmdClient.getRxBtClient().observeBatchProgress().subscribe().dispose();
                                cmdClient.getDownloadStatus().setValue(DownloadState.STATE_IDLE);
                                cmdClient.getDatDownloadState().setValue(DownloadState.STATE_IDLE);
                            }
                            infoDialogFragment.dismiss();
                            Log.d(getLocalClassName(), "Fail acknowledged");
                        }
                    };
                    infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
                }
            }
        });
    }

    /**
     * Returns whether bit downloadNo of the map is set; for example, downloadNo 0 tests 0x1 and
     * downloadNo 4 tests 0x10.
     */
    private boolean isDownloaded(int downloadNo, int programMap) {
        int checkMap = 1 << downloadNo;
        int downloaded = checkMap & programMap;

        return downloaded > 0;
    }

    // Resolve program no, default value is programNo
    private int resolveProgramNo(int pgmNo) {
        int pgmNo1 = pgmNo;

        if (programType.equals("download")) {
            pgmNo1 = pgmNo1 + 8;
        }

        return pgmNo1;
    }

    /**
     * Same bit test as isDownloaded, used by the favourite and running-state checks.
     */
    private boolean isProgramDownloaded(int programNo, int programMap) {
        int checkMap = 1 << programNo;
        int downloaded = checkMap & programMap;
        return downloaded > 0;
    }

    /**
     * Undoes the registrations made in onCreate and startDownload.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Paired with the registration in onCreate, so the receiver cannot fire after the views
        // are gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadProgramReceiver);
        if (batchProgressDisposable != null) {
            batchProgressDisposable.dispose();
        }
        // Returns all three TypedArrays obtained in onCreate.
        allProgramDrawableList.recycle();
        massageProgramDrawableList.recycle();
        downloadProgramDrawableList.recycle();
    }

    /**
     * Confirms and removes the download at list index pgmNo.
     */
    private void deleteDownloadProgram(int pgmNo) {
        String currentLanguage = Locale.getDefault().getLanguage();

        // Matches any language code that contains "ko" or "kr", ignoring case.
        Pattern pattern = Pattern.compile("ko|kr", Pattern.CASE_INSENSITIVE);
        boolean isKor = pattern.matcher(currentLanguage).find();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Korean titles put the quoted program name before the verb; other languages put the
        // localized verb first and then the name.
        if (isKor) {
            String newTitle = String.format("\"%s\" %s?", downloadProgramNameList.get(pgmNo), getString(R.string.remove));
            builder.setTitle(newTitle);
        } else {
            String newTitle = String.format("%s %s?", getString(R.string.remove), downloadProgramNameList.get(pgmNo));
            builder.setTitle(newTitle);
        }
        //Setting message manually and performing action on button click
        builder.setMessage(getString(R.string.remove_download_program));
        builder.setPositiveButton(getString(R.string.remove),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        initDeleteProgram = true;
                        // Uses device numbering, so index 0 is sent as 1, cast to a byte.
                        sendBleCommand(ControlCommand.INSTANCE.deleteDownloadProgramCmd((byte) (pgmNo + 1)));
                        // The map is reloaded right away, and the delete-state observer reloads it
                        // again once the device acknowledges.
                        sendBleCommand(ControlCommand.INSTANCE.getAllProgramLoad());
                    }
                });
        // With a null listener, Cancel only dismisses the dialog.
        builder.setNegativeButton(getString(R.string.cancel), null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Passing false dims and disables the trash icon; passing true restores full opacity and
     * enables it.
     */
    private void setDownloadDeleteState(boolean downloadState) {
        if (!downloadState) {
            trashIV.setAlpha(Constants.VAL_ALPHA_OFF);
            trashIV.setEnabled(false);
        } else {
            trashIV.setAlpha(1f);
            trashIV.setEnabled(true);
        }
    }
}
