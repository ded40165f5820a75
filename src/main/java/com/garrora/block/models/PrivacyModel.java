/*
 * Gson target for privacy policy content: data holds DataItem entries, each with an id, title,
 * description, status and creation date as Strings, beside a top-level status.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivacyModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	public class DataItem{

		@SerializedName("privacy_policy_description")
		public String privacyPolicyDescription;

		@SerializedName("privacy_policy_status")
		public String privacyPolicyStatus;

		@SerializedName("privacy_policy_id")
		public String privacyPolicyId;

		@SerializedName("privacy_policy_created_date")
		public String privacyPolicyCreatedDate;

		@SerializedName("privacy_policy_title")
		public String privacyPolicyTitle;
	}
}
