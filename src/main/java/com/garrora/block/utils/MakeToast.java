/*
 * Creating an instance shows the toast at once through the Application context, so callers need no
 * Context of their own.
 */
package com.garrora.block.utils;

import android.widget.Toast;

import com.garrora.block.ArrowPay;

/**
 * Shows its text as a short toast
 */
public class MakeToast {
    public MakeToast(String text) {
        Toast.makeText(ArrowPay.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
