/*
 * Single-method callback; implementers receive an Android View through appStop.
 */
package com.garrora.block.interfaces;

import android.view.View;

public interface AppStop {
    public void appStop(View view);
}
