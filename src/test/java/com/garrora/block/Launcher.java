/*
 * Runs as a JUnit test so that Robolectric supplies the app. It asserts nothing and prints to
 * standard out, so it passes whenever no step throws or times out. The finally block stops the
 * backend even when a step fails.
 */
package com.garrora.block;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrora.block.activities.NotificationActivity;
import com.garrora.block.activities.RedeemRewardActivity;
import com.garrora.block.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;

/**
 * The README's start (mvn test -Dtest=Launcher): starts the backend stand-in on stubs/server/data.json,
 * does the host's part (what login and the settings call leave in SharedPrefs), opens both screens
 * in Robolectric and prints what each shows; on the gift cards it taps the first card, enters a
 * number and submits it as a user would, then opens the screen again and taps it once more
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        BackendStub backend = Host.startBackend(Host.data());
        try {
            // User "7" with 1800 points and ad ids, the same state the screen tests start from.
            Host.logIn("7", 1800, true);
            show("Notifications", Robolectric.buildActivity(NotificationActivity.class).setup().get(), R.id.rv_notification);

            // IS_TASK_COMPLETED true lets a tap pass the task check that RedeemRewardActivityTest
            // exercises.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedeemRewardActivity.class).putExtra("IS_TASK_COMPLETED", true);
            RedeemRewardActivity gifts = show("Gift cards", Robolectric.buildActivity(RedeemRewardActivity.class, intent).setup().get(), R.id.rv_gift_voucher);
            System.out.println("> tap the first card, enter 9876543210, Submit");
            ((RecyclerView) gifts.findViewById(R.id.rv_gift_voucher)).getChildAt(0).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_phone)).setText("9876543210");
            // Submitting sends the redeem call. The wait below ends once a successful answer has
            // closed the screen.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
            Host.idleUntil(gifts::isFinishing);
            // RedeemRewardActivityTest expects this same path to leave 800 of the 1800 points and
            // to set is_redeem_today.
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast() + "; screen closed; points now " + SharedPrefs.getPoints());

            // Same intent again. is_redeem_today is now set, so the tap below is expected to be
            // refused with a toast and no dialog.
            gifts = show("Gift cards, again", Robolectric.buildActivity(RedeemRewardActivity.class, intent).setup().get(), R.id.rv_gift_voucher);
            System.out.println("> tap the first card");
            ((RecyclerView) gifts.findViewById(R.id.rv_gift_voucher)).getChildAt(0).performClick();
            // No waiting is needed, because the refusal toast appears straight from the tap.
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        } finally {
            backend.stop();
        }
    }

    private static <T extends Activity> T show(String title, T activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Waits until the list call's answer has added rows.
        Host.idleUntil(() -> list.getChildCount() > 0);
        System.out.println("\n== " + title + " ==");
        // android.R.id.content is the root of the screen's own layout, so only the screen's views
        // print.
        print(activity.findViewById(android.R.id.content), "");
        return activity;
    }

    private static void print(View view, String indent) {
        // Returning on a hidden view also skips its children, so a GONE container prints nothing.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Empty texts are left out, and each nesting level adds two spaces of indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
