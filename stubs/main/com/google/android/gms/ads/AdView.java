/*
 * Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): a banner. A load answers
 * later on the main looper: an empty ad unit id fails, a given one shows a placeholder.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A missing unit id gives a later onAdFailedToLoad here, while the SDK's loadAd throws
            // IllegalStateException. A success calls no listener.
            if (!TextUtils.isEmpty(adUnitId))
                setText("AdMob banner stand-in " + adUnitId);
            else if (listener != null)
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        });
    }
}
