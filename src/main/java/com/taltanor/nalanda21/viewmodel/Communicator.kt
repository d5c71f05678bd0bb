/*
 * Passes a Long between observers sharing this ViewModel through a LiveData.
 */
package com.taltanor.nalanda21.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Communicator :ViewModel(){
    val message = MutableLiveData<Any>()

    fun setCommunicator(msg :Long){
        message.value = msg
    }
}
