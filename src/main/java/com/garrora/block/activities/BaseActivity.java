/*
 * Shared base for screens. showProgressDialog puts a CustomProgressDialog over the screen that the
 * user cannot cancel, hideProgeressDialog closes the latest one, and openWebPage hands a URL to
 * whatever app can view it.
 */
package com.garrora.block.activities;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.garrora.block.utils.CustomProgressDialog;

/**
 * What every screen shares: the progress dialog and opening a link
 */
public class BaseActivity extends AppCompatActivity {
    private CustomProgressDialog progressDialog;

    public void showProgressDialog() {
        // Each call replaces the field, so only the newest dialog can be closed later.
        progressDialog = new CustomProgressDialog();
        progressDialog.show(getSupportFragmentManager(), "progress");
    }

    public void hideProgeressDialog() {
        if (progressDialog != null)
            progressDialog.cancel();
    }

    public void openWebPage(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
