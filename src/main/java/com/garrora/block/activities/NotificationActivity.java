/*
 * Shows a list of notifications fetched from the server and opens a notification's link when its
 * row is tapped, while also filling a top ad slot and a bottom ad slot. onCreate starts the
 * request, and its callback either fills rvNotification through NotificationAdapter or shows
 * tvNoData instead. The adapter reports taps back through click, which reads the same arrayList
 * the callback filled. In parallel, a Facebook native banner is requested for rlContainer2 at the
 * top, with an AdMob banner as fallback, and a Facebook banner is requested for rlContainer at the
 * bottom, also with an AdMob fallback. Every ad unit id comes from SharedPrefs, and the parity of
 * the stored user id picks the "1" or "2" variant.
 */
package com.garrora.block.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.block.ArrowPay;
import com.garrora.block.R;
import com.garrora.block.adapters.NotificationAdapter;
import com.garrora.block.databinding.ActivityNotificationBinding;
import com.garrora.block.interfaces.ItemClickListner;
import com.garrora.block.models.NotificationModel;
import com.garrora.block.utils.MakeToast;
import com.garrora.block.utils.SharedPrefs;
import com.garrora.block.wsutils.ApiInterface;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class used to show notification data
 */
public class NotificationActivity extends BaseActivity implements ItemClickListner{
    /**
     * Generated binding for activity_notification. It is set in onCreate before the request or any
     * ad loader runs, because all of their callbacks reach views through it.
     */
    private ActivityNotificationBinding binding;
    /**
     * Rows shown by the adapter, in display order. click indexes it by adapter position, so it
     * must stay in the same order as the rows. It is only appended to, once per successful
     * response.
     */
    private ArrayList<NotificationModel.DataItem> arrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be bound before requestForNotification and the ad loaders below,
        // since each of them dereferences binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_notification);
        arrayList = new ArrayList<>();
        requestForNotification();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The top native slot and the bottom banner slot load independently of each other and of
        // the notification request; none of them waits for another.
        loadFacebookNativeBanner();
        insertBanner();
    }

    /**
     * Without connectivity, only a toast is shown and the list and empty views keep their layout
     * defaults. Otherwise the progress dialog stays up until one of the two callbacks hides it.
     */
    private void requestForNotification(){
        if (ArrowPay.isNetConnectionAvailable()) {
            showProgressDialog();
            ArrowPay.getClient().create(ApiInterface.class).getNotification("YOUR_API_KEY").enqueue(new Callback<NotificationModel>() {
                @Override
                public void onResponse(@NonNull Call<NotificationModel> call, @NonNull Response<NotificationModel> response) {
                    hideProgeressDialog();
                    NotificationModel model = response.body();
                    // A null body, as for a non-2xx response, or any status other than "ok"
                    // (compared ignoring case) is handled like an empty result and shows tvNoData.
                    if (model != null && model.status.equalsIgnoreCase("ok")){
                        // A missing or empty data list also shows tvNoData, so the list becomes
                        // visible only when there is at least one item.
                        if (model.data != null && model.data.size() > 0){
                            binding.tvNoData.setVisibility(View.GONE);
                            binding.rvNotification.setVisibility(View.VISIBLE);
                            // Items are appended rather than replaced. Because onCreate makes a
                            // single request, the list starts empty and adapter positions match
                            // arrayList indexes.
                            arrayList.addAll(model.data);
                            binding.rvNotification.setLayoutManager(new LinearLayoutManager(NotificationActivity.this));
                            // This activity is passed as the ItemClickListner, so taps on rows
                            // come back to click(position).
                            binding.rvNotification.setAdapter(new NotificationAdapter(NotificationActivity.this,arrayList,NotificationActivity.this));
                        }else {
                            binding.rvNotification.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                    }else{
                        binding.rvNotification.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NotificationModel> call, @NonNull Throwable throwable) {
                    // Network or parsing failures end the same way as an empty result: the dialog
                    // is hidden and tvNoData is shown.
                    hideProgeressDialog();
                    binding.rvNotification.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    @Override
    public void click(int position) {
        // The position indexes arrayList directly because the adapter was built on that same list.
        // The row's notificationLink is handed to openWebPage from the base activity.
        openWebPage(arrayList.get(position).notificationLink);
    }


    /**
     * AdMob fallback for the bottom slot, called only from the Facebook banner's onError. It adds
     * a standard banner anchored to the bottom of rlContainer.
     */
    private void loadBanner(){
        String admobId;
        // The parity of the numeric user id selects the ad unit. For example, user_id "12" gives
        // 12 % 2 == 0 and uses banner2, while "7" gives 1 and uses banner1. Integer.parseInt
        // throws NumberFormatException if the stored id is not a decimal integer, so a numeric id
        // must already be saved.
        if (Integer.parseInt(SharedPrefs.getString("user_id"))%2 == 0)
            admobId = SharedPrefs.getString("banner2");
        else
            admobId = SharedPrefs.getString("banner1");

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(admobId);
        mAdView.loadAd(adRequest);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(mAdView, params);
    }

    /**
     * Requests a 50dp-high Facebook banner for the bottom of rlContainer. The view is attached
     * before loadAd is called, and any load error passes control to loadBanner.
     */
    private void insertBanner() {
        final String id;
        // Same parity rule as loadBanner: even ids take facebook_banner2 and odd ids take
        // facebook_banner1.
        if (Integer.parseInt(SharedPrefs.getString("user_id"))%2 == 0)
            id = SharedPrefs.getString("facebook_banner2");
        else
            id = SharedPrefs.getString("facebook_banner1");

        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AbstractAdListener(){
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // This runs from the ad callback, after the Facebook view has already been added
                // to rlContainer.
                loadBanner();
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Add the ad view to your activity layout
        binding.rlContainer.addView(adView, params );
        // Request an ad
        adView.loadAd();
    }

    /**
     * AdMob fallback for the top slot, reached only from the native banner's onError. It clears
     * rlContainer2 and makes it visible again, because onError hid it just before.
     */
    private void loadBannerTop(){
        binding.rlContainer2.setVisibility(View.VISIBLE);
        binding.rlContainer2.removeAllViews();
        String admobId;
        if (Integer.parseInt(SharedPrefs.getString("user_id"))%2 == 0)
            admobId = SharedPrefs.getString("banner2");
        else
            admobId = SharedPrefs.getString("banner1");

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(admobId);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Once both ad networks have failed, the top container collapses so it takes no
                // space.
                binding.rlContainer2.setVisibility(View.GONE);
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(mAdView, params);
    }

    /**
     * Shows rlContainer2 up front and requests a Facebook native banner for it. On success
     * inflateAd builds the ad view inside that container; on error the container is hidden and
     * loadBannerTop tries AdMob instead.
     */
    private void loadFacebookNativeBanner(){
        binding.rlContainer2.setVisibility(View.VISIBLE);
        final String id;
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0)
            id = SharedPrefs.getString("facebook_native_banner2");
        else
            id = SharedPrefs.getString("facebook_native_banner1");

        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, id);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                binding.rlContainer2.setVisibility(View.GONE);
                loadBannerTop();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd != ad) {
                    // Load callbacks for any ad object other than the one requested here are
                    // ignored.
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Inflates native_banner_ad_unit into rlContainer2, fills its text, call-to-action button and
     * AdChoices icon from the ad, then registers the view for interaction. The layout must contain
     * every id looked up below, or findViewById returns null and the following calls throw.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, binding.rlContainer2, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(adView, params);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Inserted at index 0 so the AdChoices icon comes first inside its container.
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not reflow when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button are clickable. The icon view is passed separately, and the
        // whole adView is the tracked container.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

}
