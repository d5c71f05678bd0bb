/*
 * Pairs a coat size with its amount and Id, mapped from JSON by Gson.
 */
package com.taltanor.nalanda21.model

import com.google.gson.annotations.SerializedName

data class CoatSize(@SerializedName("Amount") val amount:String , val Id:String, @SerializedName("Size") val size:String)
