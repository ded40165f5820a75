/*
 * Gson target for an app list response: moreData, from the more_data key, holds one MoreDataItem
 * per app with its package name, link, logo, points and counts as Strings.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoreAppsModel {

	@SerializedName("more_data")
	public List<MoreDataItem> moreData;

	@SerializedName("status")
	public String status;

	@SerializedName("type")
	public String type;

	public class MoreDataItem{

		@SerializedName("app_type")
		public String appType;

		@SerializedName("app_update_date")
		public String appUpdateDate;

		/**
		 * No SerializedName, so Gson only fills it from a literal isInstalled key; otherwise it
		 * stays false until set in code.
		 */
		public boolean isInstalled;

		@SerializedName("app_description")
		public String appDescription;

		@SerializedName("app_wifi_enable")
		public String appWifiEnable;

		@SerializedName("app_created_date")
		public String appCreatedDate;

		@SerializedName("app_amount")
		public String appAmount;

		@SerializedName("app_install_count")
		public String appInstallCount;

		@SerializedName("app_link")
		public String appLink;

		@SerializedName("app_status")
		public String appStatus;

		@SerializedName("logo")
		public String logo;

		@SerializedName("id")
		public String id;

		@SerializedName("app_name")
		public String appName;

		@SerializedName("points")
		public String points;

		@SerializedName("app_package_name")
		public String appPackageName;
	}
}
