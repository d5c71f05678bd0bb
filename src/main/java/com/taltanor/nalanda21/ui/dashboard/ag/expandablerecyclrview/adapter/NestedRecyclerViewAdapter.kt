/*
 * Shows one expandable row per AgProfile, each holding a ViewPager2 of four fragments (personal,
 * coat, family, bank) built from that profile, with four tab labels above it. onBindViewHolder
 * hands the profile and its position to DetailsViewHolder.bindItems, which resets the row to
 * collapsed, fills the pager and wires the listeners. Tab clicks set the pager page, and the
 * page-change callback then restyles the labels, so both paths meet in the same styling code. Each
 * holder remembers its last page callback so that a rebind replaces it instead of adding another.
 * The context passed in must be an AppCompatActivity, because it is cast to one to build the pager
 * adapter.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.adapter

import android.content.Context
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
import com.taltanor.nalanda21.ui.dashboard.user.DashBoardAdapter
import kotlinx.android.synthetic.main.item_rv_new.view.*

class NestedRecyclerViewAdapter(
    private val context: Context,
    private val usersList: List<AgProfile>
) : RecyclerView.Adapter<NestedRecyclerViewAdapter.DetailsViewHolder>() {
    var selectedPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_rv_new, parent, false)
        return DetailsViewHolder(view)
    }

    override fun getItemCount(): Int {
        // One row per profile; an empty list shows no rows.
        return usersList.size
    }

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        val users = usersList[position]
        // The adapter position is passed on to every fragment's newInstance, so each page knows
        // which row it belongs to.
        holder.bindItems(context, users, position)
    }

    // The holder is its own click listener, so the four tab labels share the single onClick below.
    class DetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * This is null until the first bind. After that it holds the callback registered on this
         * holder's pager, so the next bind can unregister it.
         */
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null
        fun bindItems(
            context: Context,
            users: AgProfile,
            position: Int
        ) {
            itemView?.let {
                it.txt_name.text = users.name
            }

            // A recycled holder may come back expanded. The layout is collapsed and the arrow
            // reset to 0 together because the row's click handler reads the arrow's rotation to
            // decide which way to turn it.
            itemView.expandableLayout1.collapse()
            itemView.ivArrow.rotation = 0.0F
            val list = ArrayList<Fragment>()
            // A new pager adapter is made on every bind. The cast throws ClassCastException if the
            // adapter was built with a context that is not an AppCompatActivity.
            val adapter =
                DashBoardAdapter(
                    context as AppCompatActivity
                )

            itemView.apply {
                viewPager.adapter = adapter
            }

            // Pages: personal, coat, family room, bank
            listOf(
                PersonalAgFragment.newInstance(users.id, users.profile,users.approveDetails,position),
                CoatAgFragment.newInstance(users.id, users.coat, users.approveDetails,position),
                FamilyAgFragment.newInstance(users.id,users.address_proof_flg,users.bachelorDetails,users.family_Flg,users.familyMembers,
                users.addressProof as ArrayList<AddressProofAg>,users.approveDetails,users.user_Type,position),
                BankAgFragment.newInstance(
                    userID = users.id,
                    payment = users.payment,
                    approveDetails = users.approveDetails,
                    User_Type = users.user_Type,
                    position = position,
                    Coat_size = "",
                    familyFlag = ""
                )
            )
                .apply {
                    // The order of this list fixes the page indexes 0 to 3 that onClick and
                    // onPageSelected depend on: personal 0, coat 1, family 2, bank 3. Reordering
                    // it would point the tabs at the wrong pages.
                    list.addAll(this)
                    adapter.setFragmentList(list)
                }

            itemView.tvPersonal.setOnClickListener(this)
            itemView.tvCoat.setOnClickListener(this)
            itemView.tvFamilyRoom.setOnClickListener(this)
            itemView.tvBank.setOnClickListener(this)
            // Tapping the row header expands or collapses the pager area and flips the arrow to
            // match.
            itemView.ll_main.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // For example, after a bind the rotation is 0 and the layout is collapsed. The
                    // first tap sets 180 and the toggle expands; the next tap sets 0 and
                    // collapses.
                    if (itemView.ivArrow.rotation == 0.0F) {
                        itemView.ivArrow.setRotation(180.0F)
                    } else {
                        itemView.ivArrow.setRotation(0.0F)
                    }

                    itemView.expandableLayout1.toggle()
                }
            })


            // Without this unregister, every rebind of a recycled holder would stack another
            // callback on the same pager. Each of those would still style the labels with the
            // context from an older bind.
            pageCallback?.let { itemView.viewPager.unregisterOnPageChangeCallback(it) }
            itemView.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Swiping to page 2, for example, colours tvFamilyRoom with colorPrimary and the
            // semibold style, and sets the other three labels to black with the regular style.
            override fun onPageSelected(position: Int) {
                // Only indexes 0 to 3 exist in the page list; any other value leaves the labels
                // unchanged.
                when (position) {
                    0 -> {
                        itemView.tvPersonal.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        itemView.tvCoat.setTextColor(ContextCompat.getColor(context, R.color.black))
                        itemView.tvFamilyRoom.setTextColor(ContextCompat.getColor(context, R.color.black))
                        itemView.tvBank.setTextColor(ContextCompat.getColor(context, R.color.black))

                        TextViewCompat.setTextAppearance(itemView.tvPersonal, R.style.fontSemiBold)
                        TextViewCompat.setTextAppearance(itemView.tvBank, R.style.fontRegular)
                        TextViewCompat.setTextAppearance(itemView.tvCoat, R.style.fontRegular)
                        TextViewCompat.setTextAppearance(itemView.tvFamilyRoom, R.style.fontRegular)

                    }
                    1 -> {
                        itemView.tvCoat.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        itemView.tvPersonal.setTextColor(ContextCompat.getColor(context, R.color.black))
                        itemView.tvFamilyRoom.setTextColor(ContextCompat.getColor(context, R.color.black))
                        itemView.tvBank.setTextColor(ContextCompat.getColor(context, R.color.black))

                        TextViewCompat.setTextAppearance(itemView.tvPersonal, R.style.fontRegular)
                        TextViewCompat.setTextAppearance(itemView.tvBank, R.style.fontRegular)
                        TextViewCompat.setTextAppearance(itemView.tvCoat, R.style.fontSemiBold)
                        TextViewCompat.setTextAppearance(itemView.tvFamilyRoom, R.style.fontRegular)
                    }
                    2 -> {
                        itemView.tvFamilyRoom.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        itemView.tvCoat.setTextColor(ContextCompat.getColor(context, R.color.black))
                        itemView.tvPersonal.setTextColor(ContextCompat.getColor(context, R.color.black))
                        itemView.tvBank.setTextColor(ContextCompat.getColor(context, R.color.black))

                        TextViewCompat.setTextAppearance(itemView.tvFamilyRoom, R.style.fontSemiBold)
                        TextViewCompat.setTextAppearance(itemView.tvPersonal, R.style.fontRegular)
                        TextViewCompat.setTextAppearance(itemView.tvBank, R.style.fontRegular)
                        TextViewCompat.setTextAppearance(itemView.tvCoat, R.style.fontRegular)
                    }
                    3 -> {
                        itemView.tvBank.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        itemView.tvCoat.setTextColor(ContextCompat.getColor(context, R.color.black))
                        itemView.tvFamilyRoom.setTextColor(ContextCompat.getColor(context, R.color.black))
                        itemView.tvPersonal.setTextColor(ContextCompat.getColor(context, R.color.black))

                        TextViewCompat.setTextAppearance(itemView.tvPersonal, R.style.fontRegular)
                        TextViewCompat.setTextAppearance(itemView.tvBank, R.style.fontSemiBold)
                        TextViewCompat.setTextAppearance(itemView.tvCoat, R.style.fontRegular)
                        TextViewCompat.setTextAppearance(itemView.tvFamilyRoom, R.style.fontRegular)
                    }
                }
            }
        }.also { pageCallback = it })

        }

        /**
         * This maps a label id to its page index. Setting currentItem triggers onPageSelected,
         * which does the restyling, so this handler only changes the page. Clicks from views with
         * any other id are ignored.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.tvPersonal -> {
                    itemView.viewPager.currentItem = 0
                }
                R.id.tvCoat -> {
                    itemView.viewPager.currentItem = 1
                }
                R.id.tvFamilyRoom -> {
                    itemView.viewPager.currentItem = 2
                }
                R.id.tvBank -> {
                    itemView.viewPager.currentItem = 3
                }
            }
        }

    }


}
