package com.taltanor.nalanda21.response

data class LoginResponse(
    val Message: String,
    val Status: String,
    val Token: String,
    val UserID: String,
    val UserName: String,
    val User_Type: String,
    val RoomsAllocated: String
)
