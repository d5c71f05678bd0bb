/*
 * Holds the Gson-parsed reply to a family-details request. It carries the server's Message and
 * Status text and a list of Data rows, whose fields are matched to JSON keys by @SerializedName.
 */
package com.taltanor.nalanda21.model

import com.google.gson.annotations.SerializedName

/**
 * An empty data list means the member has saved no family yet.
 */
data class FamilyDetails(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("data")
    val data: List<Data>
) {
    /**
     * Every count and rent is kept as nullable text exactly as the server sends it. A key absent
     * from the JSON leaves its field null, so callers must convert and null-check the values
     * themselves.
     */
    data class Data(
        @SerializedName("FamilyDetApproveFlag")
        val familyDetApproveFlag: String?,
        @SerializedName("ChildGrt12Count")
        val childGrt12Count: String?,
        @SerializedName("ChildLess5Count")
        val childLess5Count: String?,
        @SerializedName("Child5To12Count")
        val childBetn5To12Count: String?,
        @SerializedName("SpouseCount")
        val spouseCount: String?,
        @SerializedName("ExtraRoomCount")
        val extraRoomCount: String?,
        @SerializedName("ExtraRoomRent")
        val extraRoomRent: String?,
        @SerializedName("SharedRoomRent")
        val sharedRoomRent: String?,
        @SerializedName("AdultCount")
        val adultCount: String?,
        @SerializedName("Total")
        val total: String?
    )
}
