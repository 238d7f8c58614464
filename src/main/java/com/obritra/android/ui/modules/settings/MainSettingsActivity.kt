/*
 * Hosts the settings screens and picks which one opens first from an int "extra" in the launch
 * intent. start builds the launch intent from an optional bundle. onSetup clears two
 * notifications, maps the mode to a destination and rewrites the inflated navigation graph's start
 * destination. Any unmapped mode closes the activity at once.
 */
package com.obritra.android.ui.modules.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.obritra.android.base.BaseActivity
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.cancelNotification

class MainSettingsActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_navigation_common

    companion object {
        /**
         * A null context is ignored without error. The bundle's entries are copied into the
         * intent, so the "extra" key read in onSetup must be placed in it.
         */
        fun start(context: Context?, bundle: Bundle?) {
            if (context == null) return
            Intent(context, MainSettingsActivity::class.java).run {
                bundle?.let { this.putExtras(it) }
                context.startActivity(this)
            }
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        // Both notification ids are cleared on every setup, even when the mode turns out invalid
        // and the activity finishes.
        applicationContext.cancelNotification(100001)
        applicationContext.cancelNotification(100002)

        val bundle = intent.extras
        // A missing bundle or missing key both give 0, which maps to no destination. For example,
        // extra=2 makes aboutUsFragment the start destination.
        val openMode = bundle?.getInt("extra", 0) ?: 0
        val fragmentId = when (openMode) {
            1 -> R.id.mainSettingsFragment
            2 -> R.id.aboutUsFragment
            3 -> R.id.quickCleanStorageFragment2
            4 -> R.id.cleanStorageSettingsFragment2
            else -> 0
        }
        if (fragmentId == 0) {
            // Ends the activity before any graph is set, so the nav host stays empty.
            finish()
        } else {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            // The nav host becomes the primary navigation fragment, then its controller gets a
            // graph whose start matches the mode.
            supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commit()
            Navigation.findNavController(
                this,
                R.id.navHostFragment
            ).also { navController ->
                val inflater = navController.navInflater
                val graph =
                    inflater.inflate(R.xml.navigation_main_settings_activity)
                // Overriding startDestination makes the chosen screen the root of the back stack,
                // so pressing back from it leaves the activity.
                graph.startDestination = fragmentId
                // The same extras are passed as the start destination's arguments, so the opened
                // fragment can read "extra" too.
                navController.setGraph(graph, bundle)
            }
        }
    }
}
