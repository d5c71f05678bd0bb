package com.taltanor.nalanda21.model

import android.os.Parcel
import android.os.Parcelable

data class ApproveDetails(var CoatDetApproveFlag: String?,
                          var FamilyDetApproveFlag: String?,
                          var PayApproveFlag: String?,
                          var PersonalDetAppoveFlag: String?,
                          var isExpanded:Boolean=false): Parcelable {

    /**
     * Fields are read in the same order writeToParcel writes them; reordering either side shifts
     * every value. Any nonzero byte reads back as expanded.
     */
    constructor(parcel:Parcel):this(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readByte() != 0.toByte()){

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CoatDetApproveFlag)
        parcel.writeString(FamilyDetApproveFlag)
        parcel.writeString(PayApproveFlag)
        parcel.writeString(PersonalDetAppoveFlag)
        // Parcel has no boolean write here, so isExpanded travels as a byte: 1 or 0.
        parcel.writeByte(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApproveDetails> {
        override fun createFromParcel(parcel: Parcel): ApproveDetails {
            return ApproveDetails(parcel)
        }

        override fun newArray(size: Int): Array<ApproveDetails?> {
            return arrayOfNulls(size)
        }
    }

}
