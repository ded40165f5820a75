/*
 * Gson target for an FAQ response: a status string and a data list of DataItem entries, each an
 * id, title, description, status and creation date, all as Strings.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FAQModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;


	public class DataItem{

		@SerializedName("faq_status")
		public String faqStatus;

		@SerializedName("faq_id")
		public String faqId;

		@SerializedName("faq_create_date")
		public String faqCreateDate;

		@SerializedName("faq_description")
		public String faqDescription;

		@SerializedName("faq_title")
		public String faqTitle;
	}
}
