/*
 * Hosts the clean-storage navigation graph. onSetup makes the layout's NavHostFragment the primary
 * navigation fragment, then inflates the graph and sets it with the launch intent's extras as
 * start arguments. start builds the launching intent and does nothing when given a null context.
 */
package com.obritra.android.ui.modules.storage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.obritra.android.base.BaseActivity
import com.obritra.android.phonekeeper.R

class CleanStorageActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_navigation_common

    override fun onSetup(savedInstanceState: Bundle?) {
        val bundle = intent.extras

        val fragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The NavHostFragment from the layout stays and takes the back presses; the inflated graph
        // starts with the intent extras as its arguments.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.commit()

        val navController = Navigation.findNavController(this, R.id.navHostFragment)
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.xml.clean_storage_navigation)

        // bundle is null when the intent has no extras, and start below adds none.
        navController.setGraph(graph, bundle)
    }

    companion object {
        fun start(context: Activity?, clearTask: Boolean = false) {
            val context = context ?: return
            val intent = Intent(context, CleanStorageActivity::class.java)

            // Assigning flags replaces any flags already set on the intent rather than adding to
            // them.
            if (clearTask) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK

            context.startActivity(intent)
        }
    }
}
