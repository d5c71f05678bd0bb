/*
 * Shows a fixed number of expandable rows, each holding a three-tab TabLayout above a ViewPager of
 * fragments. bindItems first resets a row to collapsed with its arrow at 0 degrees, then wires the
 * header tap to flip the arrow between 0 and 180 degrees and toggle the expandable layout. It then
 * rebuilds the tabs, gives the pager a new ViewPagerAdapter sized to the tab count and links the
 * two both ways, so swiping selects the matching tab and selecting a tab moves the pager. The
 * context passed in must be an AppCompatActivity, since its support FragmentManager backs every
 * pager.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.taltanor.nalanda21.R
import com.github.aakira.expandablelayout.ExpandableRelativeLayout
import com.google.android.material.tabs.TabLayout

class CoatListAdapter(private val context: Context) : RecyclerView.Adapter<CoatListAdapter.DetailsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recyclerview, parent, false)
        return DetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        holder.bindItems(context)
    }

    override fun getItemCount(): Int {
        // The row count is fixed at 6 and comes from no data, so every row binds the same content.
        return 6
    }

    class DetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        fun bindItems(context: Context) {
            // Collapsing on every bind means a recycled row never shows up open, or with an arrow
            // turned for another position.
            itemView.findViewById<ExpandableRelativeLayout>(R.id.expandableLayout1).collapse()
            itemView.findViewById<ImageView>(R.id.ivArrow).rotation = 0f
            itemView.findViewById<LinearLayout>(R.id.ll_main).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The arrow's rotation is the only record of open or closed: at 0 a tap turns
                    // it to 180 while the toggle opens the layout, and the next tap reverses both.
                    if (itemView.findViewById<ImageView>(R.id.ivArrow).rotation == 0f) {
                        itemView.findViewById<ImageView>(R.id.ivArrow).rotation = +180f
                    } else {
                        itemView.findViewById<ImageView>(R.id.ivArrow).rotation = 0f
                    }
                    itemView.findViewById<ExpandableRelativeLayout>(R.id.expandableLayout1).toggle()
                }

            })
            // Taps on the whole row go to onClick below, which only writes a log line.
            itemView.setOnClickListener(this)

            // The tab order Personal, Coat, Payment gives positions 0, 1 and 2, which the pager
            // pages follow. A recycled holder drops the tabs and listeners of its last bind first.
            itemView.findViewById<TabLayout>(R.id.tabLayout).clearOnTabSelectedListeners()
            itemView.findViewById<ViewPager>(R.id.viewPager).clearOnPageChangeListeners()
            itemView.findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
            itemView.findViewById<TabLayout>(R.id.tabLayout).addTab(itemView.findViewById<TabLayout>(R.id.tabLayout).newTab().setText("Personal"))
            itemView.findViewById<TabLayout>(R.id.tabLayout).addTab(itemView.findViewById<TabLayout>(R.id.tabLayout).newTab().setText("Coat"))
            itemView.findViewById<TabLayout>(R.id.tabLayout).addTab(itemView.findViewById<TabLayout>(R.id.tabLayout).newTab().setText("Payment"))
            itemView.findViewById<TabLayout>(R.id.tabLayout).setTabGravity(TabLayout.GRAVITY_FILL)

            // The cast throws ClassCastException if the adapter was built with any other kind of
            // Context.
            val fragmentManager:FragmentManager = (context as AppCompatActivity).getSupportFragmentManager()
            // Read after the three addTab calls, so this is 3 and the pager adapter gets one page
            // per tab.
            val tabCount= itemView.findViewById<TabLayout>(R.id.tabLayout).getTabCount()
            val adapter = ViewPagerAdapter(context, fragmentManager, tabCount)
            itemView.findViewById<ViewPager>(R.id.viewPager).setAdapter(adapter)
            // Pager swipes move the selected tab; the listener added next does the reverse, so tab
            // and page stay on the same index.
            itemView.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(itemView.findViewById<TabLayout>(R.id.tabLayout)))
            itemView.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab and page positions match one to one, so selecting Payment at position 2
                    // shows page 2.
                    itemView.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        override fun onClick(v: View) {
            Log.d("RecyclerView", "CLICK!")
        }
    }

}
