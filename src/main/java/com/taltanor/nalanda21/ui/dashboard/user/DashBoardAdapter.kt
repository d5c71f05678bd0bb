package com.taltanor.nalanda21.ui.dashboard.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages come from a list supplied through setFragmentList, so the adapter shows no pages until it
 * is called.
 */
class DashBoardAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    private val fragmentList = mutableListOf<Fragment>()

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the stored instance, not a new one, so each page needs its own fragment object.
     */
    override fun createFragment(position: Int): Fragment =  fragmentList[position]

    fun setFragmentList(list: List<Fragment>) {
        // The old pages are replaced, not merged, and every page is rebound afterwards.
        fragmentList.clear()
        fragmentList.addAll(list)
        notifyDataSetChanged()
    }
}
