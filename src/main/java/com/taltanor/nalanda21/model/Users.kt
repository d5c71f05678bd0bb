/*
 * Holds one person's record with agency, club, payment and personal fields, plus a mutable
 * expanded flag defaulting to false.
 */
package com.taltanor.nalanda21.model

/**
 * Because isExpanded is a constructor property, changing it alters equals and hashCode results.
 */
data class Users(
    val AgencyName: String,
    val AmtPaidDate: Any,
    val AmtPaidFlg: Any,
    val AmtPaidMethod: Any,
    val AmtPaidRefDoc: Any,
    val AmtPaidUser: Any,
    val ClubName: String,
    val CoatShoulderSize: String,
    val DOB: String,
    val DataLockedFlg: String,
    val Designation: String,
    val Gender: String,
    val Id: String,
    val Name: String,
    val PaymentOkAgFlag: Any,
    val PhoneNumber: String,
    var isExpanded:Boolean=false
)
