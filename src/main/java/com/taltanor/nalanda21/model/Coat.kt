package com.taltanor.nalanda21.model

import android.os.Parcel
import android.os.Parcelable

data class Coat(
    val AgencyName:String ,
    val CoatAmount:String,
    val CoatAbdomenSize:String,
    val CoatChestSize:String,
    val CoatLength:String,
    val CoatShoulderSize:String,
    val CoatSizeAmount:String,
    val CoatVidieoPath:String,
    val CoatSize:String,
    val Name:String,
    val PhoneNumber:String,
    val CoatDetApproveFlag:String,

    ): Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. A null read becomes the text
     * "null" through toString, never a null value.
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
     * Order must match the Parcel constructor; a new field goes at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AgencyName)
        parcel.writeString(CoatAmount)
        parcel.writeString(CoatAbdomenSize)
        parcel.writeString(CoatChestSize)
        parcel.writeString(CoatLength)
        parcel.writeString(CoatShoulderSize)
        parcel.writeString(CoatSizeAmount)
        parcel.writeString(CoatVidieoPath)
        parcel.writeString(CoatSize)
        parcel.writeString(Name)
        parcel.writeString(PhoneNumber)
        parcel.writeString(CoatDetApproveFlag)
    }

    /**
     * Zero: the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR.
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
