/*
 * Gson target for a help history response: data lists DataItem entries, each a question, its
 * answer, a status and a creation date, all as Strings.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpHistoryModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	@SerializedName("type")
	public String type;

	public class DataItem{

		@SerializedName("question")
		public String question;

		@SerializedName("answer")
		public String answer;

		@SerializedName("created_date")
		public String createdDate;

		@SerializedName("status")
		public String status;
	}
}
