/*
 * Builds the main dashboard for a connected massage device: two horizontal lists of built-in and
 * download programs, a vertical favourites list, and cards for chair adjustment, roller reset,
 * error display and, in bypass builds, disconnect and music. onCreate sets up the lists and the
 * favourite click handling, then initViews, initProfile and observeDeviceLiveData attach click
 * streams and LiveData observers. Device state from DeviceVm and CmdClient decides which cards
 * show, which favourites count as downloaded and which screen a tapped program opens. Favourites
 * live in the shared globalPool list, and each method that changes them writes the list back to
 * SharePref so the two stay in step.
 */
package com.quaritec.udiva3.ui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jakewharton.rxbinding4.view.RxView;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.udiva3.BuildConfig;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.OnOffStatus;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
import com.quaritec.udiva3.ble.model.Device;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.LiveDataExtKt;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.client.command.ControlCommand;
import com.quaritec.udiva3.utils.ClickListener;
import com.quaritec.udiva3.utils.Favourite;
import com.quaritec.udiva3.utils.FavouriteMassageAdapter;
import com.quaritec.udiva3.utils.ProgramNameMappingKt;
import com.quaritec.udiva3.utils.RVAdapter;
import com.quaritec.udiva3.utils.RVData;
import com.quaritec.udiva3.utils.RecyclerItemClickListener;
import com.quaritec.udiva3.utils.SharePref;
import com.quaritec.udiva3.utils.globalPool;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt fills the injected fields during super.onCreate, so none of them may be read before that
 * call. The fragment-removed listener lets DeviceMovementControlFragment tell the dashboard to
 * hide its chair adjustment panel.
 */
@AndroidEntryPoint
public class DashBoardActivity extends Hilt_DashBoardActivity implements DeviceMovementControlFragment.OnChairAdjustmentFragmentRemovedListener {

    /**
     * Supplies the raw disconnect command and the command used to cancel the comfort long press.
     */
    @Inject Cmd cmdClass;
    /**
     * Owns the BLE command queue, resend handling and subscription used by the bypass disconnect
     * card.
     */
    @Inject SimpleBleClass simpleBleClass;
    /**
     * Application-wide state shared with other screens: the favourite list, the selected program
     * number, the IP address, tracking data and the media player.
     */
    @Inject globalPool globalVariables;
    /**
     * Exposes the device's program map bitmask and a flag that turns true when a fresh map has
     * been read.
     */
    @Inject CmdClient cmdClient;
    /**
     * Gives the connected device's product and Bluetooth identifiers and opens the side bar.
     */
    @Inject SharedAppCoordinator coordinator;
    /**
     * LiveData view of device status: running state, program number, positions, limits and error
     * code.
     */
    @Inject DeviceVm deviceVm;

    private final int chairPositionIndex = 0;
    private final OnOffStatus isSofa = OnOffStatus.ON;
    private final OnOffStatus isFootErrorPos = OnOffStatus.OFF;
    /**
     * Only the comfort and sofa observers act while this is true; onResume and the sofa observer
     * set it back to false.
     */
    private boolean resetInvoked = false;
    private final boolean showResetRollers = false;
    /**
     * Error code the issue card currently shows. It is compared with deviceErrorCode so the card
     * text is rewritten only when the code changes.
     */
    private int errorCode = 0;
    /**
     * Latest error code from the device LiveData, cached before resolveResetRollersButton runs.
     */
    private int deviceErrorCode = 0;
    /**
     * Latest program number reported by the device; the favourite start branch compares it with
     * the tapped program's index.
     */
    private int deviceProgramNo;
    /**
     * Set by the favourite start branch and read by startProgram to choose the start command and
     * extras, so it must be assigned before startProgram runs.
     */
    String programType = "";

    // program list
    private RecyclerView programsListRV;
    /**
     * Adapter for the built-in programs, each row an RVData of drawable and name.
     */
    private RVAdapter programsListAdapter;

    // download programs
    private RecyclerView freeRV;
    /**
     * Adapter for the download programs, where one entry can be flagged as new.
     */
    private RVAdapter freeAdapter;

    // favourites
    ConstraintLayout favouritesCL;
    private RecyclerView favouritesRV;
    /**
     * Adapter field for a favourites RVAdapter; the favourites list itself is served by
     * favouriteMassageAdapter.
     */
    private RVAdapter favouritesAdapter;
    /**
     * Two fixed names, paired by index with favouritesImage, both filled in onCreate.
     */
    String[] favouritesName;
    Drawable[] favouritesImage;
    /**
     * Renders globalVariables.favouriteMassageList and reports start, like and other taps through
     * one click listener.
     */
    FavouriteMassageAdapter favouriteMassageAdapter;

    private TextView versionTV;
    private TextView greetingsTV;

    private ScrollView mainSV;
    private ConstraintLayout chairAdjustmentCL, chairAdjustmentViewCL;
    private ConstraintLayout preProgramChairAdjustmentCL;

    private ImageView chairAdjustmentIV, issueIV;
    private TextView issueTV1, issueTV2;
    MaterialCardView resetCV, issueCV;
    /**
     * Download program names, read by index together with downloadProgramDrawableList.
     */
    List<String> downloadProgramNameList;
    TypedArray downloadProgramDrawableList;
    List<Favourite> favouriteList;
    /**
     * Error messages indexed directly by device error code, so code N shows entry N.
     */
    private List<String> errorCodeList;


    /**
     * Set once and not changed here.
     */
    boolean controlsFlag = false;
    /**
     * True while the chair adjustment bar is slid out, so the scroll listener animates only when
     * the state flips.
     */
    boolean ischairAdjustmentHide = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: it triggers injection and sets up the base activity before any injected
        // field is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        // ctx is the base-class context used by listeners and SharePref calls below, so it is set
        // before any of them run.
        ctx = this;

        ((globalPool) getApplicationContext()).isPaired = true;

        // Runs before observeDeviceLiveData, whose comfort and sofa observers call the long-press
        // handlers.
        initLongPressHandler();
        errorCodeList = Arrays.asList(getResources().getStringArray(R.array.error_codes));
        // Dev API builds get a version label, which is then made invisible so it keeps its layout
        // space without showing.
        if (BuildConfig.isDevApi) {
            versionTV = findViewById(R.id.version_tv);
            versionTV.setText(String.format("v%s-(%s)", "1.3.0", 29));
            versionTV.setVisibility(View.INVISIBLE);
        }

        // Tags tracking data with the connected device's serial and Bluetooth identifiers.
        globalVariables.tracking.setSerialnumber(coordinator.getDeviceInfo().getConnectedProductCDC());
        globalVariables.tracking.setBluetoothid(coordinator.getDeviceInfo().getConnectedBluetoothCDC());

        // The IP lookup runs only while no address is stored; an empty result leaves it empty, so
        // the next onCreate tries again.
        if (globalVariables.ipAddress.isEmpty()) {
            new SetDeviceInformation().execute();
        }

        favouritesImage = new Drawable[]{
                getDrawable(R.drawable.pic_placeholder),
                getDrawable(R.drawable.pic_placeholder)
        };

        favouritesName = new String[]{
                "Signature", "Runner"
        };

        // The toolbar's home button is turned into a side bar button; onOptionsItemSelected
        // handles its taps.
        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(com.quaritec.resources.R.drawable.ic_menu_sidebar);

        favouritesCL = findViewById(R.id.favourites_cl);
        programsListRV = findViewById(R.id.programs_list_rv);
        freeRV = findViewById(R.id.free_rv);

        int recyclerView_Padding = 3;
        // Pixel density, cast to int below before it scales the width.
        final float scale = getResources().getDisplayMetrics().density;
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Integer maths with the density truncated first. Example: width 1080 and density 2.75
        // give (int) 2, so 1080 * 3 * 2 / 10 = 648 pixels per cell.
        int cellWidth = (width * recyclerView_Padding * (int) scale) / 10;

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        programsListRV.setLayoutManager(horizontalLayoutManager);
        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.program_name));
        List<RVData> rvDataList = new ArrayList<>();

        // The loop length comes from the drawable mapping, so program_name needs at least that
        // many entries or get(i) throws.
        for (int i=0; i<ProgramNameMappingKt.getPROGRAM_DRAWABLE_IDX_RES_ID_MAPPING().size(); i++) {
            rvDataList.add(new RVData(getDrawable(ProgramNameMappingKt.getPROGRAM_DRAWABLE_IDX_RES_ID_MAPPING().get(i)), stringList.get(i)));
        }

        programsListAdapter = new RVAdapter(this, rvDataList, cellWidth);
        programsListRV.setAdapter(programsListAdapter);
        programsListRV.addOnItemTouchListener(
                new RecyclerItemClickListener(ctx, programsListRV, new RecyclerItemClickListener.OnItemClickListener() {
                    // Position 0 is the manual program and every other position is auto; the
                    // position itself is passed as program_no, and the chair position comes from
                    // the mapping at the same index.
                    @Override public void onItemClick(View view, int position) {
                        Intent intent = new Intent(ctx, MassageProgramActivity.class);
                        if (position == 0) {
                            intent.putExtra("program_type", "manual");
                        } else {
                            intent.putExtra("program_type", "auto");
                        }
                        String adjustPosition = ProgramNameMappingKt.getCHAIR_POS_IDX_RES_ID_MAPPING().get(position);
                        intent.putExtra("program_no", position);
                        intent.putExtra("adjust_position", adjustPosition);
                        startActivity(intent);
                    }
                    @Override public void onLongItemClick(View view, int position) { }
                })
        );

        // Names and drawables are paired by index, so both arrays must be the same length.
        downloadProgramNameList = Arrays.asList(getResources().getStringArray(R.array.download_program_name));
        downloadProgramDrawableList = getResources().obtainTypedArray(R.array.download_program_drawables);
        LinearLayoutManager freeHorizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        freeRV.setLayoutManager(freeHorizontalLayoutManager);
        List<RVData> freeRvDataList = new ArrayList<>();
        List<Boolean> isNewList = new ArrayList<>();
        // Eleven false entries and one true one, so only index 11 is marked new; the download list
        // can have at most twelve names or isNewList.get(i) throws.
        for (int i=0; i<11; i++) isNewList.add(false);
        isNewList.add(true);

        for (int i=0; i<downloadProgramNameList.size(); i++) {
            RVData rvData = new RVData(getDrawable(downloadProgramDrawableList.getResourceId(i,0)), downloadProgramNameList.get(i));
            rvData.setIsNew(isNewList.get(i));
            freeRvDataList.add(rvData);
        }
        // The TypedArray is returned to the system once every resource id has been read.
        downloadProgramDrawableList.recycle();
        freeAdapter = new RVAdapter(this, freeRvDataList, cellWidth);
        freeRV.setAdapter(freeAdapter);
        freeRV.addOnItemTouchListener(
                new RecyclerItemClickListener(ctx, freeRV, new RecyclerItemClickListener.OnItemClickListener() {
                    // Requests the program load from the device, then opens the program screen in
                    // pre-massage mode for the tapped download program, always at the lounge
                    // position.
                    @Override public void onItemClick(View view, int position) {
                        Timber.d("Download programs selected! pos = " + position);
                        sendBleCommand(ControlCommand.INSTANCE.getAllProgramLoad());
                        Intent intent = new Intent(ctx, MassageProgramActivity.class);
                        intent.putExtra("adjust_mode", "pre_massage");
                        intent.putExtra("program_type", "download");
                        intent.putExtra("program_no", position);
                        String adjustPosition = "lounge";
                        intent.putExtra("adjust_position", adjustPosition);
                        startActivity(intent);
                    }
                    @Override public void onLongItemClick(View view, int position) { }
                })
        );

        // A favourite's index in this list decides its type: 0 is manual, 1 to 6 are auto, higher
        // indexes are download programs.
        List<String> massageProgramNameList = Arrays.asList(getResources().getStringArray(R.array.all_program_name));

        // Order matters: resource ids are first derived from stored names, then
        // refreshFavouriteList rewrites the names from those ids.
        resolveFavouriteResIDs();
        refreshFavouriteList();

        // Any failure while building the favourites list hides the whole favourites section.
        try {
            favouritesRV = findViewById(R.id.favourites_rv);
            favouriteMassageAdapter = new FavouriteMassageAdapter(globalVariables.favouriteMassageList);
            favouritesRV.hasFixedSize();
            favouritesRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            DividerItemDecoration divider = new DividerItemDecoration(ctx, RecyclerView.VERTICAL);
            divider.setDrawable(getDrawable(R.drawable.horizontal_xp_divider));
            favouritesRV.addItemDecoration(divider);
            // idString picks the action: "start" runs or opens the program, "like" removes the
            // favourite, anything else opens the pre-massage screen.
            favouriteMassageAdapter.setOnItemClickListener(new ClickListener<Favourite>() {
                @Override
                public void onClick(View view, Favourite favourite, int position, String idString) {
                    try {
                        // Captures the device's program number at tap time for the current-program
                        // check below.
                        int programNo = deviceProgramNo;
                        Log.d(getLocalClassName(), "position: " + position);
                        Log.d(getLocalClassName(), "program no: " + deviceVm.getProgramNo().getValue());
                        Log.d(getLocalClassName(), "idString: " + idString);
                        if (idString.equals("start")) {
                            // Returns -1 when the favourite's name is not in the full program
                            // list.
                            int progNo = massageProgramNameList.indexOf(favourite.getName());
                            Log.d(getLocalClassName(), "program idx: " + progNo);

                            // A download favourite that the device does not hold yet is not
                            // started; the program screen opens instead with the resolved download
                            // number.
                            if (!favouriteMassageAdapter.getItem(position).isDownloaded() &&
                                    favouriteMassageAdapter.getItem(position).isDownload()) {
                                int resolvedProgramNo = resolveProgramNo(progNo);
                                Intent intent = new Intent(ctx, MassageProgramActivity.class);
                                intent.putExtra("program_type", "download");
                                intent.putExtra("program_no", resolvedProgramNo);
                                intent.putExtra("adjust_position", ProgramNameMappingKt.getCHAIR_POS_IDX_RES_ID_MAPPING().get(progNo));
                                startActivity(intent);
                            } else {
                                boolean isCurrentProgram;
                                // Manual is never treated as current. Auto indexes match the
                                // device number directly; download indexes are offset by one, so
                                // index 8 counts as current when the device reports 7.
                                if (progNo == 0) {
                                    isCurrentProgram = false;
                                    programType = "manual";
                                } else if (progNo <= 6) {
                                    isCurrentProgram = (progNo == programNo);
                                    programType = "auto";
                                } else {
                                    isCurrentProgram = (progNo == programNo + 1);
                                    programType = "download";
                                }

                                // Tapping the program that is already running does nothing.
                                if (!isCurrentProgram) {
                                    // While a program runs, switching asks for confirmation unless
                                    // the user chose earlier to skip the alert.
                                    if (deviceVm.getProgramRunning().getValue() == YesNoStatus.YES) {
                                        try {
                                            boolean dontShowProgramAlert = SharePref.getDontShowChangeOfProgram(ctx);
                                            if (!dontShowProgramAlert) {
                                                InfoDialogFragment infoDialogFragment = new InfoDialogFragment(ctx, R.drawable.change_in_adj,
                                                        getString(R.string.change_of_program),
                                                        getString(R.string.change_of_program_desc),
                                                        getString(R.string.do_not_this_show_again),
                                                        getString(R.string.btn_ok),
                                                        getString(R.string.cancel),
                                                        getString(R.string.continu),
                                                        R.color.warning_text_color,
                                                        false, false);
                                                // The left button only closes the dialog, leaving
                                                // the current program running.
                                                infoDialogFragment.onLeftButtonClick = new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        infoDialogFragment.dismiss();
                                                    }
                                                };
                                                // The right button stores the skip choice if its box
                                                // is ticked, then starts the program and closes the
                                                // dialog.
                                                infoDialogFragment.onRightButtonClick = new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (infoDialogFragment.isChecked()) {
                                                            SharePref.setDontShowChangeOfProgram(ctx, true);
                                                        }
                                                        startProgram(progNo);
                                                        infoDialogFragment.dismiss();
                                                    }
                                                };
                                                infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
                                            } else {
                                                startProgram(progNo);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        startProgram(progNo);
                                    }
                                }
                            }
                        } else if (idString.equals("like")) {
                            // Removes the favourite, saves the list, redraws the rows and asks the
                            // device for its program load again.
                            deleteFavourite(favourite.getName());
                            SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);
                            favouriteMassageAdapter.notifyDataSetChanged();
                            sendBleCommand(ControlCommand.INSTANCE.getAllProgramLoad());
                        } else {
                            // Any other tap opens the program screen in pre-massage mode, with
                            // the chair position from the mapping.
                            Intent intent = new Intent(ctx, MassageProgramActivity.class);
                            intent.putExtra("adjust_mode", "pre_massage");
                            int programIdx = massageProgramNameList.indexOf(favourite.getName());
                            int selectedProgramNo;
                            // Example: index 9 gives a download program with program_no
                            // resolveProgramNo(9) = 1; index 4 gives an auto program with
                            // program_no 4.
                            if (programIdx == 0) {
                                intent.putExtra("program_type", "manual");
                                selectedProgramNo = programIdx;
                            } else if (programIdx > 6) {
                                intent.putExtra("program_type", "download");
                                selectedProgramNo = resolveProgramNo(programIdx);
                            } else {
                                intent.putExtra("program_type", "auto");
                                selectedProgramNo = programIdx;
                            }
                            intent.putExtra("program_no", selectedProgramNo);
                            intent.putExtra("adjust_position", ProgramNameMappingKt.getCHAIR_POS_IDX_RES_ID_MAPPING().get(programIdx));
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            favouritesRV.setAdapter(favouriteMassageAdapter);
            // The section shows only when at least one favourite exists.
            if (globalVariables.favouriteMassageList.size() > 0) {
                favouritesCL.setVisibility(View.VISIBLE);
            } else {
                favouritesCL.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            favouritesCL.setVisibility(View.GONE);
        }

        // initViews must come before initProfile, because the profile observer writes to
        // greetingsTV, which initViews looks up.
        initViews();
        hideBottomControls();
        initProfile();

        // Registered after favouriteMassageAdapter is set, because several observers refresh it.
        observeDeviceLiveData();

        // Sent after the observers are in place, so device replies delivered through LiveData are
        // handled.
        sendBleCommand(ControlCommand.INSTANCE.getAllProgramLoad());
        SharePref.set_is_logged_in(this, true);
    }

    /**
     * For each favourite, finds its resource id in the full drawable mapping and renames it to the
     * string at the same index in all_program_name. The walk stops at the first favourite whose id
     * is not found, so later entries keep their old names. A null list is skipped and nothing is
     * saved.
     */
    private void refreshFavouriteList() {
        List<String> massageProgramNameList = Arrays.asList(getResources().getStringArray(R.array.all_program_name));
        if (globalVariables.favouriteMassageList != null) {
            int favouriteProgIdx = 0;
            List<Favourite> favouriteList = globalVariables.favouriteMassageList;
            for (Favourite favourite : favouriteList) {
                int i = ProgramNameMappingKt.getALL_PROGRAM_DRAWABLE_IDX_RES_ID_MAPPING().indexOf(favourite.getResId());
                if (i >= 0) {
                    // Writes through favouriteProgIdx rather than the loop variable; both step
                    // together because the loop breaks on the first miss.
                    globalVariables.favouriteMassageList.get(favouriteProgIdx).setName(massageProgramNameList.get(i));
                    favouriteProgIdx++;
                } else {
                    break;
                }
            }
            SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag whenever the dashboard comes back to the front.
        if (globalVariables.allMassageFeaturesOff) {
            globalVariables.allMassageFeaturesOff = false;
        }

        // Names are reapplied from resources on each resume, so they follow the strings currently
        // in use.
        refreshFavouriteList();

        resetInvoked = false;

        // The adapter is null only when favourites setup failed in onCreate; then the section
        // stays hidden.
        if (favouriteMassageAdapter != null) {
            Log.d(getLocalClassName(), "favouriteMassageList size::: " + globalVariables.favouriteMassageList.size());
            if (globalVariables.favouriteMassageList.size() > 0) {
                favouritesCL.setVisibility(View.VISIBLE);
            } else {
                favouritesCL.setVisibility(View.GONE);
            }
        }

        // One-shot listener: on the next layout pass it removes itself and redraws the favourites.
        // A new one is added on every resume.
        ViewTreeObserver observer = freeRV.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.d(getLocalClassName(), "Recycler view updated!");
                freeRV.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                favouriteMassageAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Looks up the dashboard views and attaches scroll and click handling; onCreate calls it once,
     * after the favourites are set up.
     */
    private void initViews() {

        chairAdjustmentCL = findViewById(R.id.chair_adjustment_cl);
        mainSV = findViewById(R.id.main_sv);
        mainSV.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the top of the scroll the bar slides up from its own height back into view;
                // any scroll away from the top slides it down and hides it.
                if (scrollY <= 0) {
                    if (ischairAdjustmentHide) {
                        TranslateAnimation slide = new TranslateAnimation(0, 0, chairAdjustmentCL.getHeight(), 0);
                        slide.setDuration(200);
                        chairAdjustmentCL.startAnimation(slide);
                        chairAdjustmentCL.setVisibility(View.VISIBLE);
                    }
                    ischairAdjustmentHide = false;
                } else {

                    if (!ischairAdjustmentHide) {
                        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, chairAdjustmentCL.getHeight());
                        animate.setDuration(200);
                        chairAdjustmentCL.startAnimation(animate);
                        chairAdjustmentCL.setVisibility(View.GONE);
                    }
                    ischairAdjustmentHide = true;
                }
            }
        });

        chairAdjustmentViewCL = findViewById(R.id.chair_adjustment_view_cl);

        chairAdjustmentIV = findViewById(R.id.chair_adjustment_iv);
        // throttleFirst ignores repeat taps within 500 ms, so a double tap opens one movement
        // control sheet, here in normal mode with no program.
        RxView.clicks(chairAdjustmentIV).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    DeviceMovementControlFragment deviceMovementControlFragment = new DeviceMovementControlFragment();
                    Bundle deviceMovementControlFragmentBundle = new Bundle();
                    deviceMovementControlFragmentBundle.putString("adjust_mode", "normal");
                    deviceMovementControlFragmentBundle.putString("program_type", "none");
                    deviceMovementControlFragment.setArguments(deviceMovementControlFragmentBundle);
                    deviceMovementControlFragment.show(getSupportFragmentManager(), "DeviceMovementControl");
                });

        resetCV = findViewById(R.id.reset_cv);
        // Sends the rollers-home command, throttled the same way.
        RxView.clicks(resetCV).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.getRollersHomeCmd());
                });

        issueIV = findViewById(R.id.issues_iv);
        issueTV1 = findViewById(R.id.issues_tv1);
        issueTV2 = findViewById(R.id.issues_tv2);
        issueCV = findViewById(R.id.issues_cv);
        // Taps on the issue card are consumed with no action.
        RxView.clicks(issueCV).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                });

        greetingsTV = findViewById(R.id.greetings_tv);
        // Placeholder greeting until the profile observer sets the real name.
        greetingsTV.setText(getString(R.string.welcome, "User"));

        MaterialCardView disconnectCV = findViewById(R.id.disconnect_cv);

        // Bypass builds only: stops music playback if a player exists, queues a Bluetooth
        // disconnect, cancels pending resends and then disposes the BLE subscription. The
        // disconnect is queued before the subscription is disposed.
        if (BuildConfig.isBypass) {
            RxView.clicks(disconnectCV).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(unit -> {
                        if(((globalPool) getApplicationContext()).mediaPlayer != null) {
                            ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Stop;
                            ((globalPool) getApplicationContext()).mediaPlayer.stop();
                        }
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.getBtDisconnectCmd());
                        simpleBleClass.cancelResend();

                        simpleBleClass.getBleSubscription().dispose();
                    });
        } else {
            // Non-bypass builds remove the disconnect card from the layout.
            disconnectCV.setVisibility(View.GONE);
        }

        MaterialCardView musicCV = findViewById(R.id.music_cv);
        // The music card follows the same bypass rule, opening the music screen when available.
        if (BuildConfig.isBypass) {
            RxView.clicks(musicCV).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(unit -> {
                        Intent i = new Intent(ctx, OsimMusicActivity.class);
                        startActivity(i);
                    });
        } else {
            musicCV.setVisibility(View.GONE);
        }
    }

    /**
     * Status 1 shows the loading indicator; 2 and 3 hide it; any other value is ignored.
     */
    private void initProfile() {

        getStatus().observe(this, integer -> {
            if (integer.equals(1)) {
                showLoading(false);
            } else if (integer.equals(2)) {
                hideLoading();
            } else if (integer.equals(3)) {
                hideLoading();
            }
        });

        // A non-empty display name goes into the greeting and hides the profile alert; a null
        // profile, null name or empty name falls back to the generic user string and leaves the
        // alert as it is.
        getProfileLiveData().observe(this, profile -> {
            if (profile != null) {
                if (profile.getDisplayName() != null) {
                    if (!profile.getDisplayName().isEmpty()) {
                        greetingsTV.setText(getString(R.string.welcome, profile.getDisplayName()));
                        TextView profileAlertTV = findViewById(R.id.profile_alert_tv);
                        profileAlertTV.setVisibility(View.GONE);
                    } else {
                        greetingsTV.setText(getString(R.string.welcome, getString(R.string.osim_user)));
                    }
                } else {
                    greetingsTV.setText(getString(R.string.welcome, getString(R.string.osim_user)));
                }
            } else {
                greetingsTV.setText(getString(R.string.welcome, getString(R.string.osim_user)));
            }
        });
    }

    /**
     * Calls the base observers first, then adds the dashboard's own.
     */
    @Override
    public void observeDeviceLiveData() {
        super.observeDeviceLiveData();

        // Caches program number and error code before resolveResetRollersButton runs, which reads
        // deviceErrorCode.
        deviceVm.getDeviceLiveData().observe(this,device -> {
            if(device!=null){
                deviceProgramNo = device.getProgramNo();
                deviceErrorCode = device.getErrorCode();
                resolveResetRollersButton(device);
            }
        });

        // Non-bypass builds only. The flag is set back to false after each read, so the next true
        // passes distinctUntilChanged and refreshes the favourites' downloaded state again.
        if(!BuildConfig.isBypass){
            LiveDataExtKt.distinctUntilChanged(cmdClient.getProgramMapRead()).observe(this,isRead -> {
                if(isRead){
                    cmdClient.getProgramMapRead().setValue(false);
                    Log.d(getLocalClassName(), "programMap -> " + cmdClient.getProgramMap());
                    resolveFavouriteStartButton(cmdClient.getProgramMap());
                }
            });
        }

        // When a program stops, every favourite loses its started mark, and the list is saved and
        // redrawn.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramRunning()).observe(this,status -> {
            if (status == YesNoStatus.NO) {
                for (int i = 0; i < globalVariables.favouriteMassageList.size(); i++) {
                    globalVariables.favouriteMassageList.get(i).setStarted(false);
                }
                SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);
                favouriteMassageAdapter.notifyDataSetChanged();
            }
        });

        // Only logs changes to the program map.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramMap()).observe(this,integer -> {
            Log.d(getLocalClassName(), "Got program map, refresh favourite list");
        });

        // During a reset, a change in the comfort position cancels the comfort long press if it is
        // running and starts the sofa long press.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getPosAtComfort()).observe(this,status -> {
            if (resetInvoked) {
                if (comfortLongPressHandler.getStarted()) {
                    comfortLongPressHandler.cancelThread(cmdClass.getPhCmd());
                }
                sofaLongPressHandler.initThread();
            }
        });

        // A change in sofa status during a reset ends the reset and cancels both long-press
        // handlers.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getSofa()).observe(this,status -> {
            if (resetInvoked) {
                resetInvoked = false;

                cancelLongPressHandlers();
            }
        });
    }

    /**
     * Home opens the side bar only while no program is running, and the event is consumed in
     * either case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (deviceVm.getProgramRunning().getValue() == YesNoStatus.NO) {
                    coordinator.showSideBar();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes an index into the full program list. Manual opens the pre-massage adjustment screen;
     * other programs either open movement control to move the chair first or send the start
     * command and open the next screen.
     */
    private void startProgram(int position) {
        Log.d(getLocalClassName(), "position selected: " + position);
        if (position == 0) {
            Log.d(getLocalClassName(), "To start manual massage....");
            // Anything other than NO, including a missing value, counts as running; if manual is
            // already running the call returns without opening anything.
            boolean rollerStop = (deviceVm.getProgramRunning().getValue() != YesNoStatus.NO);
            if (rollerStop && deviceProgramNo == 0) {
                // Manual massage is already running
                return;
            }
            // Stores the chosen index so later screens can read it.
            globalVariables.programNo = position;

            Intent intent = new Intent(ctx, PreMassageAdjustmentsActivity.class);
            intent.putExtra("massage_type", "back_body");
            intent.putExtra("back_massage_type", "back_body");
            intent.putExtra("legs_massage_type", true);
            intent.putExtra("program_type", "manual");
            startActivity(intent);
        } else {

            // Download indexes from 8 upward are mapped to a device number starting at 0; other
            // indexes pass through.
            int programNo = resolveProgramNo(position);
            // No program running: the selection is stored, then the chair is checked against the
            // position the program needs.
            if (deviceVm.getProgramRunning().getValue() == YesNoStatus.NO) {
                globalVariables.programNo = position;

                String adjustPosition = ProgramNameMappingKt.getCHAIR_POS_IDX_RES_ID_MAPPING().get(position);
                Timber.d(">> adjustPosition: " + adjustPosition);
                // The chair must first move when the program needs comfort or lounge and the
                // device reports it is not there; the movement control sheet then runs in
                // pre-massage mode with the program details.
                if ((deviceVm.getPosAtComfort().getValue() == OnOffStatus.OFF && adjustPosition.equals("comfort")) ||
                        (deviceVm.getPosAtLounge().getValue() == OnOffStatus.OFF && adjustPosition.equals("lounge"))) {
                    Timber.d("Start Auto Program...");
                    Bundle bundle = new Bundle();
                    bundle.putString("adjust_mode", "pre_massage");
                    bundle.putString("program_type", programType);
                    bundle.putInt("program_no", programNo);
                    adjustPosition = ProgramNameMappingKt.getCHAIR_POS_IDX_RES_ID_MAPPING().get(position);
                    bundle.putString("adjust_position", adjustPosition);
                    DeviceMovementControlFragment deviceMovementControlFragment = new DeviceMovementControlFragment();
                    deviceMovementControlFragment.setArguments(bundle);
                    deviceMovementControlFragment.show(getSupportFragmentManager(), "DeviceMovementControl");
                } else {
                    if (programType.equals("auto")) {
                        // Auto programs are numbered from 0 on the device: index 3 sends
                        // startAutoProgram(2). Download programs send the resolved number, e.g.
                        // index 9 sends 1.
                        sendBleCommand(ControlCommand.INSTANCE.startAutoProgram(programNo - 1));
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.startDownloadProgram(programNo));
                    }
                    // After starting, the shoulder adjustment screen opens in auto mode.
                    Intent intent = new Intent(ctx, ShoulderAdjustmentActivity.class);
                    intent.putExtra("program_type", programType);
                    intent.putExtra("program_no", programNo);
                    intent.putExtra("shoulder_mode", "auto");
                    startActivity(intent);
                }
            } else {
                // A program is already running: the same position check applies, but
                // globalVariables.programNo is not updated and a started program goes straight to
                // the realtime view.
                String adjustPosition = ProgramNameMappingKt.getCHAIR_POS_IDX_RES_ID_MAPPING().get(position);
                Timber.d(">>> adjustPosition: " + adjustPosition);
                if ((deviceVm.getPosAtComfort().getValue() == OnOffStatus.OFF && adjustPosition.equals("comfort")) ||
                        (deviceVm.getPosAtLounge().getValue() == OnOffStatus.OFF && adjustPosition.equals("lounge"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("adjust_mode", "pre_massage");
                    bundle.putString("program_type", programType);
                    bundle.putInt("program_no", programNo);
                    bundle.putString("adjust_position", adjustPosition);
                    DeviceMovementControlFragment deviceMovementControlFragment = new DeviceMovementControlFragment();
                    deviceMovementControlFragment.setArguments(bundle);
                    deviceMovementControlFragment.show(getSupportFragmentManager(), "DeviceMovementControl");
                } else {
                    Timber.d(">>> Chair at right position..");
                    if (programType.equals("auto")) {
                        sendBleCommand(ControlCommand.INSTANCE.startAutoProgram(programNo - 1));
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.startDownloadProgram(programNo));
                    }
                    Intent intent = new Intent(this, RealtimeViewActivity.class);
                    intent.putExtra("program_type", programType);
                    intent.putExtra("program_no", programNo);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Loads favourites from preferences and matches each name against the localized program names.
     * The first match at index j assigns the drawable id at index j of the full mapping; unmatched
     * favourites keep their stored id. The list is then saved back.
     */
    private void resolveFavouriteResIDs() {
        globalVariables.favouriteMassageList = SharePref.getFavouriteMassages(ctx);
        for (int i = 0; i< globalVariables.favouriteMassageList.size(); i++) {
            Log.d(getLocalClassName(), "program name -> " + globalVariables.favouriteMassageList.get(i).getName());
            int programNo = -1;
            for (int j=0; j<ProgramNameMappingKt.getPROGRAM_IDX_RES_ID_MAPPING().size(); j++) {
                if (globalVariables.favouriteMassageList.get(i).getName().equals(getString(ProgramNameMappingKt.getPROGRAM_IDX_RES_ID_MAPPING().get(j)))) {
                    programNo = j;
                    break;
                }
            }
            if (programNo != -1) {
                globalVariables.favouriteMassageList.get(i).setResId(ProgramNameMappingKt.getALL_PROGRAM_DRAWABLE_IDX_RES_ID_MAPPING().get(programNo));
            }
        }
        SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);
    }

    /**
     * Updates the issue and reset cards from one device snapshot. Exceptions are caught and
     * printed, leaving whatever was already set.
     */
    private void resolveResetRollersButton(Device device) {
        try {
            // The issue card is redrawn only when the code differs from the one shown; the code
            // must be a valid index into errorCodeList, otherwise get throws into the catch below.
            if(device.getErrorCode()>0){
                Log.d(getLocalClassName(), "errorcode: " + deviceErrorCode);
                if (errorCode != deviceErrorCode) {
                    errorCode = deviceErrorCode;
                    issueCV.setVisibility(View.VISIBLE);
                    issueIV.setImageDrawable(getDrawable(R.drawable.warning_circle));
                    issueTV1.setText(getString(R.string.error_code_msg, String.valueOf(errorCode)));
                    issueTV2.setText(getString(R.string.error_code_text, errorCodeList.get(errorCode)));
                    issueTV2.setSelected(true);
                }
            } else {
                // A zero code resets the remembered code, so a code that appears again is redrawn.
                errorCode = device.getErrorCode();
                issueCV.setVisibility(View.GONE);
            }
           // A running program hides the reset card. Otherwise syuno ON shows it dimmed and
           // disabled; backrest limit with passed middle and test off shows it enabled; not past
           // the middle shows it enabled unless the rollers are at home; every other state hides
           // it.
           if(device.getProgramRunning() == YesNoStatus.NO){
               if(device.getSyuno() == OnOffStatus.ON){
                   resetCV.setVisibility(View.VISIBLE);
                   resetCV.setAlpha(0.3F);
                   resetCV.setEnabled(false);
               }else if(device.getBackrestLimit() == OnOffStatus.ON &&
                       (device.getPosPassMid() == OnOffStatus.ON) &&
                       (device.getTest() == OnOffStatus.OFF )){
                   resetCV.setVisibility(View.VISIBLE);
                   resetCV.setAlpha(1.0F);
                   resetCV.setEnabled(true);
               }
               else if (device.getPosPassMid() == OnOffStatus.OFF) {
                   if (device.getPosAtHome() == OnOffStatus.ON) {
                       resetCV.setVisibility(View.GONE);
                   }else{
                       resetCV.setVisibility(View.VISIBLE);
                       resetCV.setAlpha(1.0F);
                       resetCV.setEnabled(true);
                   }
               }else{
                   resetCV.setVisibility(View.GONE);
               }
           }else{
               resetCV.setVisibility(View.GONE);
           }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies reset and issue rules using the individual DeviceVm values and the cached error
     * code. While an error is shown, the reset card is left unchanged. In the home and waist
     * branches, the card keeps its previous visibility when their inner conditions fail.
     */
    private void resolveResetRollersButtonFromViewModel() {
        Log.d(getLocalClassName(), "In resolveResetRollersButton...");
        try {
            if (deviceVm.getProgramRunning().getValue() != YesNoStatus.NO) {
                resetCV.setVisibility(View.GONE);
            } else if (deviceErrorCode > 0) {
                if (errorCode != deviceErrorCode) {
                    errorCode = deviceErrorCode;
                    issueCV.setVisibility(View.VISIBLE);
                    issueIV.setImageDrawable(getDrawable(R.drawable.warning_circle));
                    issueTV1.setText(getString(R.string.error_code_msg, String.valueOf(errorCode)));
                    issueTV2.setText(getString(R.string.error_code_text, errorCodeList.get(errorCode)));
                    issueTV2.setSelected(true);
                }
            } else {
                    errorCode = deviceErrorCode;
                    issueCV.setVisibility(View.GONE);
                    if (deviceVm.getSyuno().getValue() == OnOffStatus.ON) {
                        resetCV.setVisibility(View.VISIBLE);
                    } else if (deviceVm.getShoulderPosDetected().getValue() == YesNoStatus.YES) {
                        resetCV.setVisibility(View.VISIBLE);
                    } else if (deviceVm.getPosPassMid().getValue() == OnOffStatus.OFF) {
                        if (deviceVm.getPosAtHome().getValue() != OnOffStatus.ON) {
                            resetCV.setVisibility(View.VISIBLE);
                        } else {
                            resetCV.setVisibility(View.GONE);
                        }
                    } else if (deviceVm.getPosAtHome().getValue() == OnOffStatus.ON) {
                        Log.d(getLocalClassName(), "In getPosAtHome...");
                        if (deviceVm.getPosPassMid().getValue() == OnOffStatus.OFF) {
                            Log.d(getLocalClassName(), "resetCV GONE...");
                            resetCV.setVisibility(View.GONE);
                        } else if (deviceVm.getBackrestLimit().getValue()== OnOffStatus.ON) {
                            Log.d(getLocalClassName(), "resetCV VISIBLE...");
                            resetCV.setVisibility(View.VISIBLE);
                        }
                    } else if (deviceVm.getPosAtWaist().getValue() == OnOffStatus.ON) {
                        if (deviceVm.getFootBackLimit().getValue() == OnOffStatus.ON && deviceVm.getPosPassMid().getValue() == OnOffStatus.ON &&
                                deviceVm.getShoulderPosDetected().getValue() != YesNoStatus.YES) {
                            resetCV.setVisibility(View.GONE);
                        }
                    } else if (deviceVm.getShoulderPosDetected().getValue() == YesNoStatus.NO && deviceVm.getPosAtWaist().getValue()==OnOffStatus.ON &&
                            deviceVm.getBackrestLimit().getValue() == OnOffStatus.ON && deviceVm.getPosPassMid().getValue() == OnOffStatus.ON) {
                        resetCV.setVisibility(View.GONE);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks each favourite as downloaded by testing its bit in the device program map;
     * non-download favourites are always marked not downloaded. The adapter's list and the global
     * list are read by the same index, so they must stay in the same order.
     */
    private void resolveFavouriteStartButton(int programMap) {
        if (favouriteMassageAdapter.getItemCount() > 0) {
            for (int i = 0; i < favouriteMassageAdapter.getItemCount(); i++) {
                int programNo = ProgramNameMappingKt.getALL_PROGRAM_DRAWABLE_IDX_RES_ID_MAPPING().indexOf(favouriteMassageAdapter.getFavouriteList().get(i).getResId());
                if (favouriteMassageAdapter.getFavouriteList().get(i).isDownload()) {
                    Log.d(getLocalClassName(), "program no: " + programNo);
                    // Download programs start at index 8; their bit in the program map marks them as downloaded
                    programNo = programNo - 8;
                    // Example: program index 10 gives bit 2; with map 5 (binary 101), 4 & 5 = 4 >
                    // 0, so the favourite counts as downloaded.
                    globalVariables.favouriteMassageList.get(i).setDownloaded(((1 << (programNo)) & programMap) > 0);
                } else {
                    globalVariables.favouriteMassageList.get(i).setDownloaded(false);
                }
            }
            SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);
            favouriteMassageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Not calling super keeps the back key from closing the dashboard.
     */
    @Override
    public void onBackPressed() {
        // Prevent back button press
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d(getLocalClassName(), "### In onDestroy");
    }

    /**
     * Single-button alert telling the user that all massage features are off; the two empty
     * strings fill the labels that only the two-button layout uses.
     */
    private void showAllMassageFeaturesOffAlert() {
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment(ctx, R.drawable.change_in_adj,
                getString(R.string.alert),
                getString(R.string.all_features_off_stop_massage),
                getString(R.string.do_not_this_show_again),
                getString(R.string.btn_ok),
                "",
                "",
                R.color.warning_text_color,
                true, true);
        infoDialogFragment.onSingleButtonClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialogFragment.dismiss();
            }
        };
        infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
    }

    /**
     * Called when the movement control fragment is removed; slides the adjustment view down by its
     * own height and hides it.
     */
    @Override
    public void OnChairAdjustmentFragmentRemoved() {
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, chairAdjustmentViewCL.getHeight());
        animate.setDuration(200);
        chairAdjustmentViewCL.startAnimation(animate);
        chairAdjustmentViewCL.setVisibility(View.GONE);
    }

    /**
     * Examples: 8 gives 0, 11 gives 3, and 5 stays 5.
     */
    private int resolveProgramNo(int position) {
        if (position >= 8) {
            return position - 8;
        } else {
            return position;
        }
    }

    /**
     * Fetches the public IP address from api.ipify.org (system property "ipify.url" overrides it)
     * off the main thread. The "\\A" delimiter makes Scanner return the whole response as one
     * token. On IOException the result is "".
     */
    private class SetDeviceInformation extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                try (Scanner scanner = new Scanner(new URL(System.getProperty("ipify.url", "https://api.ipify.org")).openStream(), "UTF-8")) {
                    return scanner.useDelimiter("\\A").next();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Runs on the main thread, so the shared address is written there; an empty string is
         * stored unchanged.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            Log.d(getLocalClassName(), "Global IP Address: " + s);
            globalVariables.ipAddress = s;
        }
    }

    /**
     * Returns 0, the same value as chairPositionIndex.
     */
    public int getChairPositionIndex() { return 0; }

}
