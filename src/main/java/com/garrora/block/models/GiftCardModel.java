/*
 * Gson target for a gift card catalogue: moreData, read from the more_data key, holds one
 * MoreDataItem per card, with status and type at the top.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftCardModel {

	@SerializedName("more_data")
	public List<MoreDataItem> moreData;

	@SerializedName("status")
	public String status;

	@SerializedName("type")
	public String type;

	public class MoreDataItem{

		@SerializedName("gift_card_type")
		public String giftCardType;

		@SerializedName("gift_card_id")
		public String giftCardId;

		@SerializedName("gift_card_amount")
		public String giftCardAmount;

		@SerializedName("currency_symbol")
		public String currencySymbol;

		@SerializedName("gift_card_status")
		public String giftCardStatus;

		@SerializedName("gift_card_logo")
		public String giftCardLogo;

		/**
		 * Point cost and amount are Strings, so comparing them numerically needs a parse first.
		 */
		@SerializedName("gift_card_points")
		public String giftCardPoints;
	}
}
