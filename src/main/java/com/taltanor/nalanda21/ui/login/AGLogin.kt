/*
 * Signs in an AG. The button checks that the phone and password are filled in, then asks
 * AGLoginViewModel to log in with them and the installed version code. The observer shows a loader
 * while the request runs. On success, it records the AG session flag and opens DashBoardTab; on
 * error, it hides the loader and shows the message.
 */
package com.taltanor.nalanda21.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab
import com.taltanor.nalanda21.utils.IS_AG_LOGIN
import com.taltanor.nalanda21.utils.PREF_NAME
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.viewmodel.AGLoginViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader
import kotlinx.android.synthetic.main.activity_ag_login.*
import javax.inject.Inject

class AGLogin : AppCompatActivity() {

    @Inject
    lateinit var agLoginViewModel: AGLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).appComponent.inject(this)
        setContentView(R.layout.activity_ag_login)

        agLoginViewModel.observeAGLoginApi().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    Loader.showLoading(this)
                }
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    // AGLoginViewModel has stored the session keys; this marks the AG session that
                    // LauncherActivity routes on.
                    getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                        .putBoolean(IS_AG_LOGIN, true).apply()
                    // finishAffinity closes this activity and the launcher below it in the task.
                    // Back from the dashboard therefore leaves the app instead of returning to the
                    // login screen.
                    finishAffinity()
                    startActivity(Intent(this, DashBoardTab::class.java))
                }
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
            }
        }

        btnAgLogin.setOnClickListener {
            // Only the phone is trimmed, so a phone made of spaces counts as empty. The password
            // is sent exactly as typed, surrounding spaces included.
            val phone = edtAgPhone.text.toString().trim()
            val password = edtAgPassword.text.toString()
            if (phone.isEmpty()) {
                CommonHelper.showErrorSnackBar(view, "Please enter Phone Number")
            } else if (password.isEmpty()) {
                CommonHelper.showErrorSnackBar(view, "Please enter Password")
            } else {
                agLoginViewModel.getAGLogin(
                    phone, password, packageManager.getPackageInfo(packageName, 0).versionCode
                )
            }
        }
    }
}
