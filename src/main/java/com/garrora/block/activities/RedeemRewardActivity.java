/*
 * Lists redeemable gift cards in a two-column grid and lets the user redeem one for points, while
 * filling a top ad slot and a bottom ad slot. onCreate reads the IS_TASK_COMPLETED extra and
 * requests the cards. A tap on a card goes through click, which checks a once-per-day flag, that
 * extra and the stored point balance before showing DialogUtils' phone dialog. The dialog's string
 * result comes back through itemDialogClick, which sends the redeem request for the card
 * remembered in selectedPositon. On success the new balance and the daily flag are saved to
 * SharedPrefs and the screen closes. The ad slots try Facebook first and fall back to AdMob, with
 * ad ids chosen by user id parity.
 */
package com.garrora.block.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.block.ArrowPay;
import com.garrora.block.R;
import com.garrora.block.adapters.GiftCardSpinnerAdapter;
import com.garrora.block.adapters.GiftVoucherAdapter;
import com.garrora.block.databinding.ActivityRedeemRewardBinding;
import com.garrora.block.interfaces.ItemClickListner;
import com.garrora.block.interfaces.ItemPhoneDialog;
import com.garrora.block.models.GiftCardModel;
import com.garrora.block.models.SuccessModel;
import com.garrora.block.utils.CustomProgressDialog;
import com.garrora.block.utils.DialogUtils;
import com.garrora.block.utils.MakeToast;
import com.garrora.block.utils.SharedPrefs;
import com.garrora.block.utils.Validations;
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
 * This class used to get redeem reward
 */
public class RedeemRewardActivity extends BaseActivity implements ItemClickListner, ItemPhoneDialog {
    /**
     * Generated binding for activity_redeem_reward. It is set before any request or ad loader
     * runs, since their callbacks use it.
     */
    private ActivityRedeemRewardBinding binding;
    private Validations validations;
    /**
     * Gift cards shown by GiftVoucherAdapter. click and the redeem request both index it by grid
     * position.
     */
    private ArrayList<GiftCardModel.MoreDataItem> arrayList;
    private GiftCardSpinnerAdapter adapter;
    private String cardType = "";
    /**
     * Card position saved by click and read later by requestForGiftCardsRedeem, because the dialog
     * callback carries only the entered string, not the position.
     */
    private int selectedPositon;
    /**
     * Copied from the launching intent. When the extra is absent it stays false, which blocks
     * every redeem in click.
     */
    private boolean isTaskCompleted;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_redeem_reward);
        Intent intent = getIntent();
        // getBooleanExtra falls back to false, so a launch without the extra leaves redeeming
        // disabled.
        if (intent != null)
            isTaskCompleted = intent.getBooleanExtra("IS_TASK_COMPLETED",false);
        arrayList = new ArrayList<>();
        validations = new Validations();
        // The main content stays hidden until the card request returns at least one card.
        binding.llMain.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        requestForGiftCards();
        loadFacebookNativeBanner();
        insertBanner();
    }


    /**
     * Without connectivity, only a toast is shown. Otherwise a progress dialog stays up until a
     * callback fires. Only a non-empty "ok" response reveals llMain; every other outcome leaves it
     * hidden and shows a toast.
     */
    private void requestForGiftCards(){
        if (ArrowPay.isNetConnectionAvailable()) {
            showProgressDialog();
            ArrowPay.getClient().create(ApiInterface.class).getGiftCards("YOUR_API_KEY").enqueue(new Callback<GiftCardModel>() {
                @Override
                public void onResponse(@NonNull Call<GiftCardModel> call, @NonNull Response<GiftCardModel> response) {
                    hideProgeressDialog();
                    GiftCardModel model = response.body();
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        if (model.moreData != null && model.moreData.size() > 0) {
                            binding.llMain.setVisibility(View.VISIBLE);
                            arrayList.addAll(model.moreData);
                            // The balance comes from SharedPrefs, not from this response, so it
                            // shows the last saved value.
                            binding.tvTotalPoints.setText("Current Points : "+SharedPrefs.getPoints());
                            // Two columns. This activity is the click listener, so a tapped card's
                            // position arrives in click.
                            binding.rvGiftVoucher.setLayoutManager(new GridLayoutManager(RedeemRewardActivity.this,2));
                            binding.rvGiftVoucher.setAdapter(new GiftVoucherAdapter(RedeemRewardActivity.this,arrayList,RedeemRewardActivity.this));
                        }else
                            new MakeToast("No Data Available");
                    }else {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GiftCardModel> call, @NonNull Throwable throwable) {
                    hideProgeressDialog();
                    new MakeToast("Failed");
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    @Override
    public void click(final int position) {
        selectedPositon = position;
        // Checks run in order: the is_redeem_today flag must be 0, today's tasks must be complete,
        // then the balance must cover the card. For example, a balance of 500 with giftCardPoints
        // "300" passes, while a balance of 200 gets the not-enough-points toast. giftCardPoints is
        // a string parsed with Integer.parseInt, so a non-numeric value throws.
        if (SharedPrefs.getInteger("is_redeem_today") == 0) {
            if (isTaskCompleted) {
                if (SharedPrefs.getPoints() >= Integer.parseInt(arrayList.get(selectedPositon).giftCardPoints)) {
                    // This activity is passed twice: as the context and as the ItemPhoneDialog
                    // that receives the entered value.
                    DialogUtils.showPhonedialogue(RedeemRewardActivity.this, RedeemRewardActivity.this);
                } else {
                    new MakeToast("You not have enough points for redeem.");
                }
            }else {
                new MakeToast("Please complete the todays all task.");
            }
        }else {
            new MakeToast("You already Redeem Today. Please try next day.");
        }
    }

    @Override
    public void itemDialogClick(final String val) {
        // Only the entered string comes back from the dialog; the card is found through
        // selectedPositon, set earlier in click.
        requestForGiftCardsRedeem(val);
    }

    /**
     * Sends the card id, the entered value, and the stored user id, device id and IMEI string. A
     * CustomProgressDialog fragment covers the request, and both callbacks cancel it.
     */
    private void requestForGiftCardsRedeem(String val){
        if (ArrowPay.isNetConnectionAvailable()) {
            final CustomProgressDialog dialog = new CustomProgressDialog();
            dialog.show(getSupportFragmentManager(), "tag");
            ArrowPay.getClient().create(ApiInterface.class).sendGiftCardRedeem("YOUR_API_KEY",arrayList.get(selectedPositon).giftCardId, val, SharedPrefs.getString("user_id"), SharedPrefs.getString("user_device_id"), SharedPrefs.getString("user_imei_number")).enqueue(new Callback<SuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<SuccessModel> call, @NonNull Response<SuccessModel> response) {
                    dialog.cancel();
                    SuccessModel model = response.body();
                    // A null body or any status other than "ok" only shows a retry toast; the
                    // balance and the daily flag stay unchanged.
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        // The server's userEarnedPoints, parsed as an int, replaces the local
                        // balance; the card cost is not subtracted here. A non-numeric value
                        // throws before the daily flag is written.
                        SharedPrefs.setPoints(Integer.parseInt(model.userEarnedPoints));
                        // Setting is_redeem_today to 1 makes click refuse further redeems while
                        // the flag stays 1.
                        SharedPrefs.putInteger("is_redeem_today", 1);
                        binding.tvTotalPoints.setText("Total Points : "+SharedPrefs.getPoints());
                        new MakeToast("Redeem successfully");
                        finish();
                    }else {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SuccessModel> call, @NonNull Throwable throwable) {
                    dialog.cancel();
                    new MakeToast("Failed");
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    /**
     * Replaces llContain's layout params with match-parent in both directions plus a bottom
     * margin, leaving room for the bottom banner. The margin is in raw pixels, so the 180 passed
     * by callers reserves different physical space on different screen densities.
     */
    private void setMargin(int margin) {
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        param.setMargins(0,0,0, margin);
        binding.llContain.setLayoutParams(param);
    }

    /**
     * AdMob fallback for the top slot, reached only from the native banner's onError. It clears
     * rlContainer2 and makes it visible again, since onError had just hidden it.
     */
    private void loadBannerTop(){
        binding.rlContainer2.setVisibility(View.VISIBLE);
        binding.rlContainer2.removeAllViews();
        String admobId;
        // Parity picks the unit: user_id "12" is even and uses banner2, "7" is odd and uses
        // banner1. A non-numeric id makes Integer.parseInt throw.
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
                // With both networks failed, the top container collapses and takes no space.
                binding.rlContainer2.setVisibility(View.GONE);
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(mAdView, params);
    }


    /**
     * Shows rlContainer2 and requests a Facebook native banner for it. It also clears rlContainer,
     * the bottom slot, which insertBanner clears and fills again right after this in onCreate.
     */
    private void loadFacebookNativeBanner(){
        binding.rlContainer2.setVisibility(View.VISIBLE);
        binding.rlContainer.removeAllViews();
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
                // Fallback: hide the slot, then let loadBannerTop show it again with an AdMob ad.
                loadBannerTop();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd != ad) {
                    // A callback for any ad other than this request's own object is ignored.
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
     * AdMob fallback for the bottom slot, run from the Facebook banner's onError. It clears
     * rlContainer first, so the failed Facebook view is removed before the AdMob view is added,
     * and reapplies the 180 px margin.
     */
    private void loadBanner(){
        setMargin(180);
        binding.rlContainer.removeAllViews();
        String admobId;
        // Even user ids take banner2 and odd ids take banner1; the id must parse as a decimal
        // integer.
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
     * Reserves the bottom margin, clears rlContainer, then attaches a 50dp-high Facebook banner at
     * its bottom and requests it. On error, loadBanner replaces it.
     */
    private void insertBanner() {
        setMargin(180);
        binding.rlContainer.removeAllViews();
        final String id;
        if (Integer.parseInt(SharedPrefs.getString("user_id"))%2 == 0)
            id = SharedPrefs.getString("facebook_banner2");
        else
            id = SharedPrefs.getString("facebook_banner1");

        // The id is chosen by the same parity rule: facebook_banner2 for even user ids,
        // facebook_banner1 for odd ones.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AbstractAdListener(){
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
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
     * Builds the native banner inside rlContainer2. It inflates native_banner_ad_unit, fills its
     * text, button and AdChoices icon from the ad, then registers the view so the ad library
     * handles clicks. Each id looked up below must exist in that layout, or a null view makes the
     * following calls throw.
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
        // Added at index 0 so the AdChoices icon is the first child of its container.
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
        // INVISIBLE keeps the button's space, so the row layout does not shift when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button respond to clicks. The icon view is passed separately, and
        // adView is registered as the container.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }
}
