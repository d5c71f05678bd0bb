package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per fragment of the list given at construction, in list order.
 */
class AgUserDashBoardAdapter(
    activity: AppCompatActivity,
    private val fragmentList: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
