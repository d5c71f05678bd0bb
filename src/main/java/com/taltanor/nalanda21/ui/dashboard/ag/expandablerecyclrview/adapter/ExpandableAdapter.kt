/*
 * Shows a flat list of expandable rows, where each parent row holds a user's name and can open one
 * child row beneath it containing a tabbed pager of detail fragments. Parent and child entries
 * share usersList. getItemViewType reads each entry's type, and onCreateViewHolder uses it to
 * inflate the matching layout. Tapping a parent flips its isExpanded flag and turns its arrow. It
 * then either inserts a child entry after the parent or removes the entries below it up to the
 * next parent, and rebinds the whole list. When a child is bound, its user_Type chooses three or
 * four tabs with matching fragments, and two listeners keep the tabs and the pager in step.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.model.AddressProofAg
import com.taltanor.nalanda21.model.ExpandableUserModel
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.BankAgFragment
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.CoatAgFragment
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.FamilyAgFragment
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.PersonalAgFragment
import com.google.android.material.tabs.TabLayout

/**
 * usersList is changed in place on expand and collapse, so the list the caller passed in always
 * holds the rows on screen. context must be an AppCompatActivity, because child binding casts it
 * to host the pager fragments.
 */
class ExpandableAdapter(var context: Context, var usersList: MutableList<ExpandableUserModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * Set to the tapped parent's position on expand. It stays -1 until a row has been expanded.
     */
    private var previousItemPos = -1
    private var isFirstItemExpanded = true
    private var actionLock = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType. Any value other than PARENT or CHILD falls back to
        // the parent layout.
        return when (viewType) {
            ExpandableUserModel.PARENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.expandable_parent_item, parent, false)
                UserParentViewHolder(view)
            }
            ExpandableUserModel.CHILD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.expandable_child_item, parent, false)
                UserChildViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.expandable_parent_item, parent, false)
                UserParentViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes straight into usersList, which mixes parents and children. An expanded
        // parent at index n therefore has its child at n + 1.
        val row = usersList[position]

        when (row.type) {
            ExpandableUserModel.PARENT -> {

                // Both branches set the colour, not only the "AG" one, because a recycled holder
                // would otherwise keep the colour of the row it showed before.
                if (row.userParent.user_Type == "AG") {
                    (holder as UserParentViewHolder).apply {
                        userName.setTextColor(ContextCompat.getColor(context, R.color.blue))
                        // SRC_IN paints the arrow drawable in the solid colour while keeping the
                        // drawable's shape.
                        ivArrow.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.blue
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                } else {
                    (holder as UserParentViewHolder).apply {
                        userName.setTextColor(ContextCompat.getColor(context, R.color.black))
                        ivArrow.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.black
                            ), android.graphics.PorterDuff.Mode.SRC_IN

                        )
                    }
                }

                holder.apply {
                    userName.text = "Rtn " + row.userParent.name
                    // The angle is set from the model on every bind, so a recycled holder shows
                    // the right state: 180 means expanded and 0 means collapsed.
                    ivArrow.rotation = if (row.isExpanded) 180F else 0F
                    layout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {

                            // row and position are captured at bind time. Expand and collapse both
                            // end in notifyDataSetChanged, which rebinds every row, so each
                            // listener is replaced with one holding the new positions.
                            if (row.isExpanded) {
                                holder.ivArrow.rotation = 0F
                                row.isExpanded = false
                                collapseRow(position)
                            } else {
                                previousItemPos = position
                                row.isExpanded = true
                                holder.ivArrow.rotation = 180F
                                expandRow(position)
                                notifyDataSetChanged()
                            }

                        }
                    })
                }
            }
            ExpandableUserModel.CHILD -> {

                // Fragments must be added in the same order as the tabs below, because a tab's
                // index is used directly as the pager's page index.
                val fragmentList: ArrayList<Fragment> = ArrayList()

                // An "AG" user gets three pages (Personal, Family, Payment). Any other user gets
                // four, with Coat in second place.
                if (row.userChild.user_Type == "AG") {
                    val fragmentArray = arrayOf(
                        PersonalAgFragment.newInstance(
                            row.userChild.id,
                            row.userChild.profile, row.userChild.approveDetails, position
                        ),
                        FamilyAgFragment.newInstance(
                            row.userChild.id, row.userChild.address_proof_flg,
                            row.userChild.bachelorDetails, row.userChild.family_Flg,
                            row.userChild.familyMembers, row.userChild.addressProof as ArrayList<AddressProofAg>,
                            row.userChild.approveDetails,
                            row.userChild.user_Type,
                            position
                        ),
                        BankAgFragment.newInstance(
                            row.userChild.id,
                            row.userChild.payment, row.userChild.approveDetails,
                            row.userChild.user_Type, position,"0",row.userChild.family_Flg
                        )
                    )
                    fragmentList.addAll(fragmentArray)
                } else {
                    val fragmentArray = arrayOf(
                        PersonalAgFragment.newInstance(
                            row.userChild.id,
                            row.userChild.profile, row.userChild.approveDetails, position
                        ),
                        CoatAgFragment.newInstance(
                            row.userChild.id,
                            row.userChild.coat, row.userChild.approveDetails, position
                        ),
                        FamilyAgFragment.newInstance(
                            row.userChild.id, row.userChild.address_proof_flg,
                            row.userChild.bachelorDetails, row.userChild.family_Flg,
                            row.userChild.familyMembers, row.userChild.addressProof as ArrayList<AddressProofAg>,
                            row.userChild.approveDetails,
                            row.userChild.user_Type,
                            position
                        ),
                        BankAgFragment.newInstance(
                            row.userChild.id,
                            row.userChild.payment, row.userChild.approveDetails,
                            row.userChild.user_Type, position,row.userChild.coat.coatSize,row.userChild.family_Flg
                        )
                    )
                    fragmentList.addAll(fragmentArray)
                }

                (holder as UserChildViewHolder).apply {

                    // Removing the old tabs first stops a recycled holder from stacking new tabs
                    // on top of those from its previous bind.
                    tabLayout.removeAllTabs()
                    tabLayout.addTab(tabLayout.newTab().setText("Personal"))     //0
                    // For a non-"AG" user the tabs are Personal 0, Coat 1, Family 2 and Payment 3.
                    // This matches the four-element fragmentArray, so tab 2 opens the
                    // FamilyAgFragment.
                    if (row.userChild.user_Type != "AG") {
                        tabLayout.addTab(tabLayout.newTab().setText("Coat"))     //1
                    }
                    tabLayout.addTab(tabLayout.newTab().setText("Family"))       //1 or 2
                    tabLayout.addTab(tabLayout.newTab().setText("Payment"))      //2 or 3

                    tabLayout.tabGravity = TabLayout.GRAVITY_FILL

                    // A new pager adapter is built on every bind, so the pages are created again
                    // whenever notifyDataSetChanged rebinds this child.
                    val adapter = AgUserDashBoardAdapter(
                        context as AppCompatActivity,
                        fragmentList
                    )
                    viewPager.adapter = adapter

                    // This listener and the page callback below keep the tab strip and the pager
                    // in step in both directions: tapping a tab moves the page, and swiping
                    // selects the tab. A recycled holder drops those of its last bind first.
                    tabLayout.clearOnTabSelectedListeners()
                    pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
                    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // Because tab index equals page index, tapping the third tab shows
                            // page 2.
                            viewPager.currentItem = tab.position
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {}

                        override fun onTabReselected(tab: TabLayout.Tab) {}
                    })

                    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // getTabAt returns null for an index with no tab, and the safe call
                            // then skips the selection.
                            tabLayout.getTabAt(position)?.select()
                        }
                    }.also { pageCallback = it })
                }
            }
        }
    }

    /**
     * The entry's PARENT or CHILD constant is passed to onCreateViewHolder as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return usersList[position].type
    }

    class UserParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holders look up their views once at creation, and binding reuses these references.
         */
        var userName: TextView = itemView.findViewById(R.id.txt_name)
        var layout: LinearLayout = itemView.findViewById(R.id.llMain)
        var ivArrow: ImageView = itemView.findViewById(R.id.iv_arrow)
    }

    class UserChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nestedScroll: NestedScrollView = itemView.findViewById(R.id.nestedScroll)
        var viewPager: ViewPager2 = itemView.findViewById(R.id.viewPager)
        var tabLayout: TabLayout = itemView.findViewById(R.id.tabLayout)
        /**
         * Holds the page callback registered by the last bind. It is null until the holder is
         * first bound as a child.
         */
        var pageCallback: ViewPager2.OnPageChangeCallback? = null
    }

    /**
     * Adds exactly one child entry, built from the parent's userParent, at position + 1, and every
     * later entry shifts down by one. For example, with a parent at 2, the child takes index 3 and
     * the old entry at 3 moves to 4. Nothing happens if the entry at position is not a parent.
     */
    private fun expandRow(position: Int) {
        val currentUserModel: ExpandableUserModel = usersList[position]
        // Insert the child row right below its parent
        if (currentUserModel.type == ExpandableUserModel.PARENT) {
            usersList.add(
                position + 1,
                ExpandableUserModel(ExpandableUserModel.CHILD, currentUserModel.userParent)
            )
            notifyDataSetChanged()
        }
    }

    private fun collapseRow(position: Int) {
        val currentUserModel: ExpandableUserModel = usersList[position]
        // The index stays fixed, because each removal moves the next entry into the same slot.
        var nextPosition: Int = position + 1
        // Remove every child row until the next parent row or the end of the list
        if (currentUserModel.type == ExpandableUserModel.PARENT) {
            // Example: with parents at 0 and 2 and a child at 1, collapsing 0 removes index 1. The
            // old parent then sits at index 1, so the loop stops. For the last parent in the list,
            // the size check ends the loop instead.
            loop@ while (true) {
                if (nextPosition == usersList.size || usersList[nextPosition].type == ExpandableUserModel.PARENT) {
                    break@loop
                }
                usersList.removeAt(nextPosition)
            }
            // Notifies only when something may have changed, because a non-parent entry skips the
            // whole block.
            notifyDataSetChanged()
        }
    }

    /**
     * Parent taps are handled by the listener set on each row during binding, not by this method.
     */
    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
}
