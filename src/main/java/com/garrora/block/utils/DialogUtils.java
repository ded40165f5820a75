/*
 * Builds plain Dialogs from layouts. showPhonedialogue wires its submit button to the caller's
 * listener.
 */
package com.garrora.block.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.garrora.block.R;
import com.garrora.block.interfaces.ItemPhoneDialog;

/**
 * Dialogs that the screens show
 */
public class DialogUtils {

    /**
     * Asks for the phone number that a gift card goes to and hands the entered text on
     */
    public static void showPhonedialogue(Activity activity, final ItemPhoneDialog listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_phone);
        final EditText etPhone = dialog.findViewById(R.id.et_phone);
        dialog.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, so the listener may open another dialog or close
                // the screen. The text is passed on exactly as typed, empty included, and any
                // check is left to the listener.
                dialog.dismiss();
                listener.itemDialogClick(etPhone.getText().toString());
            }
        });
        dialog.show();
    }
}
