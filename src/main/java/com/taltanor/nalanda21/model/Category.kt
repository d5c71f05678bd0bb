package com.taltanor.nalanda21.model

import com.iamkamrul.expandablerecyclerviewlist.model.ParentListItem

    /**
     * Each entry of childList is shown as a child row under this category.
     */
    data class Category(val name: String, val childList: List<CategoryList>) : ParentListItem {

        override fun getChildItemList(): List<*> {
            return childList
        }

        /**
         * Every category starts collapsed, whatever its content.
         */
        override fun isInitiallyExpanded(): Boolean {
            return false
        }
    }
