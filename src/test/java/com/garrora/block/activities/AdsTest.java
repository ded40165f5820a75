/*
 * Checks which ads the screens put in the top container (rl_container2) and the bottom one
 * (rl_container), depending on whether logIn stored ad ids and on the user id's parity. No backend
 * is started and the looper idles once, so only the ad setup done at creation is covered.
 */
package com.garrora.block.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.block.Host;
import com.garrora.block.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static String text(View view, int id) {
        // Throws if the id is missing or is not a TextView, which fails the test.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // One idle runs the ad callbacks that were posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withIdsTheNativeBannerIsOnTopAndTheFacebookBannerAtTheBottom() {
        Host.logIn("7", 1800, true);
        NotificationActivity activity = open(NotificationActivity.class);
        ViewGroup top = activity.findViewById(R.id.rl_container2);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(1, top.getChildCount());
        assertEquals("Native ad stand-in", text(top, R.id.native_ad_title));
        // The id in the text shows which stored id was used: user 7 is odd and gets the ids ending
        // in 1.
        assertEquals("Placeholder for facebook_native_banner-id-1", text(top, R.id.native_ad_social_context));
        assertEquals("Sponsored", text(top, R.id.native_ad_sponsored_label));
        assertEquals("AdChoices", ((TextView) ((ViewGroup) top.findViewById(R.id.ad_choices_container)).getChildAt(0)).getText().toString());

        ViewGroup bottom = activity.findViewById(R.id.rl_container);
        assertEquals(1, bottom.getChildCount());
        // Fully qualified because two AdView classes, the Facebook one and the Google one, are
        // both used here.
        assertTrue(bottom.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals("Facebook banner stand-in facebook_banner-id-1", ((TextView) bottom.getChildAt(0)).getText().toString());
    }

    @Test
    public void withoutIdsTheTopIsHiddenAfterItsFallbackAndAdMobTakesTheBottom() {
        Host.logIn("7", 1800, false);
        NotificationActivity activity = open(NotificationActivity.class);
        ViewGroup top = activity.findViewById(R.id.rl_container2);
        // With empty ids the top container is expected to hold a Google AdView and still be
        // hidden.
        assertEquals(View.GONE, top.getVisibility());
        assertTrue(top.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        ViewGroup bottom = activity.findViewById(R.id.rl_container);
        // Only the last child is checked, so any children before it do not matter.
        assertTrue(bottom.getChildAt(bottom.getChildCount() - 1) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void anEvenUserIdTakesTheSecondIds() {
        // User 8 is even, so the ids ending in 2 are expected, here on the redeem screen.
        Host.logIn("8", 300, true);
        RedeemRewardActivity activity = open(RedeemRewardActivity.class);
        assertEquals("Placeholder for facebook_native_banner-id-2", text(activity.findViewById(R.id.rl_container2), R.id.native_ad_social_context));
        ViewGroup bottom = activity.findViewById(R.id.rl_container);
        assertEquals("Facebook banner stand-in facebook_banner-id-2", ((TextView) bottom.getChildAt(0)).getText().toString());
    }
}
