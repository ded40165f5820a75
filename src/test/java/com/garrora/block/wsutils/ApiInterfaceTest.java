/*
 * Checks the Retrofit interface ApiInterface in two ways. The first test calls every method
 * through reflection with placeholder strings and inspects the OkHttp request each call builds,
 * without sending it. Each method's first parameter must be the auth key, sent as the only query
 * parameter, and every later parameter must become a form field named by a WsClient.inputParam
 * constant. The second test executes two calls against the backend stub, which it stops in
 * finally.
 */
package com.garrora.block.wsutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrora.block.ArrowPay;
import com.garrora.block.Host;
import com.garrora.block.models.GiftCardModel;
import com.garrora.block.models.SuccessModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStub;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class ApiInterfaceTest {

    @Test
    public void everyCallGoesToItsPathWithTheAuthKeyInTheQueryAndItsValuesAsNamedFormFields() throws Exception {
        List<String> names = new ArrayList<>();
        // field.get(null) reads static fields only, and the cast needs every public field of
        // inputParam to be a String.
        for (Field field : WsClient.inputParam.class.getFields())
            names.add((String) field.get(null));
        ApiInterface api = ArrowPay.getClient().create(ApiInterface.class);
        for (Method method : ApiInterface.class.getMethods()) {
            // Argument i is the string "value i", so the checks below can tell which parameter
            // ended up where.
            Object[] values = new Object[method.getParameterCount()];
            for (int i = 0; i < values.length; i++)
                values[i] = "value " + i;
            // Call.request() builds the request without sending it, so this test needs no server.
            Request request = ((Call<?>) method.invoke(api, values)).request();
            HttpUrl url = request.url();
            // A method with neither GET nor POST makes getAnnotation return null, and the test
            // fails with a NullPointerException.
            String path = method.isAnnotationPresent(GET.class) ? method.getAnnotation(GET.class).value() : method.getAnnotation(POST.class).value();
            // With the query stripped, only the path is left, and it must equal the annotation's
            // path resolved against the client's base URL.
            assertEquals(ArrowPay.getClient().baseUrl().resolve(path), url.newBuilder().query(null).build());
            // The first argument, "value 0", must arrive as the auth key, and the next line
            // requires it to be the only query parameter.
            assertEquals(method.getName(), "value 0", url.queryParameter(WsClient.inputParam.AUTH_KEY));
            assertEquals(1, url.querySize());
            // A method that takes only the auth key must send no body, while any other method must
            // send a form.
            if (values.length == 1) {
                assertNull(request.body());
                continue;
            }
            FormBody form = (FormBody) request.body();
            assertEquals(values.length - 1, form.size());
            for (int i = 0; i < form.size(); i++) {
                assertTrue(form.name(i), names.contains(form.name(i)));
                // Field i carries argument i + 1, so the fields follow parameter order after the
                // auth key.
                assertEquals("value " + (i + 1), form.value(i));
            }
        }
        // The loop above only proves that the names are known constants, so this check pins the
        // exact names and order for the redeem call. Its auth key "k" goes to the query, not the
        // form.
        FormBody redeem = (FormBody) api.sendGiftCardRedeem("k", "11", "98765", "7", "d", "i").request().body();
        StringBuilder sent = new StringBuilder();
        for (int i = 0; i < redeem.size(); i++)
            sent.append(redeem.name(i)).append('=').append(redeem.value(i)).append(' ');
        assertEquals("gift_card_id=11 user_detail=98765 user_id=7 user_device_id=d user_imei_number=i ", sent.toString());
    }

    @Test
    public void theAnswersAreReadIntoTheirModels() throws Exception {
        // The calls below reach this stub only if it listens at the client's base URL.
        BackendStub backend = Host.startBackend(Host.data());
        try {
            ApiInterface api = ArrowPay.getClient().create(ApiInterface.class);
            GiftCardModel cards = api.getGiftCards("YOUR_API_KEY").execute().body();
            assertEquals("ok", cards.status);
            // The expected card values come from the data that Host.data() supplies, not from this
            // test.
            assertEquals("12", cards.moreData.get(1).giftCardId);
            assertEquals("2500", cards.moreData.get(1).giftCardPoints);
            assertEquals("$", cards.moreData.get(1).currencySymbol);
            SuccessModel redeemed = api.sendGiftCardRedeem("YOUR_API_KEY", "11", "98765", "7", "d", "i").execute().body();
            assertEquals("ok", redeemed.status);
            // The stub answers with the user's points minus the card's points and stores the new
            // total, so 800 holds only for the first redeem on a freshly started backend.
            assertEquals("800", redeemed.userEarnedPoints);
        } finally {
            backend.stop();
        }
    }
}
