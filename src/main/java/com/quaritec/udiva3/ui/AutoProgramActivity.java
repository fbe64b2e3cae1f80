/*
 * Shows the auto-program screen: it sets the toolbar as the action bar with a custom back arrow,
 * then wires a play button that reveals the chair-adjustment fragment embedded in the layout. When
 * that fragment attaches, the activity gives it arguments marking the program type as "auto", so
 * the fragment receives them before its own setup. A play click also sets the chair position index
 * to 1, which other code reads through getChairPositionIndex.
 */
package com.quaritec.udiva3.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.quaritec.udiva3.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AutoProgramActivity extends Hilt_AutoProgramActivity {

    ImageView playPauseIV, likeIV;

    /**
     * Starts at 0 and changes only to 1, on the first and any later play click; it is never reset
     * here.
     */
    private int chairPositionIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_program);
        ctx = this;
        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null at this point because setSupportActionBar was just given
        // the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        initViews();

    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        Log.d(getLocalClassName(), "In onAttachFragment...");
        // Only the pre-program adjustment fragment gets arguments; any other attached fragment is
        // left untouched.
        if(fragment instanceof PreProgramChairAdjustmentFragment){
            Bundle bd = new Bundle();
            bd.putString("program_type", "auto");
            fragment.setArguments(bd);
        }
    }

    private void initViews() {
        playPauseIV = findViewById(R.id.program_play_iv);
        likeIV = findViewById(R.id.program_like_iv);

        playPauseIV.setOnClickListener(v->{
            chairPositionIndex = 1;
            // Requires the layout to hold a PreProgramChairAdjustmentFragment under this id, since
            // the result is cast and used without a check.
            PreProgramChairAdjustmentFragment fragment = (PreProgramChairAdjustmentFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_pre_program_chair_adjustment);
            fragment.showOrHideFrag(true);
        });
    }

    public int getChairPositionIndex(){
        return chairPositionIndex;
    }
}
