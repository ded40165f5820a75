/*
 * Looks up the redeem screen's views once from the inflated root: the back button, the points
 * label, the gift card grid and the two ad containers.
 */
package com.garrora.block.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.block.R;

/**
 * The views of activity_redeem_reward that RedeemRewardActivity binds
 */
public class ActivityRedeemRewardBinding {
    public final ImageView ivBack;
    public final LinearLayout llMain;
    public final LinearLayout llContain;
    /**
     * RedeemRewardActivityTest expects "Current Points : 1800" here after logging in with 1800
     * points.
     */
    public final TextView tvTotalPoints;
    public final RecyclerView rvGiftVoucher;
    /**
     * AdsTest reads rlContainer as the bottom banner container and rlContainer2 as the top native
     * banner container.
     */
    public final RelativeLayout rlContainer;
    public final RelativeLayout rlContainer2;

    public ActivityRedeemRewardBinding(View root) {
        ivBack = root.findViewById(R.id.iv_back);
        llMain = root.findViewById(R.id.ll_main);
        llContain = root.findViewById(R.id.ll_contain);
        tvTotalPoints = root.findViewById(R.id.tv_total_points);
        rvGiftVoucher = root.findViewById(R.id.rv_gift_voucher);
        rlContainer = root.findViewById(R.id.rl_container);
        rlContainer2 = root.findViewById(R.id.rl_container2);
    }
}
