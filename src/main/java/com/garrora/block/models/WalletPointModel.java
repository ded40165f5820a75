/*
 * Gson target for a points breakdown: referral, more-apps, task, entertainment and join points,
 * each a String needing a parse before any arithmetic.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

public class WalletPointModel {

	@SerializedName("refferal_points")
	public String refferalPoints;

	@SerializedName("more_apps_point")
	public String moreAppsPoint;

	@SerializedName("status")
	public String status;

	@SerializedName("task_points")
	public String taskPoints;

	@SerializedName("entertainment_point")
	public String entertainment_point;

	@SerializedName("join_points")
	public String join_points;
}
