/*
 * Shows the size chart as a dialog and hands the picked row back as a SizeChart. onCreateView
 * inflates the chart layout, onViewCreated puts a tap handler on each of the seven table rows, and
 * onStart widens the window. A tap looks up the listener, sends it a fixed SizeChart for that row
 * and then dismisses the dialog. The listener is the one given to setSendChartSizeListener, or
 * else the parent fragment or activity.
 */
package com.taltanor.nalanda21.ui.dashboard.user.coat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TableRow

import androidx.fragment.app.DialogFragment

import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.model.SizeChart

class SizeChartDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "SimpleDialog"
    }

    /**
     * Each dialog keeps its own listener. One the system re-creates (on rotation, say) has none
     * set, and sends to its host fragment or activity instead.
     */
    private var chosenListener: SendChartSizeListener? = null
    /**
     * The getter runs on every tap, so the host is cast only when a row is tapped. The parent
     * fragment comes before the activity.
     */
    private val listener: SendChartSizeListener
        get() = chosenListener ?: (parentFragment ?: activity) as SendChartSizeListener

    /**
     * Called once per row tap, just before the dialog closes.
     */
    interface SendChartSizeListener {
        fun sendData(chart: SizeChart)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupClickListeners looks up seven TableRow ids in this layout. If one is missing, the
        // lookup gives null and setting its listener throws.
        return inflater.inflate(R.layout.activity_size_chart, container, false)
    }

    /**
     * Without it, a row tap throws unless the host fragment or activity is a SendChartSizeListener.
     */
    fun setSendChartSizeListener(listener: SendChartSizeListener) {
        chosenListener = listener
    }

    /**
     * The layout must already be inflated here, because the row lookups search this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because by then the dialog exists. This makes it span the
        // screen's width, with its height set by the table.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun setupView(view: View) { }

    private fun setupClickListeners(view: View) {
        // Every row follows the same pattern: send that row's fixed values first, then close the
        // dialog.
        view.findViewById<TableRow>(R.id.trXSmall).setOnClickListener {
            listener.sendData(SizeChart("28-29", "33-36", "17", "65-67", "XS"))
            dismiss()
        }
        view.findViewById<TableRow>(R.id.trSmall).setOnClickListener {
            listener.sendData(SizeChart("30-31", "36-38", "18", "67-69", "S"))
            dismiss()
        }
        view.findViewById<TableRow>(R.id.trMedium).setOnClickListener {
            listener.sendData(SizeChart("32-34", "38-41", "19", "69-71", "M"))
            dismiss()
        }
        view.findViewById<TableRow>(R.id.trLarge).setOnClickListener {
            listener.sendData(SizeChart("35-37", "42-44", "20", "71-73", "L"))
            dismiss()
        }
        view.findViewById<TableRow>(R.id.trXL).setOnClickListener {
            listener.sendData(SizeChart("38-39", "45-47", "21", "73-75", "XL"))
            dismiss()
        }
        view.findViewById<TableRow>(R.id.trXXL).setOnClickListener {
            listener.sendData(SizeChart("41-43", "48-50", "21", "75-77", "2x"))
            dismiss()
        }
        view.findViewById<TableRow>(R.id.trXXXL).setOnClickListener {
            listener.sendData(SizeChart("44-46", "50-53", "22", "77-79", "3x"))
            dismiss()
        }
    }
}
