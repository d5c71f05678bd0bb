/*
 * Serves fragment pages to a FragmentPagerAdapter, building the personal, coat and bank fragments
 * for positions 0, 1 and 2 and reporting totalTabs as the page count.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.BankAgFragment
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.CoatAgFragment
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.PersonalAgFragment

class ViewPagerAdapter(
    context: Context,
    fm: FragmentManager,
    var totalTabs: Int
) : FragmentPagerAdapter(fm) {
    var context: Context
    init {
        this.context = context
        this.totalTabs = totalTabs
    }
    /**
     * Each call builds a fresh fragment through its no-argument constructor, so any page data must
     * come from somewhere other than arguments.
     */
    override fun getItem(position: Int): Fragment {
       when(position){
           0 -> {
               return PersonalAgFragment()
           }
           1 -> {
               return CoatAgFragment()
           }
           2 -> {
               return BankAgFragment()
           }
       }
        return getItem(position)
    }

    /**
     * The pager asks for positions 0 to totalTabs - 1, and only 0 to 2 have a page built in
     * getItem.
     */
    override fun getCount(): Int {
        return totalTabs
    }
}
