/*
 * Drives RedeemRewardActivity against BackendStub: the points and a two-column grid, the toast for
 * each way the list call can fail, a redeem through the phone dialog, the three refusals of a tap,
 * and redeem calls that fail. The helpers open the screen with the IS_TASK_COMPLETED extra and
 * wait for the cards, tap a card by child index, and fill in and submit the phone dialog.
 */
package com.garrora.block.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.garrora.block.Host;
import com.garrora.block.R;
import com.garrora.block.utils.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class RedeemRewardActivityTest {
    /**
     * Application context, used for string resources and the connectivity service.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private BackendStub backend;

    @After
    public void stopBackend() {
        if (backend != null)
            backend.stop();
    }

    /** Opens the screen as the home screen does and waits for the grid of the stand-in's cards */
    private RedeemRewardActivity openWithCards(boolean taskCompleted) throws Exception {
        // Started only on the first call in a test. Later calls in the same test reuse the same
        // backend, which After stops.
        if (backend == null)
            backend = Host.startBackend(Host.data());
        Intent intent = new Intent(app, RedeemRewardActivity.class).putExtra("IS_TASK_COMPLETED", taskCompleted);
        RedeemRewardActivity activity = Robolectric.buildActivity(RedeemRewardActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_gift_voucher);
        // data.json holds two cards, so two children mean the list call has answered and the rows
        // are bound.
        Host.idleUntil(() -> grid.getChildCount() == 2);
        return activity;
    }

    /**
     * A child index equals the adapter position only while every card is on screen, as it is with
     * two cards.
     */
    private static void tapCard(RedeemRewardActivity activity, int position) {
        ((RecyclerView) activity.findViewById(R.id.rv_gift_voucher)).getChildAt(position).performClick();
    }

    private static boolean phoneDialogShown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // A dialog counts only while it is showing and only if it holds et_phone, so a dismissed
        // phone dialog or any other dialog does not count.
        return latest != null && latest.isShowing() && latest.findViewById(R.id.et_phone) != null;
    }

    private static void enterNumber(String number) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText(number);
        dialog.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void showsThePointsAndTheCardsInTwoColumnsAndGoesBack() throws Exception {
        Host.logIn("7", 1800, true);
        RedeemRewardActivity activity = openWithCards(true);
        // The label is built from the 1800 points that logIn stored.
        assertEquals("Current Points : 1800", ((TextView) activity.findViewById(R.id.tv_total_points)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.rv_gift_voucher);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Amazon", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_card_type)).getText().toString());
        assertEquals("$25", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_amount)).getText().toString());
        // Second card: "$25" is the symbol joined to 25, and "2500 Points" is the count followed
        // by the suffix.
        assertEquals("2500 Points", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_points)).getText().toString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachFailureOfTheListGivesItsToast() throws Exception {
        Host.logIn("7", 1800, true);
        // No backend yet, so the failed connection is expected to give the "Failed" toast.
        Robolectric.buildActivity(RedeemRewardActivity.class).setup();
        Host.idleUntil(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));

        // A changed key is expected to give a status that is not ok, and with it the try-again
        // toast.
        backend = Host.startBackend(Host.data().replace("YOUR_API_KEY", "another key"));
        Robolectric.buildActivity(RedeemRewardActivity.class).setup();
        Host.idleUntil(() -> app.getString(R.string.label_please_try_again_later).equals(ShadowToast.getTextOfLatestToast()));
        backend.stop();

        // The lazy regex empties gift_cards, which is expected to give "No Data Available".
        backend = Host.startBackend(Host.data().replaceFirst("(?s)\"gift_cards\": \\[.*?\\n  \\]", "\"gift_cards\": []"));
        Robolectric.buildActivity(RedeemRewardActivity.class).setup();
        Host.idleUntil(() -> "No Data Available".equals(ShadowToast.getTextOfLatestToast()));

        // Without a network the toast is already there right after setup, without any idling.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(RedeemRewardActivity.class).setup();
        assertEquals(app.getString(R.string.label_check_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRedeemThroughThePhoneDialogSetsTheNewTotalAndCloses() throws Exception {
        Host.logIn("7", 1800, true);
        RedeemRewardActivity activity = openWithCards(true);
        tapCard(activity, 0);
        assertTrue(phoneDialogShown());
        enterNumber("9876543210");
        Host.idleUntil(activity::isFinishing);
        assertEquals("Redeem successfully", ShadowToast.getTextOfLatestToast());
        // The stored total drops from 1800 to 800, and is_redeem_today becomes 1.
        assertEquals(800, SharedPrefs.getPoints());
        assertEquals(1, SharedPrefs.getInteger("is_redeem_today"));
    }

    @Test
    public void aRedeemIsRefusedTodayWithTasksLeftOrTooFewPoints() throws Exception {
        Host.logIn("7", 1800, true);
        // Set before opening, so a redeem already made today blocks the tap before any dialog
        // opens.
        SharedPrefs.putInteger("is_redeem_today", 1);
        tapCard(openWithCards(true), 0);
        assertEquals("You already Redeem Today. Please try next day.", ShadowToast.getTextOfLatestToast());
        assertFalse(phoneDialogShown());

        SharedPrefs.putInteger("is_redeem_today", 0);
        // IS_TASK_COMPLETED false gives the tasks toast even though there are enough points.
        tapCard(openWithCards(false), 0);
        assertEquals("Please complete the todays all task.", ShadowToast.getTextOfLatestToast());
        assertFalse(phoneDialogShown());

        // Card 1 costs 2500 points, more than the 1800 held, so the tap is refused.
        tapCard(openWithCards(true), 1);
        assertEquals("You not have enough points for redeem.", ShadowToast.getTextOfLatestToast());
        assertFalse(phoneDialogShown());
    }

    @Test
    public void aRefusedOrUnansweredRedeemKeepsThePointsAndSaysSo() throws Exception {
        Host.logIn("7", 1800, true);
        RedeemRewardActivity activity = openWithCards(true);
        tapCard(activity, 0);
        // An empty number is expected to end in the try-again toast, with the screen still open
        // and the points unchanged.
        enterNumber("");
        String tryAgain = app.getString(R.string.label_please_try_again_later);
        Host.idleUntil(() -> tryAgain.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(1800, SharedPrefs.getPoints());

        // With the backend stopped, the redeem call cannot connect and gives "Failed". Tapping
        // still works because the cards are already shown.
        backend.stop();
        tapCard(activity, 0);
        enterNumber("9876543210");
        Host.idleUntil(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(1800, SharedPrefs.getPoints());
    }
}
