/*
 * Holds four approval flag strings mapped from JSON keys by Gson, plus an isExpanded state, and
 * passes them between Android components as a Parcelable. The parcel constructor reads the fields
 * back in exactly the order writeToParcel writes them.
 */
package com.taltanor.nalanda21.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApproveDetails(@SerializedName("CoatDetApproveFlag") var coatDetApproveFlag: String?,
                          @SerializedName("FamilyDetApproveFlag") var familyDetApproveFlag: String?,
                          @SerializedName("PayApproveFlag") var payApproveFlag: String?,
                          @SerializedName("PersonalDetAppoveFlag") var personalDetAppoveFlag: String?,
                          var isExpanded:Boolean=false): Parcelable {

    /**
     * Reads must follow writeToParcel's order: four strings, then one byte. Any nonzero byte
     * becomes true, so a written 1 gives isExpanded = true.
     */
    constructor(parcel:Parcel):this(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readByte() != 0.toByte()){

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coatDetApproveFlag)
        parcel.writeString(familyDetApproveFlag)
        parcel.writeString(payApproveFlag)
        parcel.writeString(personalDetAppoveFlag)
        // isExpanded is written as a byte, 1 for true and 0 for false, and the parcel constructor
        // decodes it.
        parcel.writeByte(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild single instances and arrays
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ApproveDetails> {
        override fun createFromParcel(parcel: Parcel): ApproveDetails {
            return ApproveDetails(parcel)
        }

        override fun newArray(size: Int): Array<ApproveDetails?> {
            return arrayOfNulls(size)
        }
    }

}
