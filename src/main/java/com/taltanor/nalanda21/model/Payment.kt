/*
 * Holds one payment record that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. Properties with @SerializedName take their JSON key from it, and the three
 * without it use the property name as the key. writeToParcel and the Parcel constructor must
 * handle the same eleven strings in the same order, because the parcel is read back by position.
 */
package com.taltanor.nalanda21.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("AmtPaidDate") val amtPaidDate: String,
    @SerializedName("AmtPaidFlg") val amtPaidFlg: String,
    @SerializedName("AmtPaidMethod") val amtPaidMethod: String,
    @SerializedName("AmtPaidRefDoc") val amtPaidRefDoc: String,
    val AmtPaidUser: String,
    @SerializedName("CoatAmount") val coatAmount: String,
    val PaymentOkAgFlag: String,
    @SerializedName("RoomRent") val roomRent: String,
    @SerializedName("TotalPaid") val totalPaid: String,
    @SerializedName("PayApproveFlag") val payApproveFlag: String,
    val RoomsAllocated: String
) : Parcelable {
    /**
     * Each readString() result goes into a string template, so a null read becomes the text "null"
     * instead of breaking the non-null String properties.
     */
    constructor(parcel: Parcel) : this(
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}"
    ) {
    }

    /**
     * The write order must match the constructor's parameter order; a new field has to go into the
     * same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amtPaidDate)
        parcel.writeString(amtPaidFlg)
        parcel.writeString(amtPaidMethod)
        parcel.writeString(amtPaidRefDoc)
        parcel.writeString(AmtPaidUser)
        parcel.writeString(coatAmount)
        parcel.writeString(PaymentOkAgFlag)
        parcel.writeString(roomRent)
        parcel.writeString(totalPaid)
        parcel.writeString(payApproveFlag)
        parcel.writeString(RoomsAllocated)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through the static CREATOR field, which a companion object with
     * this name provides. newArray returns slots that stay null until filled.
     */
    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(parcel)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
