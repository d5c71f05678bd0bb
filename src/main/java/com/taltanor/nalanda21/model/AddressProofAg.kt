/*
 * Immutable address-proof record that Gson fills from the JSON keys Image_path and Name and that
 * Android can pass between components as a Parcelable. The parcel constructor must read the three
 * strings in the same order writeToParcel writes them.
 */
package com.taltanor.nalanda21.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressProofAg(
    @SerializedName("Image_path") val image_path: String,
    @SerializedName("Name") val name: String,
    val category_ID: String
):Parcelable{
    /**
     * A null string read here becomes the literal text "null" through toString(), so these fields
     * are never null after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        image_path = (parcel.readString()).toString(),
        name = (parcel.readString()).toString(),
        category_ID = (parcel.readString()).toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_path)
        parcel.writeString(name)
        parcel.writeString(category_ID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressProofAg> {
        override fun createFromParcel(parcel: Parcel): AddressProofAg {
            return AddressProofAg(parcel)
        }

        override fun newArray(size: Int): Array<AddressProofAg?> {
            return arrayOfNulls(size)
        }
    }

}
