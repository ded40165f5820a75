/*
 * Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): the AdChoices mark.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
    /**
     * The ad and the expandable flag are ignored, while the SDK's view shows the ad's AdChoices
     * icon.
     */
    public AdChoicesView(Context context, NativeBannerAd ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
