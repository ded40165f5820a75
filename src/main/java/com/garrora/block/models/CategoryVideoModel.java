/*
 * Gson target for a video list response; data holds one DataItem per video alongside top-level
 * status and type strings.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryVideoModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	@SerializedName("type")
	public String type;

	public class DataItem{
		@SerializedName("category_image")
		public String categoryImage;

		@SerializedName("video_thumb")
		public String videoThumb;

		@SerializedName("video_link")
		public String videoLink;

		/**
		 * Points arrive as a String, so any arithmetic on them needs an explicit parse first.
		 */
		@SerializedName("video_points")
		public String videoPoints;

		@SerializedName("video_category_id")
		public String videoCategoryId;

		@SerializedName("id")
		public String id;

		@SerializedName("category_name")
		public String categoryName;

		/**
		 * Watched state is a String, not a boolean, so it has to be compared as text.
		 */
		@SerializedName("is_watched")
		public String isWatched;

		@SerializedName("video_title")
		public String videoTitle;

		@SerializedName("video_created_date")
		public String videoCreatedDate;
	}
}
