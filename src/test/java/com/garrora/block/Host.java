/*
 * Helpers shared by the tests. data reads the JSON file relative to the working directory,
 * startBackend serves that JSON through BackendStub on the port of base_url, logIn writes the
 * preferences that login leaves behind, and idleUntil turns the main looper until a condition
 * holds.
 */
package com.garrora.block;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.garrora.block.utils.SharedPrefs;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/**
 * The host's part for the tests and the launcher: the backend stand-in where base_url points, the
 * values that login and the settings call leave, and the main looper turning until an answer came
 */
public class Host {

    public static String data() throws IOException {
        // The path is relative, so tests must run from the module directory. The bytes are decoded
        // with the default charset.
        return new String(Files.readAllBytes(Paths.get("stubs/server/data.json")));
    }

    public static BackendStub startBackend(String json) throws IOException {
        // Only the port of base_url is used, so the stub listens exactly where the Retrofit client
        // sends its calls.
        return BackendStub.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort(), json);
    }

    /** What login leaves, and the ad ids of the settings call when withAdIds (else empty ones) */
    public static void logIn(String userId, int points, boolean withAdIds) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("ArrowPay", Context.MODE_PRIVATE).edit()
                .putString("user_id", userId)
                .putString("user_device_id", "device-" + userId)
                .putString("user_imei_number", "imei-" + userId);
        // Writes six keys. For example, ad "banner" with i = 1 gives key "banner1" holding
        // "banner-id-1", or an empty string when withAdIds is false.
        for (String ad : new String[]{"banner", "facebook_banner", "facebook_native_banner"})
            for (int i = 1; i <= 2; i++)
                editor.putString(ad + i, withAdIds ? ad + "-id-" + i : "");
        // commit writes synchronously, so the values are stored before the screen under test is
        // built.
        editor.commit();
        SharedPrefs.setPoints(points);
    }

    public static void idleUntil(BooleanSupplier done) {
        // A 10 s deadline keeps a missing answer from hanging the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                fail("no answer within 10 s");
            // Runs the main-looper tasks due within 20 ms, then sleeps briefly so the network
            // thread can post Retrofit's answer to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
