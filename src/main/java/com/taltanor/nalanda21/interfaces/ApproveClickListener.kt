/*
 * Callback contract for requesting a dialog identified by an integer tag.
 */
package com.taltanor.nalanda21.interfaces

interface ApproveClickListener {
   fun showDialog (tag : Int)
}
