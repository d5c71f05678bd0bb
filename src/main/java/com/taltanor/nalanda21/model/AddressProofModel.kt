/*
 * Address-proof record with six nullable strings and mutable image_path and name, mapped by Gson
 * and passed between Android components as a Parcelable. Parcel reading and writing are
 * positional.
 */
package com.taltanor.nalanda21.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressProofModel(
    val id: String?,
    val Age_Limit_Fl: String?,
    @SerializedName("Image_path") var image_path: String?,
    @SerializedName("Name") var name: String?,
    val User_Fl: String?,
    val category_ID: String?
):Parcelable{
    /**
     * Unlike AddressProofAg, nulls survive the round trip because readString() results are
     * assigned directly to nullable fields.
     */
    constructor(parcel: Parcel) : this(
        id = (parcel.readString()),
        Age_Limit_Fl = (parcel.readString()),
        image_path = (parcel.readString()),
        name = (parcel.readString()),
        User_Fl = (parcel.readString()),
        category_ID = (parcel.readString())
    ) {
    }

    /**
     * Field order here must match the secondary constructor exactly; swapping two writes would
     * silently swap those values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(Age_Limit_Fl)
        parcel.writeString(image_path)
        parcel.writeString(name)
        parcel.writeString(User_Fl)
        parcel.writeString(category_ID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes a static field of that name, which Android uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<AddressProofModel> {
        override fun createFromParcel(parcel: Parcel): AddressProofModel {
            return AddressProofModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressProofModel?> {
            return arrayOfNulls(size)
        }
    }

}
