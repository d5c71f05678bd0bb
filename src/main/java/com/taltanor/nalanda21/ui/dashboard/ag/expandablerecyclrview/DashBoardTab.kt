/*
 * Shows an AG's members in an expandable list loaded through PersonalAgFragmentViewModel. onCreate
 * injects the view model, observes its AG profile LiveData and then requests the profile. Each
 * success turns the data into rows with prepareDataForExpandableAdapter and installs a new
 * ExpandableAdapter. The activity also acts as the lock callback, fetching the profile again when
 * called. It offers a logout menu that clears all preferences and returns to LauncherActivity.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.interfaces.lockUnloackInterFace
import com.taltanor.nalanda21.ui.LauncherActivity
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.adapter.ExpandableAdapter
import com.taltanor.nalanda21.utils.PREF_NAME
import com.taltanor.nalanda21.utils.Status
import com.taltanor.nalanda21.viewmodel.PersonalAgFragmentViewModel
import com.taltanor.nalanda21.widgets.CommonHelper
import com.taltanor.nalanda21.widgets.Loader
import kotlinx.android.synthetic.main.activity_dash_board_tab.*
import javax.inject.Inject

class DashBoardTab : AppCompatActivity(), lockUnloackInterFace {

    @Inject
    lateinit var userViewModel: PersonalAgFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).appComponent.inject(this)
        setContentView(R.layout.activity_dash_board_tab)
        setSupportActionBar(toolbar)
        rvAgUsers.layoutManager = LinearLayoutManager(this)

        userViewModel.observeAgProfile().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    Loader.showLoading(this)
                }
                Status.SUCCESS -> {
                    Loader.dismissLoading()
                    // A success with null data leaves the previous adapter in place. Each non-null
                    // result builds a fresh adapter from a mutable copy of the prepared rows
                    // instead of updating the old adapter.
                    it.data?.let { data ->
                        rvAgUsers.adapter = ExpandableAdapter(
                            this,
                            userViewModel.prepareDataForExpandableAdapter(data).toMutableList()
                        )
                    }
                }
                Status.ERROR -> {
                    Loader.dismissLoading()
                    CommonHelper.showErrorSnackBar(view, it.message.toString())
                }
            }
        }
        userViewModel.getProfile()
    }

    /**
     * Returning true is what makes the inflated logout menu appear.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_logout, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_logout -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setTitle("Logout")
                builder.setMessage(getString(R.string.logout_))
                builder.setPositiveButton("Yes") { _, _ ->
                    getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply()
                    finish()
                    startActivity(Intent(this, LauncherActivity::class.java))
                }
                builder.setNeutralButton("Cancel") { _, _ ->
                }
                builder.show()
                // Returning true marks the item as handled, so the superclass handling is skipped.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called by the AG fragments after an unlock; the list is fetched again so every tab shows the
     * server's state.
     */
    override fun lockState(state: Boolean) {
        userViewModel.getProfile()
    }
}
