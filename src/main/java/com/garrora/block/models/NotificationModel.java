/*
 * Gson target for a notification list: data holds DataItem entries with id, status, time, type,
 * link and title, all Strings.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	public class DataItem{

		@SerializedName("notification_id")
		public String notificationId;

		@SerializedName("notification_status")
		public String notificationStatus;

		/**
		 * Field and key both keep the spelling notificaiton; the key must match the JSON exactly
		 * or the time stays null.
		 */
		@SerializedName("notificaiton_time")
		public String notificaitonTime;

		@SerializedName("notification_type")
		public String notificationType;

		@SerializedName("notification_link")
		public String notificationLink;

		@SerializedName("notification_title")
		public String notificationTitle;
	}
}
