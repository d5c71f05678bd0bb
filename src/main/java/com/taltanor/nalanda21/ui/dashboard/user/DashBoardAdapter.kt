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

    /**
     * Id of the first page. The first list's pages keep their positions as ids; each later list
     * takes new ones, so the pager drops the old fragments and shows the new ones.
     */
    private var firstId = 0L

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the stored instance, not a new one, so each page needs its own fragment object.
     */
    override fun createFragment(position: Int): Fragment =  fragmentList[position]

    override fun getItemId(position: Int): Long = firstId + position

    override fun containsItem(itemId: Long): Boolean = itemId >= firstId && itemId < firstId + fragmentList.size

    fun setFragmentList(list: List<Fragment>) {
        // The old pages are replaced, not merged, and every page is rebound afterwards.
        firstId += fragmentList.size
        fragmentList.clear()
        fragmentList.addAll(list)
        notifyDataSetChanged()
    }
}
