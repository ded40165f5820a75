/*
 * Gson target for a single page response; unlike the list models, data maps to one Data object, so
 * a JSON array under data would fail to parse.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

public class FPTmodel{

	@SerializedName("data")
	public Data data;

	@SerializedName("status")
	public String status;

	@SerializedName("type")
	public String type;

	/**
	 * Page name, type, description and status all arrive as Strings.
	 */
	public class Data{

		@SerializedName("created_date")
		public String createdDate;

		@SerializedName("page_status")
		public String pageStatus;

		@SerializedName("page_id")
		public String pageId;

		@SerializedName("page_type")
		public String pageType;

		@SerializedName("page_name")
		public String pageName;

		@SerializedName("page_description")
		public String pageDescription;
	}
}
