/*
 * Holds one coat record as strings: measurements, amounts, a video path, contact name, phone
 * number and an approval flag. Gson fills it from JSON, using the key given in SerializedName or,
 * where there is none, the property name itself. The Parcel constructor and writeToParcel carry
 * the record between Android components, and CREATOR rebuilds it on the receiving side.
 */
package com.taltanor.nalanda21.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Coat(
    val AgencyName:String ,
    @SerializedName("CoatAmount") val coatAmount:String,
    @SerializedName("CoatAbdomenSize") val coatAbdomenSize:String,
    @SerializedName("CoatChestSize") val coatChestSize:String,
    @SerializedName("CoatLength") val coatLength:String,
    @SerializedName("CoatShoulderSize") val coatShoulderSize:String,
    @SerializedName("CoatSizeAmount") val coatSizeAmount:String,
    @SerializedName("CoatVidieoPath") val coatVidieoPath:String,
    @SerializedName("CoatSize") val coatSize:String,
    val Name:String,
    val PhoneNumber:String,
    @SerializedName("CoatDetApproveFlag") val coatDetApproveFlag:String,

    ): Parcelable {
    /**
     * Reads the twelve strings in the same order that writeToParcel writes them, so reordering
     * either side shifts every field. A null string that is read back becomes the text "null"
     * through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),

        ) {
    }

    /**
     * This write order is the contract the Parcel constructor reads back, with AgencyName first
     * and coatDetApproveFlag last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AgencyName)
        parcel.writeString(coatAmount)
        parcel.writeString(coatAbdomenSize)
        parcel.writeString(coatChestSize)
        parcel.writeString(coatLength)
        parcel.writeString(coatShoulderSize)
        parcel.writeString(coatSizeAmount)
        parcel.writeString(coatVidieoPath)
        parcel.writeString(coatSize)
        parcel.writeString(Name)
        parcel.writeString(PhoneNumber)
        parcel.writeString(coatDetApproveFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that Android's Parcelable lookup finds it, and newArray returns an
     * array whose slots are all null.
     */
    companion object CREATOR : Parcelable.Creator<Coat> {
        override fun createFromParcel(parcel: Parcel): Coat {
            return Coat(parcel)
        }

        override fun newArray(size: Int): Array<Coat?> {
            return arrayOfNulls(size)
        }
    }
}
