/*
 * Single-method callback contract that hands one boolean state to its implementer.
 */
package com.taltanor.nalanda21.interfaces

interface lockUnloackInterFace {
   fun lockState(state : Boolean)
}
