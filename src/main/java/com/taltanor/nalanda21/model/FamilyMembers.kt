package com.taltanor.nalanda21.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The member's last family save as the AG sees it; spouseRoomRent is null when no spouse was added.
 */
@Parcelize
data class FamilyMembers(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("SharedRoomRent")
    val sharedRoomRent: String?,
    @SerializedName("SpouseRoomRent")
    val spouseRoomRent: String?,
    @SerializedName("ChildLess5Count")
    val childLess5Count: String?,
    @SerializedName("Child5To12Count")
    val child5To12Count: String?,
    @SerializedName("ChildGrt12Count")
    val childGrt12Count: String?,
    @SerializedName("ExtraRoomCount")
    val extraRoomCount: String?,
    @SerializedName("ExtraRoomRent")
    val extraRoomRent: String?,
    @SerializedName("Total")
    val totalAmount: String?
) : Parcelable
