/*
 * Shows the details of one massage program picked by the "program_type" and "program_no" intent
 * extras and lets the user mark it as a favourite. onCreate reads the extras, sets up the toolbar
 * and calls initViews, which loads the program's items into an endless horizontal carousel and
 * fills in the name and details text. The details text and the favourite name come from two
 * parallel string arrays indexed by resolveProgramNo. Heart clicks add or remove the program in
 * the shared favourite list, capped at three, and save the list; the screen finishes when the
 * device reports that no program is running.
 */
package com.quaritec.udiva3.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding4.view.RxView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
import com.quaritec.udiva3.ble.util.LiveDataExtKt;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.utils.Favourite;
import com.quaritec.udiva3.utils.MassageProgram;
import com.quaritec.udiva3.utils.MassageProgramAdapter;
import com.quaritec.udiva3.utils.MassageProgramItem;
import com.quaritec.udiva3.utils.ProgramNameMappingKt;
import com.quaritec.udiva3.utils.SharePref;
import com.quaritec.udiva3.utils.globalPool;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class InfoActivity extends Hilt_InfoActivity {

    /**
     * Injected by Hilt_InfoActivity when the context becomes available during super.onCreate, so
     * both fields are set before initViews uses them.
     */
    @Inject
    DeviceVm deviceVm;
    @Inject
    globalPool globalVariables;

    private List<MassageProgramItem> massageProgramData;
    TextView massageName;
    ImageView trashIV, likeIV, playDownloadIV, likeBgIV;
    /**
     * Null unless the "program_type" extra is present; initViews calls equals on it, so the extra
     * is required.
     */
    String programType;
    /**
     * Stays 0 when there are no extras at all, but becomes 1 when extras exist without a
     * "program_no" key.
     */
    int programNo;
    TextView programDetailsTV;

    private InfiniteScrollAdapter<?> infiniteAdapter;
    private DiscreteScrollView massageProgramPicker;

    private MassageProgram massageProgram;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massage_programs);
        ctx = this;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Passing the current field as the default leaves it unchanged when the key is absent.
            programType = extras.getString("program_type", programType);
            programNo = extras.getInt("program_no", 1);
        }

        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        // Must come after setContentView, because initViews looks up views in that layout.
        initViews();
    }

    private void initViews() {
        massageName = findViewById(R.id.massage_name_tv);
        massageProgram = MassageProgram.get(ctx);
        Log.d(getLocalClassName(), "programType:: " + programType);
        Log.d(getLocalClassName(), "programNo:: " + programNo);
        if (programType.equals("download")) {
            massageProgramData = massageProgram.getSingleData("download", programNo);
        } else {
            massageProgramData = massageProgram.getSingleData("auto", programNo);
        }
        massageProgramPicker = findViewById(R.id.image_carousel_sv);
        massageProgramPicker.setOrientation(DSVOrientation.HORIZONTAL);

        infiniteAdapter = InfiniteScrollAdapter.wrap(new MassageProgramAdapter(massageProgramData));
        massageProgramPicker.setAdapter(infiniteAdapter);
        massageProgramPicker.setItemTransitionTimeMillis(200);
        massageProgramPicker.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.8f).build());
        // The name is taken from the first item, so getSingleData must return a non-empty list.
        massageName.setText(massageProgramData.get(0).getName());
        trashIV = findViewById(R.id.trash_iv);
        likeIV = findViewById(R.id.like_iv);
        likeBgIV = findViewById(R.id.like_bg_iv);
        playDownloadIV = findViewById(R.id.play_download_iv);
        ProgressBar downloadProgressPB = findViewById(R.id.download_progress_pb);
        ConstraintLayout pageIndicatorCL = findViewById(R.id.page_indicator_cl);
        trashIV.setVisibility(View.INVISIBLE);
        if (programNo == 0 && !programType.equals("download")) {
            likeBgIV.setVisibility(View.GONE);
            likeIV.setVisibility(View.GONE);
        }
        playDownloadIV.setVisibility(View.INVISIBLE);
        playDownloadIV.setVisibility(View.INVISIBLE);
        downloadProgressPB.setVisibility(View.INVISIBLE);
        pageIndicatorCL.setVisibility(View.INVISIBLE);

        // Both arrays are read at the same resolved index, so their entries must stay in the same
        // order.
        List<String> all_program_name = Arrays.asList(getResources().getStringArray(R.array.all_program_name));
        List<String> all_program_details = Arrays.asList(getResources().getStringArray(R.array.all_program_details));

        // For example, download program 2 resolves to index 10, while auto program 2 resolves to
        // index 2.
        int programIndex = resolveProgramNo(programNo);

        programDetailsTV = findViewById(R.id.program_details_tv);
        programDetailsTV.setText(all_program_details.get(programIndex));

        // Starts with the empty heart and switches to the red one when the program's name is
        // already a favourite.
        likeIV.setImageDrawable(getDrawable(R.drawable.heart));
        if (isFavourite(all_program_name.get(programIndex))) {
            likeIV.setImageDrawable(getDrawable(R.drawable.heart_red));
        }

        //manage click event sequence
        RxView.clicks(likeIV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // throttleFirst lets only the first click in each 500 ms window through, so a
                    // double tap does not toggle twice; the index is recomputed from the fields on
                    // every click.
                    int programIndex2 = resolveProgramNo(programNo);
                    if (isFavourite(all_program_name.get(programIndex2))) {
                        deleteFavourite(all_program_name.get(programIndex2));
                        likeIV.setImageDrawable(getDrawable(R.drawable.heart));
                        // The whole list is written back after each change, so SharePref matches
                        // globalVariables.
                        SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);
                    } else {
                        // With 0, 1 or 2 favourites the program is added; at 3 or more the limit
                        // dialog is shown instead.
                        if (globalVariables.favouriteMassageList.size() < 3) {
                            boolean isOsim = programType.equals("download");
                            // True when the program number the device reports for the title equals
                            // this resolved index.
                            boolean isPlaying = deviceVm.getProgramNoForTitle().getValue() == programIndex2;
                            // The drawable comes from the mapping at the same resolved index as
                            // the name.
                            Favourite favouriteObj = new Favourite(ProgramNameMappingKt.getALL_PROGRAM_DRAWABLE_IDX_RES_ID_MAPPING().get(programIndex2), all_program_name.get(programIndex2), programIndex2, isOsim, isPlaying, true);
                            Log.d(getLocalClassName(), "name:: " + favouriteObj.getName());
                            globalVariables.favouriteMassageList.add(favouriteObj);
                            Log.d(getLocalClassName(), "-> favouriteMassageList size: " + globalVariables.favouriteMassageList.size());
                            likeIV.setImageDrawable(getDrawable(R.drawable.heart_red));
                            SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);
                        } else {
                            // The dialog's single button only dismisses it, and the favourite list
                            // is left unchanged.
                            InfoDialogFragment infoDialogFragment = new InfoDialogFragment(ctx, R.drawable.alert, getString(R.string.max_program_limit), getString(R.string.max_program_limit_desc), "", getString(R.string.btn_ok), "", "", R.color.text_color, true, true);
                            infoDialogFragment.onSingleButtonClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    infoDialogFragment.dismiss();
                                }
                            };
                            infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
                        }
                    }
                });

        // distinctUntilChanged passes on only changes in the running status, and observing with
        // this activity ties the subscription to its lifecycle; a NO status closes the screen.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramRunning())
                .observe(this, status -> {
                    if (status == YesNoStatus.NO) {
                        this.finish();
                    }
                });
    }

    /**
     * Download programs sit 8 entries further on in the combined arrays: offset 3 maps to 11 when
     * programType is "download", and otherwise stays 3.
     */
    private int resolveProgramNo(int offset) {
        return programType.equals("download") ? offset + 8 : offset;
    }
}
