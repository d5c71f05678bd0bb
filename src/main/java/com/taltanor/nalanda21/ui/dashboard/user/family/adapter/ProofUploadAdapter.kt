/*
 * Lists AddressProofModel entries as proof-photo rows, each labelled with a name and category and
 * showing either a placeholder or the uploaded image. onBindViewHolder gives each row its model,
 * position, the OnClickTakePhotoListener and the shared AG_STATUS string. The row's buttons call
 * back through that listener, which handles taking and viewing photos. checkAllImageAdded reads
 * the same list to tell whether every entry has an image path.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.model.AddressProofModel
import com.taltanor.nalanda21.utils.Utils

class ProofUploadAdapter(
    private val context: Context,
    private val proofCountList: List<AddressProofModel>,
    private val onClickTakePhotoListener: OnClickTakePhotoListener,
    private val AG_STATUS: String
) : RecyclerView.Adapter<ProofUploadAdapter.DetailsViewHolder>() {
    var selectedPosition = -1
    var category = 0
    /**
     * Holds the last result of checkAllImageAdded.
     */
    var isAdded = false

    /**
     * Returns true only if every model has a non-null, non-empty image_path, and stops at the
     * first one that is missing. For paths ["a", "", "b"] it sets true after "a", then false at ""
     * and returns false. For an empty list the loop never runs, so the earlier value of isAdded is
     * returned.
     */
    fun checkAllImageAdded(): Boolean {
        for (model in proofCountList) {
            if (model.image_path == null || model.image_path!!.isEmpty()) {
                isAdded = false
                break
            }
            isAdded = true
        }
        return isAdded
    }

    class DetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(
            context: Context,
            item: AddressProofModel,
            onClickTakePhotoListener: OnClickTakePhotoListener,
            position: Int,
            agStatus: String
        ) {

            // Only category 5 sets this, and the take-photo handler passes it on to onTakePhoto.
            var isRotarian = false
            // Only the exact status "AG Approved" hides the take-photo action.
            if (agStatus == "AG Approved") {
                itemView.findViewById<TextView>(R.id.tvTakePhoto).visibility = View.GONE
            }
            // The default is written into the model itself, so "Name" stays for later binds and
            // for the object passed to onTakePhoto.
            if (item.name == null) {
                item.name = "Name"
            }
            // Code 5 gets a "Rtn" prefix, and codes 4 to 1 get a role label on a second line. Any
            // other code leaves tvProofName with whatever text it already had.
            if (Utils.isEmptyString(item.category_ID) == "5") {
                itemView.findViewById<TextView>(R.id.tvProofName).text = "Rtn ${item.name}"
                isRotarian = true
            } else
                if (Utils.isEmptyString(item.category_ID) == "4") {
                    itemView.findViewById<TextView>(R.id.tvProofName).text = item.name + "\n(Spouse) "
                } else if (Utils.isEmptyString(item.category_ID) == "3") {
                    itemView.findViewById<TextView>(R.id.tvProofName).text = item.name + "\n(Adult) "
                } else if (Utils.isEmptyString(item.category_ID) == "2") {
                    itemView.findViewById<TextView>(R.id.tvProofName).text = item.name + "\n(12-18 Years) "
                } else if (Utils.isEmptyString(item.category_ID) == "1") {
                    itemView.findViewById<TextView>(R.id.tvProofName).text = item.name + "\n(5-12 Years) "
                }

            val photo = itemView.findViewById<ImageView>(R.id.ivProof)
            // With no image, the row shows the placeholder, viewing is dimmed and disabled and the
            // action reads "Take Photo". Otherwise the photo loads and the action reads "Update".
            if (item.image_path == null || item.image_path!!.isEmpty()) {
                Glide.with(context).load(R.drawable.ic_identification).into(photo)
                itemView.findViewById<TextView>(R.id.ivView).alpha = 0.5f
                itemView.findViewById<TextView>(R.id.ivView).isEnabled = false
                itemView.findViewById<TextView>(R.id.tvTakePhoto).text = "Take Photo"
            } else {
                itemView.findViewById<TextView>(R.id.ivView).alpha = 1f
                itemView.findViewById<TextView>(R.id.ivView).isEnabled = true
                itemView.findViewById<TextView>(R.id.tvTakePhoto).text = "Update"
                Glide.with(context).load(item.image_path)
                    .placeholder(R.drawable.ic_identification).into(photo)
            }
            // The tag sent to onTakePhoto is the button's text at click time, "Take Photo" or
            // "Update" as set just above.
            itemView.findViewById<TextView>(R.id.tvTakePhoto).setOnClickListener(View.OnClickListener {

                onClickTakePhotoListener.onTakePhoto(
                    position,
                    item,
                    isRotarian,
                    itemView.findViewById<TextView>(R.id.tvTakePhoto).text.toString()
                )
            })
            // ivView is disabled when image_path is null or empty, so this handler runs only for
            // rows that had a path at bind time, and the !! relies on that.
            itemView.findViewById<TextView>(R.id.ivView).setOnClickListener {
                onClickTakePhotoListener.onViewPhoto(
                    position,
                    item.image_path!!
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_proof_upload_1, parent, false)
        return DetailsViewHolder(v)
    }

    override fun getItemCount(): Int {
        return proofCountList.size
    }

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        // Every row gets the same AG_STATUS, so the approval check in bindItems gives the same
        // result for the whole list.
        holder.bindItems(context, proofCountList[position], onClickTakePhotoListener, position, AG_STATUS)
    }

    /**
     * The host implements this to react to row actions. In onTakePhoto, tag is the button's text,
     * and isRotarian is true only for category 5.
     */
    interface OnClickTakePhotoListener {
        fun onTakePhoto(
            position: Int,
            addressProofModel: AddressProofModel,
            isRotarian: Boolean,
            tag: String
        )

        fun onDeletePhoto(
            position: Int,
            addressProofId: String
        )

        fun onViewPhoto(
            position: Int,
            url: String
        )
    }
}
