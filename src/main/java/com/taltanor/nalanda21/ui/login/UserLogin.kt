/*
 * Logs a member in by phone number. A tap on the login button sends the trimmed phone and the
 * app's version code to the injected LoginViewModel. The observer set up in onCreate handles the
 * result: a loader while the call runs, a snackbar with the message on error, and on success a
 * stored login flag, a cleared task and MainActivity started. Injection has to happen before the
 * observer is registered, because loginViewModel is lateinit.
 */
package com.taltanor.nalanda21.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.databinding.ActivityUserLoginBinding
import com.taltanor.nalanda21.ui.MainActivity
import com.taltanor.nalanda21.utils.IS_LOGIN
import com.taltanor.nalanda21.utils.PREF_NAME
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.viewmodel.LoginViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader
import javax.inject.Inject

class UserLogin : AppCompatActivity() {

    @Inject
    lateinit var loginViewModel: LoginViewModel

    private lateinit var binding: ActivityUserLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).appComponent.inject(this)
        binding = ActivityUserLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loginViewModel.observeLoginApi().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    Loader.showLoading(this)
                }
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    // LoginViewModel has stored the session keys; this marks the member session
                    // that LauncherActivity routes on.
                    getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                        .putBoolean(IS_LOGIN, true).apply()
                    // Finishes this activity and those below it in the task before MainActivity
                    // starts, so Back cannot return to the login screen; the tests wait on
                    // isFinishing for this.
                    finishAffinity()
                    startActivity(Intent(this, MainActivity::class.java))
                }
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(binding.view, it.message.toString())
                }
            }
        }

        binding.btnUserLogin.setOnClickListener {
            val phone = binding.edtUserPhone.text.toString().trim()
            // An empty or whitespace-only entry stops here with a snackbar and never reaches the
            // view model.
            if (phone.isEmpty()) {
                CommonHelper.showErrorSnackBar(binding.view, "Please enter Phone Number")
            } else {
                loginViewModel.getLogin(phone, packageManager.getPackageInfo(packageName, 0).versionCode)
            }
        }
    }
}
