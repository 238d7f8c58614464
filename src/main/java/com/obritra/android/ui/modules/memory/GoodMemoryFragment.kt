/*
 * Reached from `BoostMemoryFragment` when its app list is empty. It renders used and total RAM
 * from the arguments into an HTML-formatted string. Both the back-to-main button and the system
 * back press finish the hosting activity instead of popping to an earlier destination.
 */
package com.obritra.android.ui.modules.memory

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.obritra.android.ViewIds
import com.obritra.android.base.BaseFragment
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.setOnDebounceClick

class GoodMemoryFragment : BaseFragment() {
    /**
     * `extra` holds total and `extra2_id` holds used, matching what `BoostMemoryFragment` sends.
     * Missing keys show `N/A`.
     */
    private val totalRam: String by lazy { arguments?.getString("extra") ?: "N/A" }
    private val usedRam: String by lazy { arguments?.getString("extra2_id") ?: "N/A" }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupToolbarRes(R.string.label_boost_memory, R.menu.boost_memory_menu) {
            if (it.itemId == R.id.action_menu_settings) {
                findNavController().navigate(R.id.boostSettingFragment)
            }
        }
        bindRamInfo()

        // Tied to `viewLifecycleOwner`, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }

    }

    private fun bindRamInfo() {
        // `usedRam` fills the first format argument and `totalRam` the second. Flag 0 is
        // `FROM_HTML_MODE_LEGACY`.
        val ramInfo = Html.fromHtml(getString(R.string.label_amount_ram_used, usedRam, totalRam), 0)
        findViewCached<AppCompatTextView>(ViewIds.ramInfoTV)?.text = ramInfo
        findViewCached<MaterialButton>(ViewIds.backToMainBT)?.setOnDebounceClick {
            activity?.finish()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun getLayoutId(): Int {
        return R.layout.good_memory_fragment
    }
}
