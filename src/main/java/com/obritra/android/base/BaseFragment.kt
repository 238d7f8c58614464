package com.obritra.android.base

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obritra.android.phonekeeper.R
import com.obritra.android.preferences.PreferenceStore
import dagger.android.support.DaggerFragment

/**
 * Fragments are injected by dagger-android in onAttach: prefs and viewModelFactory are set through
 * BaseFragmentInjector. The view is inflated from getLayoutId, then setupViews runs.
 */
abstract class BaseFragment : DaggerFragment() {

    @get:JvmName("prefsStore")
    lateinit var prefs: PreferenceStore

    /** The form some screens call. */
    fun getPrefs(): PreferenceStore = prefs

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewCache = SparseArray<View>()

    abstract fun getLayoutId(): Int

    abstract fun setupViews(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this, viewModelFactory).get(modelClass)

    /** A view model shared by the fragments of one activity. */
    fun <T : ViewModel> getActivityViewModel(activity: FragmentActivity, modelClass: Class<T>): T =
        ViewModelProvider(activity, viewModelFactory).get(modelClass)

    /**
     * Sets the title of the layout's toolbar and, when menuRes is not 0, its menu. The navigation
     * arrow goes back unless hideBack is true.
     */
    fun setupToolbarRes(title: Int, menuRes: Int = 0, hideBack: Boolean = false, menuItemClick: ((MenuItem) -> Unit)? = null) {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar) ?: return
        if (title != 0) toolbar.setTitle(title)
        if (menuRes != 0) {
            toolbar.menu.clear()
            toolbar.inflateMenu(menuRes)
            toolbar.setOnMenuItemClickListener { menuItemClick?.invoke(it); true }
        }
        if (!hideBack) {
            toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow)
            toolbar.setNavigationOnClickListener { handleBackPress() }
        }
    }

    /** Goes back as the system back key does. */
    open fun handleBackPress(): Boolean {
        activity?.onBackPressed()
        return true
    }

    fun showToast(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun showToastRes(resId: Int) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()

    /** Looks a view of this fragment's layout up once and keeps it until the view is destroyed. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewCached(id: Int): T? {
        val cached = viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache.put(id, it) }
        return cached as T?
    }

    fun clearViewCache() = viewCache.clear()
}
