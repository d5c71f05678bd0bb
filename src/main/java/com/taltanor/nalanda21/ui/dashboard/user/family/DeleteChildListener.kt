/*
 * Callbacks for deleting a proof photo and for closing the proof dialog.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

interface DeleteChildListener {
    fun onDeletePhoto(position: Int, addressProof: String)
    fun onCloseProofDialog(sizeOfList: String)
}
