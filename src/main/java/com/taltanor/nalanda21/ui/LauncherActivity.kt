/*
 * Acts as the app's entry screen: it injects a LauncherViewModel, starts the update check and
 * routes on the result. A loader shows while the request runs. On success, the activity saves the
 * server's AG lock flag and compares the server's version code with the installed one. It then
 * sends a signed-in user to MainActivity or a signed-in AG to DashBoardTab, and otherwise reveals
 * the two login buttons. On error, it hides the loader and shows the message in a snackbar.
 */
package com.taltanor.nalanda21.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab
import com.taltanor.nalanda21.ui.dashboard.playstore_update.AppUpdateCheck
import com.taltanor.nalanda21.ui.login.AGLogin
import com.taltanor.nalanda21.ui.login.UserLogin
import com.taltanor.nalanda21.utils.AG_LOCKFLAG
import com.taltanor.nalanda21.utils.IS_AG_LOGIN
import com.taltanor.nalanda21.utils.IS_LOGIN
import com.taltanor.nalanda21.utils.PREF_NAME
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.utils.Utils
import com.taltanor.nalanda21.viewmodel.LauncherViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader
import kotlinx.android.synthetic.main.activity_launcher.*
import javax.inject.Inject

class LauncherActivity : AppUpdateCheck() {

    @Inject
    lateinit var launcherViewModel: LauncherViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).appComponent.inject(this)
        setContentView(R.layout.activity_launcher)

        btnOpenUserLogin.setOnClickListener {
            startActivity(Intent(this, UserLogin::class.java))
        }
        btnOpenAgLogin.setOnClickListener {
            startActivity(Intent(this, AGLogin::class.java))
        }

        launcherViewModel.observeCheckForUpdate().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    Loader.showLoading(this)
                }
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    val preferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    // The AG fragments read this flag to allow or refuse an unlock.
                    preferences.edit().putString(AG_LOCKFLAG, it.data?.ag_LockFlg).apply()
                    // An update is offered only when the server's code is strictly greater. For
                    // example, installed 12 with server 12 does nothing, while server 13 calls
                    // checkForAppUpdate. The routing below runs in both cases.
                    if (launcherViewModel.observeVersionCode() > packageManager.getPackageInfo(packageName, 0).versionCode) {
                        checkForAppUpdate()
                    }
                    when {
                        // IS_LOGIN is checked first, so if both flags were set the user screen
                        // wins. Calling finish removes the launcher, so back from the next screen
                        // does not return here.
                        preferences.getBoolean(IS_LOGIN, false) -> {
                            finish()
                            startActivity(Intent(this, MainActivity::class.java))
                        }
                        preferences.getBoolean(IS_AG_LOGIN, false) -> {
                            finish()
                            startActivity(Intent(this, DashBoardTab::class.java))
                        }
                        else -> {
                            Utils.show(btnOpenUserLogin)
                            Utils.show(btnOpenAgLogin)
                        }
                    }
                }
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
            }
        }
        launcherViewModel.getCheckForUpdate()
    }
}
