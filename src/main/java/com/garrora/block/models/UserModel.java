/*
 * Gson target for a user response: data is one Data object, not a list, with status and type at
 * the top.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

public class UserModel {

	@SerializedName("data")
	public Data data;

	@SerializedName("status")
	public String status;

	@SerializedName("type")
	public String type;

	/**
	 * Fields keep snake_case names matching their keys; ids, phone number, referral code and
	 * status are all Strings.
	 */
	public class Data{

		@SerializedName("user_create_date")
		public String user_create_date;

		@SerializedName("user_imei_number")
		public String user_imei_number;

		@SerializedName("user_id")
		public String user_id;

		@SerializedName("user_device_id")
		public String user_device_id;

		@SerializedName("user_phone_number")
		public String user_phone_number;

		@SerializedName("user_referral_code")
		public String user_referral_code;

		@SerializedName("user_status")
		public String user_status;
	}
}
