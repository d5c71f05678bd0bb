/*
 * Shows a list of Data records as item_dialog_proof rows, each with a name, a photo loaded through
 * Glide and an age-category label. onBindViewHolder gives each row its record, its position and
 * the shared DeleteChildListener. Tapping Remove sends that position and the record's
 * address_proof_id to the listener, which decides what to delete. The adapter keeps the caller's
 * ArrayList itself, not a copy, so the caller must notify the adapter after changing that list.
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
import com.taltanor.nalanda21.model.Data
import com.taltanor.nalanda21.ui.dashboard.user.family.DeleteChildListener

class DialogProofAdapter(
    private val context: Context,
    private val proofCountList: ArrayList<Data>,
    val listener: DeleteChildListener
) : RecyclerView.Adapter<DialogProofAdapter.DetailsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_proof, parent, false)
        return DetailsViewHolder(v)
    }

    override fun getItemCount(): Int {
        return proofCountList.size
    }

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        val data: Data = proofCountList[position]
        // The position passed here is the index the Remove handler reports, fixed when the row is
        // bound.
        holder.bindItems(context, data, listener, position)
    }

    class DetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(context: Context, item: Data, listener: DeleteChildListener, position: Int) {
            // A null, empty or whitespace-only name shows the fallback text instead.
            if (!item.name.isNullOrBlank()) {
                itemView.findViewById<TextView>(R.id.tvName).text = item.name

            } else {
                itemView.findViewById<TextView>(R.id.tvName).text = "Name not provided"
            }
            val photo = itemView.findViewById<ImageView>(R.id.img)
            // Glide shows the placeholder until image_path has loaded into the row's ImageView.
            Glide.with(context).load(item.image_path)
                .placeholder(R.drawable.ic_placeholder).into(photo)
            // Each bind replaces the click handler left from the row's earlier item, so a recycled
            // view reports its current position and id.
            itemView.findViewById<TextView>(R.id.tvRemove).setOnClickListener {
                listener.onDeletePhoto(position, item.address_proof_id)
            }
            // Category codes are strings. Code "4" and any unknown value show no category.
            itemView.findViewById<TextView>(R.id.tvCategory).text = ""
            when (item.categoryId) {
                "1" -> {
                    itemView.findViewById<TextView>(R.id.tvCategory).text = "5-12 Years"
                }
                "2" -> {
                    itemView.findViewById<TextView>(R.id.tvCategory).text = "12-18 Years"
                }
                "3" -> {
                    itemView.findViewById<TextView>(R.id.tvCategory).text = "Adults"
                }
                "4" -> {
                }
            }

        }
    }
}
