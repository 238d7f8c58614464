/*
 * Settings screen for the boost flow. It has a save-RAM switch mirrored from the `save_ram`
 * preference and a row that opens a pinned-app screen. Tapping the save-RAM row toggles the
 * preference. Turning it on waits for `SaveRamDialog` and calls `setProcessLimit(0)` in its
 * callback; turning it off applies the limit stored under `number_process_limit` at once. After
 * each toggle the switch is re-read from prefs, so it shows the stored value rather than its own
 * toggled state.
 */
package com.obritra.android.ui.modules.memory

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.obritra.android.ViewIds
import com.obritra.android.base.BaseFragment
import com.obritra.android.ui.dialog.SaveRamDialog
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.setOnDebounceClick
import com.obritra.android.util.setProcessLimit
import timber.log.Timber

class BoostSettingFragment : BaseFragment() {

    /**
     * False when there are no arguments. It picks between two pin-app destination ids,
     * `pinAppFragment2` when true and `pinAppFragment` otherwise.
     */
    private val fromMainSettings: Boolean by lazy {
        arguments?.getBoolean("extra") ?: false
    }

    private fun bindViews() {
        findViewCached<SwitchCompat?>(ViewIds.switch_save_ram)?.isChecked =
            prefs.getBoolean("save_ram", false)

        findViewCached<LinearLayout?>(ViewIds.layout_pin_app)?.setOnDebounceClick {
            if (fromMainSettings) {
                findNavController().navigate(R.id.pinAppFragment2)
            } else {
                findNavController().navigate(R.id.pinAppFragment)
            }
        }

        findViewCached<ConstraintLayout>(ViewIds.layout_save_ram)?.setOnDebounceClick {
            // The off-to-on branch changes nothing until the dialog runs its callback.
            if (!prefs.getBoolean("save_ram", false)) {
                SaveRamDialog(requireContext()) {
                    setProcessLimit(0)
                    // Writing the negation of the current value flips the preference, here from
                    // false to true.
                    prefs.putValue("save_ram", !prefs.getBoolean("save_ram", false))
                    findViewCached<SwitchCompat?>(ViewIds.switch_save_ram)?.isChecked =
                        prefs.getBoolean("save_ram", false)

                }.show()
            } else {
                Timber.d("jdoe numberProcessLimit: ${prefs.getInt("number_process_limit", -1)}")
                // When `number_process_limit` was never stored, -1 is passed to `setProcessLimit`.
                setProcessLimit(prefs.getInt("number_process_limit", -1))
                prefs.putValue("save_ram", !prefs.getBoolean("save_ram", false))
                findViewCached<SwitchCompat?>(ViewIds.switch_save_ram)?.isChecked =
                    prefs.getBoolean("save_ram", false)
            }
        }

        // Focus is requested after binding, so it lands on `dummyView` when the screen opens.
        findViewCached<View?>(ViewIds.dummyView)?.requestFocus()
    }


    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupToolbarRes(R.string.label_settings)
        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()

    }

    override fun getLayoutId(): Int {
        return R.layout.boots_memory_setting_fragment
    }

}
