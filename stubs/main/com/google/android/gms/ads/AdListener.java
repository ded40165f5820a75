/*
 * Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): a banner's listener.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only this callback is here, while the SDK's AdListener also has onAdLoaded, onAdOpened and
     * others.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
