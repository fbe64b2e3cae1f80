/*
 * Provides the bottom bar that shows the running program's name and the minutes left, with stop,
 * pause/resume and a tap that opens the realtime view. onCreateView inflates the layout, and then
 * initViews and observeDeviceLiveData look up its children and observe DeviceVm with the view
 * lifecycle owner, so both must run after inflation. The pause button's action depends on isPause,
 * and only the device observer updates it, so the icon and the command follow what the device
 * reports. sendBleCommand sends every command, choosing a path by a build flag. showOrHideFrag
 * toggles visibility and records it in showing.
 */
package com.quaritec.udiva3.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding4.view.RxView;
import com.quaritec.udiva3.BuildConfig;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.MassageDurations;
import com.quaritec.udiva3.ble.enumerators.OnOffStatus;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.LiveDataExtKt;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.client.command.ControlCommand;
import com.quaritec.udiva3.utils.Constants;
import com.quaritec.udiva3.utils.ProgramNameMappingKt;
import com.quaritec.udiva3.utils.globalPool;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class BottomControlsFragment extends Hilt_BottomControlsFragment {
    ConstraintLayout bottomControlsCL;

    TextView programTV;

    @Inject globalPool globalPool;
    @Inject DeviceVm deviceVm;
    @Inject SimpleBleClass simpleBleClass;
    @Inject Cmd cmdClass;
    @Inject CmdClient cmdClient;

    /**
     * Holds the result of the last showOrHideFrag call that found a view; it stays false until
     * such a call.
     */
    private boolean showing = false;
    /**
     * Mirrors the device's reported pause key, not the user's last tap.
     */
    private boolean isPause = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bottomControlsCL = (ConstraintLayout) inflater.inflate(R.layout.fragment_bottom_controls,container, false);
        // Must follow inflation because initViews finds its views inside bottomControlsCL.
        initViews();
        observeDeviceLiveData();
        return bottomControlsCL;
    }

    private void initViews() {
        programTV = bottomControlsCL.findViewById(R.id.program_name_tv);

        ConstraintLayout program_cl = bottomControlsCL.findViewById(R.id.program_cl);
        // throttleFirst drops taps that come within 500 ms of the first one, so a double tap opens
        // the realtime screen only once.
        RxView.clicks(program_cl)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->{
                    Intent detailIntent = new Intent(getActivity(), RealtimeViewActivity.class);
                    startActivity(detailIntent);
                });

        ImageView stopIV = bottomControlsCL.findViewById(R.id.stop_iv);
        RxView.clicks(stopIV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->{
                    sendBleCommand(ControlCommand.INSTANCE.getStopCmd());
                });

        ImageView pauseIV = bottomControlsCL.findViewById(R.id.pause_iv);
        RxView.clicks(pauseIV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->{
                    // Tapping does not flip isPause; if a second tap comes before the device
                    // reports the change, the same command is sent again.
                    if(isPause){
                        sendBleCommand(ControlCommand.INSTANCE.getResumeCmd());
                    }else{
                        sendBleCommand(ControlCommand.INSTANCE.getPauseCmd());
                    }

                });

        TextView timerTV = bottomControlsCL.findViewById(R.id.timer_tv);
        // Null timer values leave the text unchanged.
        deviceVm.getTimer().observe(getViewLifecycleOwner(), integer -> {
            if(integer != null){
                // The total is 15 when the setting is MINUTES15 and 30 for any other value,
                // including null; for example, MINUTES15 with a timer of 4 shows 11, and the 30
                // setting with 4 shows 26.
                int displayTime = deviceVm.getWorkTimeSetting().getValue() == MassageDurations.MINUTES15? 15: 30;
                displayTime = displayTime - integer;
                timerTV.setText(String.format("%d %s", displayTime, getString(R.string.mins_left)));
                timerTV.setText(getString(R.string.mins_left, String.valueOf(displayTime)));
            }
        });

        deviceVm.getDeviceLiveData().observe(getViewLifecycleOwner(), device -> {
            if(device != null){
                // The icon shows play while the device is paused and pause otherwise; a null
                // device leaves the icon and isPause unchanged.
                if(device.getKeyPause() == OnOffStatus.ON){
                    isPause = true;
                    pauseIV.setImageDrawable(getResources().getDrawable(R.drawable.play_on_fix_bar, null));
                }else{
                    isPause = false;
                    pauseIV.setImageDrawable(getResources().getDrawable(R.drawable.pause_on_fix_bar, null));
                }
            }
        });


    }

    public void showOrHideFrag(boolean toShowProgram){
        if(toShowProgram){
            // If the view is not created yet, the call does nothing and showing keeps its previous
            // value.
            if (getView() != null) {
                showing = true;
                getView().setVisibility(View.VISIBLE);
            }
        }else{
            if (getView() != null) {
                showing = false;
                getView().setVisibility(View.GONE);
            }
        }
    }

    public boolean isShowing(){
        return showing;
    }

    private void observeDeviceLiveData() {
        // distinctUntilChanged skips a repeated program number, so the title is set only when the
        // program changes.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramNoForTitle()).observe(getViewLifecycleOwner(), programNo ->{
            // The VGRIP program number shares entry 0 of the name mapping; every other number is
            // used directly as the key.
            if(programNo == Constants.VGRIP_PROGRAM_NO){
                programTV.setText(getString(ProgramNameMappingKt.getPROGRAM_IDX_RES_ID_MAPPING().get(0)));
            }else{
                programTV.setText(getString(ProgramNameMappingKt.getPROGRAM_IDX_RES_ID_MAPPING().get(programNo)));
            }
        });
    }

    private void sendBleCommand(byte[] cmd){
        // With the isBypass build flag, the command goes onto SimpleBleClass's command queue;
        // otherwise cmdClient sends it with the flag true.
        if (BuildConfig.isBypass) {
            simpleBleClass.getCmdQueue().addCmd(cmd);
        } else {
            cmdClient.send(cmd, true);
        }
    }
}
