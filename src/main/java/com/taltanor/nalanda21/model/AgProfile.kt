package com.taltanor.nalanda21.model

/**
 * Every property is non-null, so each value must be supplied; AddressProof may still be an empty
 * list.
 */
data class AgProfile(
    val Coat: Coat,
    val FamilyMembers: FamilyMembers,
    val Id: String,
    val Name: String,
    val Family_Flg : String,
    val address_proof_flg : String,
    val Payment: Payment,
    val Phone: String,
    val Profile: Profile,
   val bachelorDetails: BachelorDetailsModelAg,
    val AddressProof: List<AddressProofAg>,
   val approveDetails: ApproveDetails,
    val User_Type : String
)
