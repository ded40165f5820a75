/*
 * Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): a native ad's icon,
 * a plain solid square.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The square stays grey, while the SDK's view shows the registered ad's icon.
        setBackgroundColor(Color.GRAY);
    }
}
