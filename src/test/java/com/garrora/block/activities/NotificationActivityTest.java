/*
 * Drives NotificationActivity against BackendStub: a filled list with a tappable link and a back
 * button, the no-data view in three failure cases, and the toast when there is no network. Each
 * test starts as user 7, and any backend it started is stopped afterwards.
 */
package com.garrora.block.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrora.block.Host;
import com.garrora.block.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private BackendStub backend;

    @Before
    public void logIn() {
        Host.logIn("7", 1800, true);
    }

    @After
    public void stopBackend() {
        // Null when a test never started a backend, as in the no-network test.
        if (backend != null)
            backend.stop();
    }

    /**
     * Builds a fresh screen, waits until the no-data text shows, then expects the list to be GONE.
     */
    private static void assertNoData() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View noData = activity.findViewById(R.id.tv_no_data);
        Host.idleUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_notification).getVisibility());
    }

    @Test
    public void listsTheNotificationsOpensATappedLinkAndGoesBack() throws Exception {
        backend = Host.startBackend(Host.data());
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_notification);
        Host.idleUntil(() -> list.getChildCount() == 2);
        View second = list.getChildAt(1);
        assertEquals("Double points this weekend", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2026-12-12 18:00", ((TextView) second.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_data).getVisibility());

        second.performClick();
        // The tap is expected to start an ACTION_VIEW intent for the item's link, which
        // Robolectric records instead of launching.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://localhost:8089/offers", opened.getDataString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsNoDataWhenTheCallFailsTheListIsEmptyOrTheStatusIsNotOk() throws Exception {
        // First case: no backend is running, so the call cannot connect.
        assertNoData();

        // Second case: the lazy (?s) regex empties the notifications array up to the first line
        // that starts with two spaces and "]".
        backend = Host.startBackend(Host.data().replaceFirst("(?s)\"notifications\": \\[.*?\\n  \\]", "\"notifications\": []"));
        assertNoData();
        // Stopped before the next start, which uses the same port.
        backend.stop();

        // Third case: with the key string replaced, the answer's status is expected not to be ok.
        backend = Host.startBackend(Host.data().replace("YOUR_API_KEY", "another key"));
        assertNoData();
    }

    @Test
    public void withoutANetworkToastsCheckInternet() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the toast is already there right after setup, without any idling.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(NotificationActivity.class).setup();
        assertEquals(app.getString(R.string.label_check_internet), ShadowToast.getTextOfLatestToast());
    }
}
