/*
 * Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): a native banner. A
 * load answers later on the main looper: an empty placement id fails, a given one loads a
 * placeholder ad whose texts say that it is a stand-in.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private List<View> clickableViews = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only onError or onAdLoaded is called, while the SDK also calls onMediaDownloaded
            // and, once the ad is shown, onLoggingImpression.
            if (TextUtils.isEmpty(placementId))
                listener.onError(this, new AdError("empty placement id"));
            else
                listener.onAdLoaded(this);
        });
    }

    public String getAdvertiserName() {
        return "Native ad stand-in";
    }

    public String getAdSocialContext() {
        return "Placeholder for " + placementId;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /**
     * adView and iconView are ignored, while the SDK fills the icon view and tracks impressions on
     * the ad view.
     */
    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
        this.clickableViews = clickableViews;
        for (View view : clickableViews)
            view.setOnClickListener(v -> listener.onAdClicked(this));
    }

    public void unregisterView() {
        for (View view : clickableViews)
            view.setOnClickListener(null);
        clickableViews = new ArrayList<>();
    }
}
