/*
 * Aggregate profile record deserialized by Gson, nesting coat, family, payment, profile, bachelor,
 * approval and address-proof data.
 */
package com.taltanor.nalanda21.model

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName map by their Kotlin names, so address_proof_flg, Phone,
 * bachelorDetails and approveDetails need JSON keys spelled exactly that way.
 */
data class AgProfile(
    @SerializedName("Coat") val coat: Coat,
    @SerializedName("FamilyMembers") val familyMembers: FamilyMembers,
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Family_Flg") val family_Flg : String,
    val address_proof_flg : String,
    @SerializedName("Payment") val payment: Payment,
    val Phone: String,
    @SerializedName("Profile") val profile: Profile,
   val bachelorDetails: BachelorDetailsModelAg,
    @SerializedName("AddressProof") val addressProof: List<AddressProofAg>,
   val approveDetails: ApproveDetails,
    @SerializedName("User_Type") val user_Type : String
)
