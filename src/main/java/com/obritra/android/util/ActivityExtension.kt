/*
 * Detaches and reattaches the fragment in R.id.container in one commit, rebuilding its view;
 * without such a fragment nothing is committed.
 */
package com.obritra.android.util

import androidx.appcompat.app.AppCompatActivity
import com.obritra.android.phonekeeper.R

fun AppCompatActivity.reload() {
    val fragment = this.supportFragmentManager.findFragmentById(R.id.container)
    val transaction = this.supportFragmentManager.beginTransaction()
    fragment?.let {
        transaction.detach(it)
        transaction.attach(it)
        transaction.commit()
    }
}
