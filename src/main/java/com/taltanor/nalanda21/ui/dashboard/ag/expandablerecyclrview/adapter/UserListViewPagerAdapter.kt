/*
 * Shows a list of AgProfile entries as expandable cards, each with a name header, four tab labels
 * and a ViewPager2 holding that profile's personal, coat, family and bank fragments. The expanded
 * state is kept on the model in approveDetails.isExpanded, so a recycled row shows it again on the
 * next bind, and a header tap updates both that flag and the views. Tapping a tab label moves the
 * pager to the matching page, and the pager's page-change callback then highlights that label.
 * Each bind builds new fragments and a new pager adapter, and replaces the holder's page callback
 * so only one is registered at a time.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.model.AddressProofAg
import com.taltanor.nalanda21.model.AgProfile
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.BankAgFragment
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.CoatAgFragment
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.FamilyAgFragment
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.PersonalAgFragment
import com.github.aakira.expandablelayout.ExpandableRelativeLayout
import kotlinx.android.synthetic.main.item_rv_new.view.*

class UserListViewPagerAdapter(private val context: Context, private val usersList: List<AgProfile>) :
    RecyclerView.Adapter<UserListViewPagerAdapter.DetailsViewHolder>() {
    var selectedPosition = RecyclerView.NO_POSITION
    // The row is inflated with attachToRoot false because the RecyclerView attaches holder views
    // itself; parent is passed only so the layout's parameters resolve.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_rv_new, parent, false)
        return DetailsViewHolder(v)
    }

    // The count comes straight from the constructor list, which this adapter never changes, so
    // positions from 0 to size - 1 are always valid for onBindViewHolder.
    override fun getItemCount(): Int {
        return usersList.size
    }

    // The adapter's own context is passed, not the parent view's, and bindItems casts it to
    // AppCompatActivity, so the adapter must be built with an activity context or binding throws.
    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        holder.bindItems(context, usersList[position], position)
    }

    // One holder serves many profiles over its life, so everything bound here is redone on each
    // bind; the holder itself is the click listener for the four tab labels.
    class DetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * Keeps the callback registered by the last bind so the next bind can unregister it before
         * adding its own; null until the first bind.
         */
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null

        /**
         * Restores the expand state and arrow, builds the four page fragments, attaches a new
         * pager adapter, and wires the header, tab labels and page callback, all for the profile
         * at this position.
         */
        fun bindItems(context: Context, users: AgProfile, position: Int) {
            itemView.txt_name.text = "Rtn ${users.name}"
            Log.e("POS notifyitem", position.toString())
            Log.e("POS isexpanded", users.approveDetails.isExpanded.toString())
            Log.e("USER ID", users.user_Type.toString())
            // Views are recycled, so the layout must be set explicitly in both directions; because
            // the test is == false, any value other than false, including null if the field is
            // nullable, takes the expand branch.
            if (users.approveDetails.isExpanded == false)
                itemView.findViewById<ExpandableRelativeLayout>(R.id.expandableLayout1).collapse()
            else itemView.findViewById<ExpandableRelativeLayout>(R.id.expandableLayout1).expand()
            // The arrow's rotation doubles as the row's visible state, 0 for collapsed and 180 for
            // expanded, and the header click handler reads it back to decide which way to toggle.
            itemView.ivArrow.rotation = if (users.approveDetails.isExpanded == false) 0f else 180f


            // The order of this list sets the page indices, 0 personal, 1 coat, 2 family, 3 bank,
            // which onClick and onPageSelected depend on; reordering it means changing both.
            val fragments: ArrayList<Fragment> = ArrayList()
            // The cast on addressProof needs the runtime list to be an ArrayList; any other List
            // implementation makes this bind throw ClassCastException.
            fragments.addAll(
                listOf(
                    PersonalAgFragment.newInstance(
                        users.id,
                        users.profile,
                        users.approveDetails,
                        position
                    ),
                    CoatAgFragment.newInstance(
                        users.id,
                        users.coat,
                        users.approveDetails,
                        position
                    ),
                    FamilyAgFragment.newInstance(
                        users.id,
                        users.address_proof_flg,
                        users.bachelorDetails,
                        users.family_Flg,
                        users.familyMembers,
                        users.addressProof as ArrayList<AddressProofAg>,
                        approveDetails = users.approveDetails,
                        User_Type = users.user_Type,
                        position
                    ),
                    BankAgFragment.newInstance(
                        users.id,
                        users.payment,
                        users.approveDetails,
                        users.user_Type,
                        position,
                        "",
                        ""
                    )

                )
            )


            // A new adapter and new fragment instances are created on every bind, so scrolling a
            // row back into view rebuilds its pages instead of reusing the earlier ones.
            itemView.viewPager.adapter =
                AgUserDashBoardAdapter(context as AppCompatActivity, fragments)

            // All four labels route to this holder's onClick, which picks the page by view id.
            itemView.tvPersonal.setOnClickListener(this)
            itemView.tvCoat.setOnClickListener(this)
            itemView.tvFamilyRoom.setOnClickListener(this)
            itemView.tvBank.setOnClickListener(this)

            // The anonymous listener captures this bind's profile, and setting it again on each
            // bind replaces the listener left by the previous profile.
            itemView.ll_main.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // For example, with rotation 0 the arrow turns to 180, isExpanded becomes true
                    // and the toggle below expands the layout; the model flag is written so a
                    // later rebind restores the same state.
                    if (itemView.ivArrow.rotation == 0f) {
                        itemView.ivArrow.rotation = 180f
                        users.approveDetails.isExpanded = true

                    } else {
                        itemView.ivArrow.rotation = 0f
                        users.approveDetails.isExpanded = false

                    }
                    // toggle flips whatever state the layout is in, so the arrow and layout stay
                    // in step only because bindItems set both from the same flag.
                    itemView.findViewById<ExpandableRelativeLayout>(R.id.expandableLayout1)
                        .toggle()
                }
            })

            // Without this removal, a recycled holder would collect one callback per bind, and
            // every page change would run all of them.
            pageCallback?.let { itemView.findViewById<ViewPager2>(R.id.viewPager).unregisterOnPageChangeCallback(it) }
            // The new callback is stored through also, so the next bind can find and remove it.
            itemView.findViewById<ViewPager2>(R.id.viewPager)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Colors are resolved with ContextCompat.getColor, so setTextColor receives
                    // color values rather than resource ids.
                    @SuppressLint("ResourceAsColor")
                    override fun onPageSelected(position: Int) {
                        // Each branch gives the selected page's label colorPrimary and
                        // fontSemiBold and the other three black and fontRegular; for example,
                        // position 2 highlights tvFamilyRoom. The styles are applied after the
                        // colors, so any text color a style defines would replace the one set
                        // here.
                        when (position) {
                            0 -> {
                                itemView.tvPersonal.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorPrimary
                                    )
                                )
                                itemView.tvCoat.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                itemView.tvFamilyRoom.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                itemView.tvBank.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvPersonal,
                                    R.style.fontSemiBold
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvBank,
                                    R.style.fontRegular
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvCoat,
                                    R.style.fontRegular
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvFamilyRoom,
                                    R.style.fontRegular
                                )
                            }
                            // Page 1 is the coat fragment, so tvCoat is the highlighted label.
                            1 -> {
                                itemView.tvCoat.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorPrimary
                                    )
                                )
                                itemView.tvPersonal.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                itemView.tvFamilyRoom.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                itemView.tvBank.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvPersonal,
                                    R.style.fontRegular
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvBank,
                                    R.style.fontRegular
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvCoat,
                                    R.style.fontSemiBold
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvFamilyRoom,
                                    R.style.fontRegular
                                )

                            }
                            // Page 2 is the family fragment, matching the third entry in the
                            // fragments list.
                            2 -> {
                                itemView.tvFamilyRoom.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorPrimary
                                    )
                                )
                                itemView.tvCoat.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                itemView.tvPersonal.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                itemView.tvBank.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvFamilyRoom,
                                    R.style.fontSemiBold
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvPersonal,
                                    R.style.fontRegular
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvBank,
                                    R.style.fontRegular
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvCoat,
                                    R.style.fontRegular
                                )
                            }
                            // Page 3 is the bank fragment, the last of the four pages.
                            3 -> {
                                itemView.tvBank.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorPrimary
                                    )
                                )
                                itemView.tvCoat.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                itemView.tvFamilyRoom.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                itemView.tvPersonal.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvFamilyRoom,
                                    R.style.fontRegular
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvBank,
                                    R.style.fontSemiBold
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvCoat,
                                    R.style.fontRegular
                                )
                                TextViewCompat.setTextAppearance(
                                    itemView.tvPersonal,
                                    R.style.fontRegular
                                )

                            }
                        }

                    }


                }.also { pageCallback = it })


        }

        /**
         * Each label id maps to the page index of its fragment; changing currentItem fires
         * onPageSelected, which recolors the labels, and any other view id is ignored.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.tvPersonal -> {
                    itemView.findViewById<ViewPager2>(R.id.viewPager).currentItem = 0
                }
                R.id.tvCoat -> {
                    itemView.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
                }
                R.id.tvFamilyRoom -> {
                    itemView.findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
                }
                R.id.tvBank -> {
                    itemView.findViewById<ViewPager2>(R.id.viewPager).currentItem = 3
                }
            }
        }
    }
}
