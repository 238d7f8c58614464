/*
 * Hosts the duplicate-contact screens in a navigation host and hands the launch extras to the
 * navigation graph. start builds the intent, copies in any bundle it is given and does nothing if
 * the activity is null. onSetup then inflates the graph and sets it with those extras.
 */
package com.obritra.android.ui.modules.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.obritra.android.base.BaseActivity
import com.obritra.android.phonekeeper.R

class DuplicateContactActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity?, bundle: Bundle?) {
            activity?.apply {
                val intent = Intent(this, DuplicateContactActivity::class.java)
                bundle?.let {
                    intent.putExtras(it)
                }
                startActivity(intent)
            }
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        val bundle: Bundle? = intent.extras
        // The cast and the !! make setup fail at once if the layout has no fragment with this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
        val fragment = navHostFragment!!
        // The host from the layout stays the primary navigation fragment; the graph is set below, so
        // the intent extras reach the start destination as its arguments.
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(fragment).commit()
        val navController = findNavController(R.id.navHostFragment)
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.xml.duplicate_contact_navigation)
        // Passing the intent extras to setGraph makes them the arguments of the graph's start
        // destination.
        navController.setGraph(graph, bundle)
    }

    override fun getLayoutId(): Int = R.layout.activity_navigation_common
}
