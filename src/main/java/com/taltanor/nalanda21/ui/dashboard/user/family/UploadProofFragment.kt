/*
 * Declares two file-private string constants whose values are "param1" and "param2".
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
