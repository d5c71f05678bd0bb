package com.taltanor.nalanda21.model

import com.iamkamrul.expandablerecyclerviewlist.model.ParentListItem

    /**
     * Each entry of movieList is shown as a child row under this category.
     */
    data class Category(val name: String, val movieList: List<CategoryList>) : ParentListItem {

        override fun getChildItemList(): List<*> {
            return movieList
        }

        /**
         * Every category starts collapsed, whatever its content.
         */
        override fun isInitiallyExpanded(): Boolean {
            return false
        }
    }
