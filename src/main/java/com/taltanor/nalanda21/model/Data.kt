/*
 * Parcelable record of an image path, a name, a proof id and a category id, with the parcel code
 * generated by Parcelize.
 */
package com.taltanor.nalanda21.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(@SerializedName("Image_path") val image_path:String ,@SerializedName("Name") val name:String , val address_proof_id:String, var categoryId:String ): Parcelable
