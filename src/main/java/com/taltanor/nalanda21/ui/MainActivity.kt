/*
 * Hosts a step-by-step form as ViewPager2 pages, where the "User Type" preference picks the pages:
 * "AG" gets Basic and Family, and any other value gets Basic, Coat and Family. The pager only
 * moves through updateFrag, updatePreviousFrag and onBackPressed, because swiping is switched off.
 * A page-change callback then sets the alpha of the step labels tvBasic, tvCoat and tvPayment, or
 * hides tvCoat, to show which steps have been reached. Logout clears every preference and returns
 * to LauncherActivity. On the first page, BACK must be pressed twice within two seconds to end the
 * process.
 */
package com.taltanor.nalanda21.ui

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.R
import com.taltanor.nalanda21.databinding.ActivityMainBinding
import com.taltanor.nalanda21.interfaces.UpdateFragListener
import com.taltanor.nalanda21.ui.dashboard.user.DashBoardAdapter
import com.taltanor.nalanda21.ui.dashboard.user.basic.BasicFragment
import com.taltanor.nalanda21.ui.dashboard.user.coat.CoatFragment
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment
import com.taltanor.nalanda21.utils.Utils
import javax.inject.Inject
import kotlin.system.exitProcess

class MainActivity : AppCompatActivity(), UpdateFragListener, View.OnClickListener {
    @Inject
    lateinit var preferences: SharedPreferences

    private lateinit var adapter: DashBoardAdapter
    private val fragmentList = arrayListOf<Fragment>()
    private lateinit var binding: ActivityMainBinding
    private var doubleBackToExitPressedOnce = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).appComponent.inject(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The room dialog appears only when the stored text is non-empty and not just whitespace;
        // a missing key falls back to "" and skips it.
        if (!preferences.getString("room_alloted", "").isNullOrBlank()) {
            showCustomAlertDialogBox()
        }

        adapter = DashBoardAdapter(this)
        binding.viewPager.adapter = adapter
        // For "AG" there are two pages, so tvCoat is hidden and tvPayment is labelled "2" to stand
        // for the second step.
        if (preferences.getString("User Type", "") == "AG") {
            fragmentList.addAll(
                listOf(
                    BasicFragment(),
                    FamFragment(),
                )
            )
            with(binding) {
                tvBasic.alpha = 1f
                Utils.hide(tvCoat)
                tvPayment.text="2"
                tvPayment.alpha = 0.5f
            }
        } else {
            fragmentList.addAll(
                listOf(
                    BasicFragment(),
                    CoatFragment(),
                    FamFragment(),
                )
            )
            with(binding) {
                tvBasic.alpha = 1f
                tvCoat.alpha = 0.5f
                tvPayment.alpha = 0.5f
            }
        }
        // The list is filled before it is handed over, so the adapter receives every page at once.
        adapter.setFragmentList(fragmentList)
        registerListeners()
        with(binding) {
            tvBasic.setOnClickListener(this@MainActivity)
            tvCoat.setOnClickListener(this@MainActivity)
            tvPayment.setOnClickListener(this@MainActivity)
            // With swiping off, the user cannot skip steps by dragging; only the listener methods
            // and BACK change pages.
            viewPager.isUserInputEnabled = false
        }
        setSupportActionBar(binding.toolbar)

    }

    private fun showCustomAlertDialogBox() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // BACK and outside taps cannot close the dialog, so yesBtn is the only way to dismiss it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_dialog_room_allocate)
        val body: TextView = dialog.findViewById(R.id.body) as TextView
        body.text = preferences.getString("room_alloted", "")
        val yesBtn: Button = dialog.findViewById(R.id.yesBtn) as Button
        yesBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_logout, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_logout -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setTitle("Logout");
                builder.setMessage(getString(R.string.logout_))
                // Clearing removes "User Type" and "room_alloted" along with every other key; this
                // activity is finished before LauncherActivity starts.
                builder.setPositiveButton("Yes") { _, _ ->
                    with(preferences.edit()) {
                        clear()
                        apply()
                    }
                    finish()
                    startActivity(Intent(this, LauncherActivity::class.java))
                }
                builder.setNeutralButton("Cancel") { _, _ ->
                }
                builder.show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun registerListeners() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Reached steps get alpha 1 and later steps 0.5. For example, a non-AG user on
            // position 1 (Coat) sees Basic 1, Coat 1, Payment 0.5. An "AG" user on position 1
            // (Family) sees Basic 1 and Payment 1, with Coat hidden.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.tvBasic.alpha = 1f
                        if (preferences.getString("User Type", "") == "AG") {
                            Utils.hide(binding.tvCoat)
                        } else {
                            binding.tvCoat.alpha = 0.5f
                        }
                        binding.tvPayment.alpha = 0.5f
                    }
                    1 -> {
                        binding.tvBasic.alpha = 1f
                        if (preferences.getString("User Type", "") == "AG") {
                            Utils.hide(binding.tvCoat)
                            binding.tvPayment.alpha = 1f
                        } else {
                            binding.tvCoat.alpha = 1f
                            binding.tvPayment.alpha = 0.5f
                        }
                    }
                    2 -> {
                        binding.tvBasic.alpha = 1f
                        if (preferences.getString("User Type", "") == "AG") {
                            Utils.hide(binding.tvCoat)
                        } else {
                            binding.tvCoat.alpha = 1f
                        }
                        binding.tvPayment.alpha = 1f
                    }
                }
            }
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    /**
     * Advances one page per tag: "0" goes to 1 and "1" goes to 2. Any other tag does nothing.
     */
    override fun updateFrag(tag: String) {
        when (tag) {
            "0" -> binding.viewPager.currentItem = 1
            "1" -> binding.viewPager.currentItem = 2
        }
    }

    /**
     * Mirrors updateFrag: "1" goes back to 0 and "2" goes back to 1. Other tags are ignored.
     */
    override fun updatePreviousFrag(tag: String) {
        when (tag) {
            "1" -> binding.viewPager.currentItem = 0
            "2" -> binding.viewPager.currentItem = 1
        }
    }

    /**
     * On pages 1 and 2, BACK only moves one page back and super is not called, so the activity
     * stays open. Only page 0 reaches closeApp.
     */
    override fun onBackPressed() {
        when (binding.viewPager.currentItem) {
            0 -> closeApp()
            1 -> binding.viewPager.currentItem = 0
            2 -> binding.viewPager.currentItem = 1
        }
    }

    // Exits only when BACK is pressed twice within two seconds
    private fun closeApp() {
        // A second press while the flag is still set finishes this activity and its affinity
        // group, then exitProcess(0) stops the process, so the lines below never run.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            finishAffinity()
            exitProcess(0)
        }

        // A first press only arms the flag and shows the hint toast.
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()

        // The no-argument Handler uses the calling thread's looper, here the main thread, to clear
        // the flag after 2000 ms. A press after that counts as a first press again.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

}
