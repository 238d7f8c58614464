/*
 * Hosts the memory-boost flow in one activity. `start` copies the caller's bundle into the
 * launching intent. `onSetup` inflates the `boost_memory_navigation` graph into the layout's
 * `NavHostFragment` and hands those intent extras to the graph's start destination as its
 * arguments.
 */
package com.obritra.android.ui.modules.memory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.obritra.android.base.BaseActivity
import com.obritra.android.phonekeeper.R

class BoostMemoryActivity : BaseActivity() {

    companion object {
        /**
         * Does nothing when `activity` is null. Otherwise every key in `bundle` travels as an
         * intent extra, which `onSetup` reads back from `intent.extras`.
         */
        fun start(activity: Activity?, bundle: Bundle) {
            if (activity == null) return
            val intent = Intent(activity, BoostMemoryActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_navigation_common
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        val extras = intent.extras

        /*
       Setup start fragment navigation boost memory.
       */

        val supportFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The host fragment from the layout becomes the primary navigation fragment before the
        // graph is set, so it handles system back.
        supportFragmentManager.beginTransaction().apply {
            setPrimaryNavigationFragment(supportFragment)
            commit()
        }
        val navController: NavController =
            Navigation.findNavController(this, R.id.navHostFragment)
        val navGraph: NavGraph =
            navController.navInflater.inflate(R.xml.boost_memory_navigation)
        // Passing `extras` here is the only way the activity's launch data reaches the first
        // fragment. If `extras` is null, the start destination gets no arguments.
        navController.setGraph(navGraph, extras)
    }

}
