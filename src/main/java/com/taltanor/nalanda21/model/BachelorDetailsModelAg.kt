package com.taltanor.nalanda21.model

import android.os.Parcel
import android.os.Parcelable

data class BachelorDetailsModelAg(val BachelorRoomStat_Flg:String,val RoomRent:String, val Image_path:String,val Name:String):Parcelable {
    /**
     * Reads must follow writeToParcel's order. A null read becomes the four-letter text "null"
     * through String.valueOf, never a Kotlin null.
     */
    constructor(parcel: Parcel) : this(
            java.lang.String.valueOf(parcel.readString()),
            java.lang.String.valueOf(parcel.readString()),
            java.lang.String.valueOf(parcel.readString()),
            java.lang.String.valueOf(parcel.readString())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(BachelorRoomStat_Flg)
        parcel.writeString(RoomRent)
        parcel.writeString(Image_path)
        parcel.writeString(Name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BachelorDetailsModelAg> {
        override fun createFromParcel(parcel: Parcel): BachelorDetailsModelAg {
            return BachelorDetailsModelAg(parcel)
        }

        override fun newArray(size: Int): Array<BachelorDetailsModelAg?> {
            return arrayOfNulls(size)
        }
    }
}
