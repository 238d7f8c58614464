/*
 * Builds the settings menu by wiring each row to a target. Storage and boost rows navigate inside
 * the settings graph, and a security row opens an activity in another package. The security row is
 * shown only if that external component is supported. A notifications row opens the system's
 * notification settings for this app.
 */
package com.obritra.android.ui.modules.settings

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.obritra.android.ViewIds
import com.obritra.android.base.BaseFragment
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.isSupportScanSecurity
import com.obritra.android.util.setOnDebounceClick

class MainSettingsFragment : BaseFragment() {

    private val viewModel by lazy {
        getViewModel(SettingsViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.main_settings_fragment

    private fun setupClickListeners() {
        val cleanStorageSettingsLayout =
            requireView().findViewById<LinearLayout>(ViewIds.cleanStorageSettingsLayout)
        cleanStorageSettingsLayout.setOnDebounceClick {
            findNavController().navigate(R.id.cleanStorageSettingsFragment2)
        }
        val boostSpeedLayout = requireView().findViewById<LinearLayout>(ViewIds.boostSpeedLayout)
        boostSpeedLayout.setOnDebounceClick {
            // The boost settings destination receives the boolean "extra" as true, which differs
            // from the int "extra" the host activity reads.
            val bundle = bundleOf(
                "extra" to true
            )
            findNavController().navigate(R.id.boostSettingFragment2, bundle)
        }
        //Have VDefence or not
        val hasVDefence = context?.let {
            // If the fragment has no context, the let yields null, the == true check gives false,
            // and the row is hidden.
            it.isSupportScanSecurity(
                "net.obritra.elbenex",
                "net.obritra.elbenex.device.ui.main.DeviceProtectionActivity"
            )
        } == true

        val securityLayout = requireView().findViewById<LinearLayout>(ViewIds.securityLayout)
        securityLayout.visibility = if (hasVDefence) View.VISIBLE else View.GONE
        if (hasVDefence) {
            requireView().findViewById<View>(ViewIds.boostSpeedDivider).visibility = View.VISIBLE
        } else {
            // INVISIBLE instead of GONE keeps the divider's space in the layout when the security
            // row is hidden.
            requireView().findViewById<View>(ViewIds.boostSpeedDivider).visibility = View.INVISIBLE
        }
        // This looks up the same id as securityLayout, so the listener sits on the row whose
        // visibility was set above; while that row is GONE it cannot be tapped.
        val securityLayoutNew = requireView().findViewById<LinearLayout>(ViewIds.securityLayout)
        securityLayoutNew.setOnDebounceClick {
            val intent = Intent()
            intent.component = ComponentName(
                "net.obritra.elbenex",
                "net.obritra.elbenex.device.ui.settings.SettingActivity"
            )
            startActivity(intent)
        }

        val notificationLayout = requireView().findViewById<RelativeLayout>(ViewIds.notificationLayout)
        notificationLayout.setOnDebounceClick {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            // The extra points the system screen at this app's package; a detached fragment passes
            // null here.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
            startActivity(intent)
        }
        // Runs after all listeners are set, so the initial focus lands on dummyView rather than on
        // a clickable row.
        requireView().findViewById<View>(ViewIds.dummyView).requestFocus()
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupToolbarRes(R.string.label_settings)
        setupClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
