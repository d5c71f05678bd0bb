/*
 * Shows a dialog that can't be cancelled, listing the proof entries of one category from the
 * arguments that newInstance stores. The list feeds a DialogProofAdapter inside a RecyclerView,
 * and the category number picks the title. The listener lives in the companion object, so all
 * instances share it. setDeleteChildListener must run before the view is built, or setupView
 * throws. Closing dismisses the dialog and reports how many entries the list holds, as a string.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.model.Data
import com.taltanor.nalanda21.ui.dashboard.user.family.adapter.DialogProofAdapter
import com.taltanor.nalanda21.utils.Utils

import kotlinx.android.synthetic.main.dialog_address_proof.view.*

import java.util.ArrayList

class AddressProofDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_TITLE = "Title"
        private const val KEY_LIST = "PROOF_LIST"

        /**
         * The field is lateinit, so reading it before it is set throws. Setting it from any
         * instance replaces the listener for every instance.
         */
        private lateinit var listener: DeleteChildListener

        /**
         * Only categories 1, 2 and 3 set a title; any other number leaves the layout's own title
         * text.
         */
        fun newInstance(list: ArrayList<Data>, category: Int) : AddressProofDialogFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_LIST, list)
            args.putInt(KEY_TITLE, category)
            val fragment = AddressProofDialogFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and taps outside the dialog don't close it, so the close button is the only
        // way out.
        setCancelable(false)
        return inflater.inflate(R.layout.dialog_address_proof, container, false)
    }

    fun setDeleteChildListener(listener : DeleteChildListener) {
        Companion.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()
        Utils.setWidthPercent(this, 85)
    }

    private fun setupView(view: View) {
        // The default of 1 only applies when arguments are null. If arguments exist but the key is
        // missing, getInt gives 0, which matches no title.
        val adapter = DialogProofAdapter(requireContext(), arguments?.getParcelableArrayList(KEY_LIST)!!, listener); val title: Int = arguments?.getInt(KEY_TITLE) ?: 1; requireView().rv_proof.setHasFixedSize(true); requireView().rv_proof.layoutManager = LinearLayoutManager(requireContext()); requireView().rv_proof.adapter = adapter
        when (title) {
            1 -> { view.title.text = "Category: 5-12 Years" }
            2 -> { view.title.text = "Category: 12-18 Years" }
            3 -> { view.title.text = "Category: Adults" }
        }

        view.close.setOnClickListener {
            dismiss()
            // The count is read again from the arguments and is sent after dismiss() has been
            // called.
            listener.onCloseProofDialog(arguments?.getParcelableArrayList<Data>(KEY_LIST)!!.size.toString())
        }
    }

    private fun setupClickListeners(view: View) { }


}
