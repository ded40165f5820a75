/*
 * Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): a banner's size.
 */
package com.facebook.ads;

public class AdSize {
    /**
     * Only this size is defined, with a height and no width, while the SDK also has larger sizes.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
