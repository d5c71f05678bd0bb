/*
 * Holds the Gson-parsed reply that carries the room and per-person rent rates, together with the
 * server's Message and Status text.
 */
package com.taltanor.nalanda21.model

import com.google.gson.annotations.SerializedName

/**
 * The per-day rent rates; data[0] is the table. Every rate must be integer text, since several are
 * read with toInt().
 */
data class FamilyRent(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("data")
    val data: List<Data>
) {
    /**
     * All nine rates are declared as non-null Strings. Gson sets fields by reflection, though, so
     * a key missing from the JSON still leaves its field null despite the Kotlin type.
     */
    data class Data(
        @SerializedName("RotarianRoomRent")
        val rotarianRoomRent: String,
        @SerializedName("BachelorRoomDiscount")
        val bachelorRoomDiscount: String,
        @SerializedName("SpouseRoomRent")
        val spouseRoomRent: String,
        @SerializedName("ChildBelow5YrRent")
        val childBelow5YrRent: String,
        @SerializedName("ChildBetn5To12Rent")
        val childBetn5To12Rent: String,
        @SerializedName("ChildAbove12YearRent")
        val childAbove12YearRent: String,
        @SerializedName("AdditionalRoomRent")
        val additionalRoomRent: String,
        @SerializedName("AdultRoomRent")
        val adultRoomRent: String,
        @SerializedName("BachelorSeperateRoomRent")
        val bachelorSeperateRoomRent: String
    )
}
