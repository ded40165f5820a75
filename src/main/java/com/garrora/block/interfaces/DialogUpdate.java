/*
 * Single-method callback; implementers receive an Android View through dialogUpdate.
 */
package com.garrora.block.interfaces;

import android.view.View;

public interface DialogUpdate {
    void dialogUpdate(View view);
}
