package com.obritra.android.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * progressState tells whether work is running, contentState whether there is content to show.
 * Both are posted, so they may be set from any thread.
 */
abstract class BaseViewModel : ViewModel() {

    val progressState = MutableLiveData<Boolean>()

    val contentState = MutableLiveData<Boolean>()

    fun showProgress() = progressState.postValue(true)

    fun hideProgress() = progressState.postValue(false)

    fun showContent() = contentState.postValue(true)

    fun hideContent() = contentState.postValue(false)
}
