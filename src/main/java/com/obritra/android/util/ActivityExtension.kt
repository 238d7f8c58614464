package com.obritra.android.util

import androidx.appcompat.app.AppCompatActivity
import com.obritra.android.phonekeeper.R

fun AppCompatActivity.reload() {
    // Detaching and reattaching the fragment in R.id.container rebuilds its view; with no fragment
    // there, nothing is committed.
    val fragment = this.supportFragmentManager.findFragmentById(R.id.container)
    val ft = this.supportFragmentManager.beginTransaction()
    fragment?.let {
        ft.detach(it)
        ft.attach(it)
        ft.commit()
    }
}
