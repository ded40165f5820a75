/*
 * Gson target for terms and conditions content: data holds DataItem entries, each with an id,
 * title, description, status and creation date as Strings, beside a top-level status.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TandQModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	public class DataItem{

		@SerializedName("terms_conditions_created_date")
		public String termsConditionsCreatedDate;

		@SerializedName("terms_conditions_title")
		public String termsConditionsTitle;

		@SerializedName("terms_conditions_status")
		public String termsConditionsStatus;

		@SerializedName("terms_conditions_description")
		public String termsConditionsDescription;

		@SerializedName("terms_conditions_id")
		public String termsConditionsId;
	}
}
