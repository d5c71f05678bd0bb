/*
 * A plain container activity: onCreate only sets activity_payment as its content, with no
 * injection or other setup.
 */
package com.taltanor.nalanda21.ui.dashboard.user.payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.taltanor.nalanda21.R

/**
 * Hosts PaymentFragment, which the layout names.
 */
class PaymentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
    }
}
