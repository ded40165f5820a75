/*
 * Gson target for a category list response: the top level carries status and type strings, and
 * data holds one DataItem per category.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	@SerializedName("type")
	public String type;

	/**
	 * Every field is a String, so ids and dates need parsing before numeric or date use.
	 */
	public class DataItem{

		@SerializedName("category_image")
		public String categoryImage;

		@SerializedName("created_date")
		public String createdDate;

		@SerializedName("id")
		public String id;

		@SerializedName("category_name")
		public String categoryName;

		@SerializedName("category_status")
		public String categoryStatus;
	}
}
