/*
 * Gson target for one flat configuration and balance response: a single object carries ad unit
 * ids, social links, app status flags, referral and check-in values, total points and a tasks
 * list. Almost all fields are Strings, so numeric values such as points need parsing before use;
 * only isRedeemToday and dayCount are ints. Keys absent from the JSON leave Strings null and ints
 * 0.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPointsModel {

	@SerializedName("facebook_native_banner2")
	public String facebookNativeBanner2;

	@SerializedName("package_name")
	public String packageName;

	@SerializedName("app_status")
	public String appStatus;

	/**
	 * Stored as a String, so any flag test on it has to compare text.
	 */
	@SerializedName("is_app_stop")
	public String isAppStop;

	@SerializedName("referral_point")
	public String referralPoint;

	@SerializedName("facebook_banner1")
	public String facebookBanner1;

	@SerializedName("instagram_url")
	public String instagramUrl;

	@SerializedName("total_points")
	public String totalPoints;

	@SerializedName("interstital3")
	public String interstital3;

	@SerializedName("interstital2")
	public String interstital2;

	@SerializedName("tasks")
	public List<TasksItem> tasks;

	@SerializedName("banner1")
	public String banner1;

	@SerializedName("facebook_interstitial1")
	public String facebookInterstitial1;

	/**
	 * The key spelling differs from referral_point above; each key must match the JSON exactly or
	 * its field stays null.
	 */
	@SerializedName("refferal_bonus")
	public String refferalBonus;

	@SerializedName("facebook_remark")
	public String facebookRemark;

	@SerializedName("interstital1")
	public String interstital1;

	@SerializedName("rewarded2")
	public String rewarded2;

	@SerializedName("rewarded1")
	public String rewarded1;

	@SerializedName("facebook_interstitial3")
	public String facebookInterstitial3;

	@SerializedName("site_name")
	public String siteName;

	@SerializedName("facebook_banner2")
	public String facebookBanner2;

	@SerializedName("site_referral_code")
	public String siteReferralCode;

	@SerializedName("facebook_interstitial2")
	public String facebookInterstitial2;

	@SerializedName("app_income_type")
	public String appIncomeType;

	@SerializedName("app_version_code")
	public String appVersionCode;

	/**
	 * Declared int, so a missing key yields 0 and a non-numeric JSON value makes Gson fail the
	 * whole parse.
	 */
	@SerializedName("is_redeem_today")
	public int isRedeemToday;

	@SerializedName("apmob_remark")
	public String apmobRemark;

	@SerializedName("wifi")
	public String wifi;

	@SerializedName("twitter_url")
	public String twitterUrl;

	@SerializedName("status")
	public String status;

	@SerializedName("facebook_native_banner1")
	public String facebookNativeBanner1;

	@SerializedName("appid")
	public String appid;

	@SerializedName("whatsapp_number")
	public String whatsappNumber;

	/**
	 * Also an int, with the same missing-key and non-numeric handling as isRedeemToday.
	 */
	@SerializedName("day_count")
	public int dayCount;

	@SerializedName("telegram_url")
	public String telegramUrl;

	@SerializedName("facebook_url")
	public String facebookUrl;

	@SerializedName("daily_checkin_amount")
	public String dailyCheckinAmount;

	@SerializedName("banner2")
	public String banner2;

	@SerializedName("site_welcome_coin")
	public String siteWelcomeCoin;

	@SerializedName("facebook_native2")
	public String facebookNative2;

	@SerializedName("admin_path")
	public String adminPath;

	@SerializedName("facebook_native1")
	public String facebookNative1;

	@SerializedName("youtube_url")
	public String youtubeUrl;


	/**
	 * One task entry, mixing String points and limit with an int completion flag.
	 */
	public class TasksItem{

		@SerializedName("is_impression")
		public String isImpression;

		@SerializedName("task_status")
		public String taskStatus;

		@SerializedName("task_id")
		public String taskId;

		@SerializedName("task_limit")
		public String taskLimit;

		/**
		 * No SerializedName, so Gson only fills it from a literal taskImage key; otherwise it
		 * stays 0.
		 */
		public int taskImage;

		@SerializedName("task_name")
		public String taskName;

		@SerializedName("is_task_complete")
		public int isTaskComplete;

		@SerializedName("task_create_date")
		public String taskCreateDate;

		@SerializedName("task_points")
		public String taskPoints;
	}
}
