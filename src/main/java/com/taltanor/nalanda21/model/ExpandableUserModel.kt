/*
 * Wraps an AgProfile as one row of an expandable list, tagged by type as PARENT or CHILD, and
 * keeps its expanded state.
 */
package com.taltanor.nalanda21.model

class ExpandableUserModel {
    var type = 0


    var isExpanded = false
    lateinit var userParent: AgProfile
    private var isCloseShown = false

    lateinit var userChild: AgProfile

    /**
     * Sets userChild to the same profile as userParent, so both properties can be read.
     */
    constructor(type: Int, userParent: AgProfile, isExpanded: Boolean = false, isCloseShown:Boolean = false){
        this.type = type
        this.userParent = userParent
        this.userChild = userParent
        this.isExpanded = isExpanded
        this.isCloseShown = isCloseShown
    }

    /**
     * Leaves userParent unset, so reading it on an object built this way throws
     * UninitializedPropertyAccessException.
     */
    constructor(type: Int, isExpanded: Boolean = false, userChild: AgProfile,isCloseShown:Boolean = false){
        this.type = type

        this.userChild = userChild
        this.isExpanded = isExpanded
        this.isCloseShown = isCloseShown
    }

    companion object {
        const val PARENT = 1

        const val CHILD = 2
    }
}
