/*
 * Gson target for a redemption history response: data holds one DataItem per request with the gift
 * card type, amount, points and logo plus user id, details and creation date.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemHistoryModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	@SerializedName("type")
	public String type;

	public class DataItem{

		@SerializedName("gift_card_amount")
		public String giftCardAmount;

		@SerializedName("gift_card_logo")
		public String giftCardLogo;

		@SerializedName("gift_card_type")
		public String giftCardType;

		@SerializedName("gift_card_points")
		public String giftCardPoints;

		/**
		 * Each entry carries its own status and reason, separate from the top-level response
		 * status.
		 */
		@SerializedName("status")
		public String status;

		@SerializedName("reason")
		public String reason;

		@SerializedName("user_id")
		public String userId;

		@SerializedName("created_date")
		public String createdDate;

		@SerializedName("user_detail")
		public String userDetail;
	}
}
