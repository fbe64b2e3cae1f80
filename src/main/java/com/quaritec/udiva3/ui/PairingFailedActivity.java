/*
 * Shows the pairing failed screen; its try again card opens DeviceListActivity.
 */
package com.quaritec.udiva3.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

public class PairingFailedActivity extends AppCompatActivity {
    Context ctx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pairing_failed);
        ctx = this;
        MaterialCardView tryAgainCv = findViewById(R.id.try_again_cv);
        tryAgainCv.setOnClickListener((View.OnClickListener) view -> {
            startActivity(new Intent(this, DeviceListActivity.class));
            // Finishing removes this screen from the back stack, so going back from the device
            // list does not land on the failure message.
            finish();
        });
    }
}
