/*
 * Gson target for a plain result: status, type and earned points, all as Strings.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

public class SuccessModel {

	@SerializedName("status")
	public String status;

	@SerializedName("type")
	public String type;

	@SerializedName("user_earned_points")
	public String userEarnedPoints;
}
