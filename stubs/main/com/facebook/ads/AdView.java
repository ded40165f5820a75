/*
 * Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): a banner. A load
 * answers later on the main looper: an empty placement id fails, a given one shows a placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private AbstractAdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A success only sets the text and calls no listener, unlike the SDK, which calls
            // onAdLoaded. No network request is made.
            if (!TextUtils.isEmpty(placementId))
                setText("Facebook banner stand-in " + placementId);
            else if (listener != null)
                listener.onError(this, new AdError("empty placement id"));
        });
    }
}
