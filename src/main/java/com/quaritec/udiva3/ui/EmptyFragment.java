/*
 * Inflates fragment_empty as the fragment's whole view and keeps its root in mainView.
 */
package com.quaritec.udiva3.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.quaritec.udiva3.R;

public class EmptyFragment extends Fragment {

    ConstraintLayout mainView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; the cast needs the layout's root to be a ConstraintLayout.
        mainView = (ConstraintLayout) inflater.inflate(
                R.layout.fragment_empty, container, false
        );

        return mainView;
    }
}
