/*
 * Carries a room status flag, rent, image path and name as non-null strings mapped from JSON keys
 * by Gson, and sends them through a Parcel. The parcel constructor reads the four strings back in
 * the order writeToParcel writes them.
 */
package com.taltanor.nalanda21.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BachelorDetailsModelAg(@SerializedName("BachelorRoomStat_Flg") val bachelorRoomStat_Flg:String,@SerializedName("RoomRent") val roomRent:String, @SerializedName("Image_path") val image_path:String,@SerializedName("Name") val name:String):Parcelable {
    /**
     * String.valueOf keeps the fields non-null: a null read from the parcel becomes the
     * four-letter text "null" rather than a null field.
     */
    constructor(parcel: Parcel) : this(
            java.lang.String.valueOf(parcel.readString()),
            java.lang.String.valueOf(parcel.readString()),
            java.lang.String.valueOf(parcel.readString()),
            java.lang.String.valueOf(parcel.readString())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bachelorRoomStat_Flg)
        parcel.writeString(roomRent)
        parcel.writeString(image_path)
        parcel.writeString(name)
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
