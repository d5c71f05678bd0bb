/*
 * Holds one name; Category shows each of these as a child row.
 */
package com.taltanor.nalanda21.model

data class CategoryList(val name: String)
