/*
 * Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): a banner's listener.
 */
package com.facebook.ads;

/**
 * Only onError is here, while the SDK's class also has onAdLoaded, onAdClicked and
 * onLoggingImpression.
 */
public abstract class AbstractAdListener {
    public void onError(Ad ad, AdError adError) {
    }
}
