package com.taltanor.nalanda21.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(val Image_path:String ,val Name:String , val address_proof_id:String, var categoryId:String ): Parcelable
