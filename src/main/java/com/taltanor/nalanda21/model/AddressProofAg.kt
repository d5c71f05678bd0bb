package com.taltanor.nalanda21.model

import android.os.Parcel
import android.os.Parcelable

data class AddressProofAg(
    val Image_path: String,
    val Name: String,
    val category_ID: String
):Parcelable{
    /**
     * Reads must follow the writeToParcel order. A null read becomes the text "null", not null.
     */
    constructor(parcel: Parcel) : this(
        Image_path = (parcel.readString()).toString(),
        Name = (parcel.readString()).toString(),
        category_ID = (parcel.readString()).toString()
    ) {
    }

    /**
     * Order must match the parcel constructor, or fields swap when the object is rebuilt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Image_path)
        parcel.writeString(Name)
        parcel.writeString(category_ID)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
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
