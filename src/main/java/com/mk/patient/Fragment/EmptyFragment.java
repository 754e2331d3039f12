/*
 * Inflates the fragment_empty layout without attaching it to the container, and does nothing else;
 * it has no state or callbacks.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mk.patient.R;

/**
 * 默认的空Fragment
 */

public class EmptyFragment extends Fragment {

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }
}
