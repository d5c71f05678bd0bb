/*
 * Gson reads a reply holding Message, Status and a data list, each item carrying bachelor room
 * fields under their own JSON keys.
 */
package com.taltanor.nalanda21.response

import com.google.gson.annotations.SerializedName

data class BachelorResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String
) {
    /**
     * The item's Kotlin names differ from its JSON keys, so the SerializedName values, not the
     * property names, must match the JSON.
     */
    data class Data(
        @SerializedName("address_proof_id")
        val addressProofId: String,
        @SerializedName("BachelorRoomStat_Flg")
        val bachelorRoomStatFlg: Int,
        @SerializedName("Image_path")
        val imagePath: String,
        @SerializedName("Name")
        val name: String,
        @SerializedName("RoomRent")
        val roomRent: Int,
        @SerializedName("FamilyDetApproveFlag")
        val familyDetApproveFlag: String
        )
}
