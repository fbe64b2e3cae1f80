/*
 * Screen that shows the activity_issues layout and sets its toolbar as the action bar, with the
 * title hidden, custom views enabled and backarrow_dark as the up arrow.
 */
package com.quaritec.udiva3.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.quaritec.udiva3.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class IssuesActivity extends Hilt_IssuesActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issues);

        ctx = IssuesActivity.this;
        // ctx, toolbar_main and toolbar are fields inherited through Hilt_IssuesActivity, filled
        // here.
        toolbar_main = this.findViewById(R.id.toolbar_main);
        toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just been given the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

    }
}
