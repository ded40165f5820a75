/*
 * Holds the process-wide Application and one Retrofit client, both set in onCreate and handed out
 * through static getters to screens, SharedPrefs and MakeToast. Both getters return null until
 * onCreate has run.
 */
package com.garrora.block;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Application: gives the screens the network check and the Retrofit client of the backend
 */
public class ArrowPay extends Application {
    private static ArrowPay instance;
    private static Retrofit client;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built once per process from the base_url string. The callback executor posts every
        // answer to the main looper, so Retrofit callbacks may touch views directly.
        client = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public static ArrowPay getInstance() {
        return instance;
    }

    public static Retrofit getClient() {
        return client;
    }

    public static boolean isNetConnectionAvailable() {
        ConnectivityManager manager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, so the method returns false instead of
        // throwing.
        return info != null && info.isConnected();
    }
}
