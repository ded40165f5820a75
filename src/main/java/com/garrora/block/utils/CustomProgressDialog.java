/*
 * A DialogFragment whose whole view is a spinning ProgressBar. Back presses and outside taps
 * cannot close it, so only cancel does.
 */
package com.garrora.block.utils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Shows progress while a call is under way
 */
public class CustomProgressDialog extends DialogFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        return new ProgressBar(getContext());
    }

    public void cancel() {
        // Allowing state loss lets the dialog close even after the activity has saved its state,
        // without throwing.
        dismissAllowingStateLoss();
    }
}
