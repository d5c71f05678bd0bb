package com.taltanor.nalanda21.utils

 /**
  * Compile-time constants, inlined at every use site.
  */
 const val PREF_NAME ="Nalanda21"
 const val TOKEN = "Token"
 const val USER_ID = "User Id"
 const val AG_USER_ID = "Ag User Id"
 const val PHONE_NUM = "Phone number"
 const val ROTARIAN_NAME = "Rotarian Name"
 const val IS_LOGIN = "login"
 const val IS_AG_LOGIN = "AG_LOGIN"
 const val AG_LOCKFLAG = "ag_LockFlg"
 const val USER_TYPE = "User Type"
 const val AG_APPROVED = "ag_approve"
 const val ROOM_ALLOTED = "room_alloted"
 const val NETWORK_ERROR  = "No Network Connectivity!"
 const val ROOM_SELECTED_CATEGORY = "ROOM_SELECTED_CATEGORY"
 /**
  * The server ApiService calls: the stand-in server in stubs/ on this machine (its default port).
  */
 const val BASE_URL = "http://127.0.0.1:8921/"
 /**
  * Mutable, unlike the keys above, so any code can reassign it.
  */
 var APP_UPDATE__REQUEST_CODE = 1
