/*
 * Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): a banner's size.
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * No width is kept, while the SDK's BANNER is 320 wide.
     */
    public static final AdSize BANNER = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
