/*
 * Callback contract whose two methods each take one string argument, frag_no.
 */
package com.taltanor.nalanda21.interfaces

interface UpdateFragListener {
    fun updateFrag(frag_no:String)
    fun updatePreviousFrag(frag_no:String)
}
