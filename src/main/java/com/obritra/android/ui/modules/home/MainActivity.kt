/*
 * Hosts the app's navigation graph: start launches the activity with optional extras, and onSetup
 * inflates the graph and passes those extras to its start destination.
 */
package com.obritra.android.ui.modules.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.obritra.android.base.BaseActivity
import com.obritra.android.phonekeeper.R

class MainActivity: BaseActivity() {

    override fun getLayoutId(): Int =
        R.layout.activity_main

    companion object {
        /**
         * A null context makes this return silently without starting anything.
         */
        fun start(context: Context?, bundle: Bundle? = null) {
            context ?: return
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                // Skips only putExtras when bundle is null; the intent is still started.
                bundle ?: return@apply
                putExtras(bundle)
            })
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        val bundle = intent.extras

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Making the NavHostFragment the primary navigation fragment routes system back presses to
        // its back stack.
        fragmentTransaction.setPrimaryNavigationFragment(navHostFragment)
        // commit() is asynchronous, so the host becomes the primary navigation fragment after this method returns.
        fragmentTransaction.commit()

        val navHostController = Navigation.findNavController(this, R.id.navHostFragment)
        val inflater = navHostController.navInflater
        // The graph is inflated here rather than left to the layout, so the launching intent's
        // extras can go to setGraph.
        val graph = inflater.inflate(R.xml.main_navigation)
        // The extras bundle becomes the start destination's arguments; it is null when the
        // activity was started without one.
        navHostController.setGraph(graph, bundle)
    }
}
