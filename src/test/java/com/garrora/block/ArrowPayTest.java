/*
 * Checks that the Robolectric runtime starts ArrowPay as the Application, that both screens are
 * declared, that the client points at the local test port, and that the network check passes.
 */
package com.garrora.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;

import com.garrora.block.activities.NotificationActivity;
import com.garrora.block.activities.RedeemRewardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArrowPayTest {

    @Test
    public void theHostCreatesArrowPayWithBothScreensAndTheClientOfThisMachine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ArrowPay);
        // getActivityInfo throws NameNotFoundException for an activity missing from the manifest,
        // and that exception fails the test.
        app.getPackageManager().getActivityInfo(new ComponentName(app, NotificationActivity.class), 0);
        app.getPackageManager().getActivityInfo(new ComponentName(app, RedeemRewardActivity.class), 0);
        assertEquals("http://localhost:8089/", ArrowPay.getClient().baseUrl().toString());
        // Passes only while the runtime reports a connected active network. The no-network tests
        // switch it off explicitly.
        assertTrue(ArrowPay.isNetConnectionAvailable());
    }
}
