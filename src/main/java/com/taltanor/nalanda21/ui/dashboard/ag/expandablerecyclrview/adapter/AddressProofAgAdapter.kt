/*
 * Shows a list of address-proof entries in a RecyclerView, one row per AddressProofAg from the
 * list given at construction. onBindViewHolder hands each entry, its position and the shared
 * OnClickTakePhotoListener to DetailsViewHolder.bindItems, which fills in the row. The label gets
 * an age-group or Spouse suffix chosen by category_ID. A row with a non-empty image path shows
 * that image through Glide and reports taps on its upload area back through onViewPhoto with the
 * row position and the path.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.model.AddressProofAg
import com.taltanor.nalanda21.model.AddressProofModel
import com.taltanor.nalanda21.utils.Utils

/**
 * The list is read by index on every bind and its size is the item count, so the two must stay in
 * step while the list is on screen.
 */
class AddressProofAgAdapter(
    private val context: Context,
    private val usersList: List<AddressProofAg>,
    private val onClickTakePhotoListener: OnClickTakePhotoListener
) : RecyclerView.Adapter<AddressProofAgAdapter.DetailsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_address_proof_ag, parent, false)
        return DetailsViewHolder(view)
    }

    override fun getItemCount(): Int {
        Log.e("usersList.size",""+usersList.size)
        return usersList.size
    }

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        val addressProofAg = usersList[position]
        // The position is passed along so the listener can tell which row was tapped; it is fixed
        // at bind time.
        holder.bindItems(context,addressProofAg,onClickTakePhotoListener,position)
    }

    class DetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        fun bindItems(
            context: Context,
            addressProofAg: AddressProofAg,
            onClickTakePhotoListener: OnClickTakePhotoListener,
            position: Int
        ) {

            // category_ID is compared as a string: "1" adds (5-12 Years), "2" (12-18 Years), "3"
            // (Adults) and "4" (Spouse), each on a second line; any other value shows the name
            // alone.
            if(addressProofAg.category_ID.equals("1")){
                itemView.findViewById<TextView>(R.id.txtAddrsProofName).text=addressProofAg.name+"\n(5-12 Years) "
            }else if(addressProofAg.category_ID.equals("2")) {
                itemView.findViewById<TextView>(R.id.txtAddrsProofName).text=addressProofAg.name+"\n(12-18 Years) "
            }else if(addressProofAg.category_ID.equals("3")) {
                itemView.findViewById<TextView>(R.id.txtAddrsProofName).text=addressProofAg.name+"\n(Adults) "
            }else if(addressProofAg.category_ID.equals("4")) {
                itemView.findViewById<TextView>(R.id.txtAddrsProofName).text=addressProofAg.name+"\n(Spouse) "
            }else{
                itemView.findViewById<TextView>(R.id.txtAddrsProofName).text=addressProofAg.name.toString()
            }

            //set the image
            if (addressProofAg.image_path.equals("")) {
                // With an empty path the icon is hidden and the upload area's click listener is
                // cleared, so a recycled row does not keep the tap handler of a row it showed
                // before.
                Utils.hide(itemView.findViewById<ImageView>(R.id.icon_image_view))
                itemView.findViewById<LinearLayout>(R.id.layout_upload).setOnClickListener(null)
            } else {
                Utils.show(itemView.findViewById<ImageView>(R.id.icon_image_view))
                // Glide shows the placeholder in icon_image_view until the image at image_path has
                // loaded.
                Glide.with(context)
                        .load(addressProofAg.image_path).placeholder(R.drawable.ic_placeholder)
                        .into(itemView.findViewById<ImageView>(R.id.icon_image_view))

                if (!addressProofAg.image_path.isNullOrEmpty()) {
                    itemView.findViewById<LinearLayout>(R.id.layout_upload)
                            .setOnClickListener(object :View.OnClickListener {
                                override fun onClick(view: View?) {
                                    // The position sent here is the one captured when the row was
                                    // bound, not looked up again at tap time.
                                    onClickTakePhotoListener.onViewPhoto(
                                        position,
                                        addressProofAg.image_path
                                    )
                                }

                            })
                }
            }
        }

        override fun onClick(v: View?) {
            TODO("Not yet implemented")
        }
    }

    /**
     * Implemented by the screen that owns the list; onViewPhoto receives the row position and the
     * image path of a tapped row that has an image.
     */
    interface OnClickTakePhotoListener{
        fun onTakePhoto(position: Int, addressProofModel: AddressProofModel)
        fun onViewPhoto(position: Int, url: String)
    }

}
