/*
 * Looks up the notification screen's views once from the inflated root, so the activity can read
 * them as final fields.
 */
package com.garrora.block.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.block.R;

/**
 * The views of activity_notification that NotificationActivity binds
 */
public class ActivityNotificationBinding {
    public final ImageView ivBack;
    public final TextView tvNoData;
    public final RecyclerView rvNotification;
    /**
     * AdsTest reads rlContainer as the bottom ad container and rlContainer2 as the top one.
     */
    public final RelativeLayout rlContainer;
    public final RelativeLayout rlContainer2;

    /**
     * findViewById returns null for an id the layout lacks, so root must be the inflated
     * activity_notification view.
     */
    public ActivityNotificationBinding(View root) {
        ivBack = root.findViewById(R.id.iv_back);
        tvNoData = root.findViewById(R.id.tv_no_data);
        rvNotification = root.findViewById(R.id.rv_notification);
        rlContainer = root.findViewById(R.id.rl_container);
        rlContainer2 = root.findViewById(R.id.rl_container2);
    }
}
