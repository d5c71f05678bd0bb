package com.taltanor.nalanda21.model

import android.os.Parcel
import android.os.Parcelable

data class Payment(
    val AmtPaidDate: String,
    val AmtPaidFlg: String,
    val AmtPaidMethod: String,
    val AmtPaidRefDoc: String,
    val AmtPaidUser: String,
    val CoatAmount: String,
    val PaymentOkAgFlag: String,
    val RoomRent: String,
    val TotalPaid: String,
    val PayApproveFlag: String,
    val RoomsAllocated: String
) : Parcelable {
    /**
     * Fields are read back in the exact order writeToParcel writes them, so adding or reordering a
     * property means changing both places. A null read is wrapped in a string template and becomes
     * the text "null", never a Kotlin null.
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AmtPaidDate)
        parcel.writeString(AmtPaidFlg)
        parcel.writeString(AmtPaidMethod)
        parcel.writeString(AmtPaidRefDoc)
        parcel.writeString(AmtPaidUser)
        parcel.writeString(CoatAmount)
        parcel.writeString(PaymentOkAgFlag)
        parcel.writeString(RoomRent)
        parcel.writeString(TotalPaid)
        parcel.writeString(PayApproveFlag)
        parcel.writeString(RoomsAllocated)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the unparceling factory through a static field named CREATOR, which this named
     * companion object provides.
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
