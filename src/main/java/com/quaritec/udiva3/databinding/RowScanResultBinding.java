/*
 * Maps the row_scan_result layout to typed references for its three custom-font text views: device
 * name, MAC address and signal strength. The row can be inflated detached or added to a parent.
 * bind looks up the three IDs in order, casts the root to ConstraintLayout and returns the holder,
 * or throws an error naming the first missing ID.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class RowScanResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewCustomFont deviceName;

    @NonNull
    public final TextViewCustomFont macAddress;

    @NonNull
    public final TextViewCustomFont signalStrength;

    private RowScanResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewCustomFont deviceName, @NonNull TextViewCustomFont macAddress,
            @NonNull TextViewCustomFont signalStrength) {
        this.rootView = rootView;
        this.deviceName = deviceName;
        this.macAddress = macAddress;
        this.signalStrength = signalStrength;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row with no parent layout parameters, ready for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowScanResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so parent only shapes the layout parameters; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.row_scan_result, parent, false);
        // Setting attachToParent to true with a null parent fails at addView, so a parent is
        // required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return RowScanResultBinding.bind(root);
    }

    @NonNull
    public static RowScanResultBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. If device_name is found but mac_address is not, the
        // break leaves id as R.id.mac_address and signal_strength is never checked.
        missingId: {
            id = R.id.device_name;
            TextViewCustomFont deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.mac_address;
            TextViewCustomFont macAddress = ViewBindings.findChildViewById(rootView, id);
            if (macAddress == null) {
                break missingId;
            }

            id = R.id.signal_strength;
            TextViewCustomFont signalStrength = ViewBindings.findChildViewById(rootView, id);
            if (signalStrength == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a wrong root type
            // surfaces as a ClassCastException only when the IDs are all present.
            return new RowScanResultBinding((ConstraintLayout) rootView, deviceName, macAddress,
                    signalStrength);
        }
        // Builds the message from the resource name of the last ID tried, which is the one that
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
