/*
 * Shows the activity_size_chart layout on its own screen; SizeChartDialogFragment inflates the
 * same layout and adds row taps.
 */
package com.taltanor.nalanda21.ui.dashboard.user.coat

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.taltanor.nalanda21.R

class SizeChartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_size_chart)
    }
}
