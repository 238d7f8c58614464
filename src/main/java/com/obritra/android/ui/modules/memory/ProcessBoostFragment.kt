/*
 * Runs a memory boost over process names passed in the fragment arguments. It shows a processing
 * animation, then a completed state. totalMemoryMb and processNames are read lazily from the
 * arguments. setupViews shows the megabyte figure, starts cleaning in the view model and observes
 * its clean state. On each non-null clean-state value, the observer swaps the animations, hides
 * the progress texts and reveals a back button. The back button and the system back press both
 * finish the hosting activity instead of popping the navigation stack. The toolbar's settings item
 * navigates to the boost settings destination.
 */
package com.obritra.android.ui.modules.memory

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.obritra.android.ViewIds
import com.obritra.android.base.BaseFragment
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.observeNotNull
import com.obritra.android.util.setOnDebounceClick
import timber.log.Timber

class ProcessBoostFragment : BaseFragment() {

    private val boostViewModel: ProcessBoostViewModel by lazy {
        getViewModel(ProcessBoostViewModel::class.java)
    }

    /**
     * A missing bundle or missing key yields 0, so the screen then shows "0".
     */
    private val totalMemoryMb: Long by lazy {
        arguments?.getLong("extra") ?: 0L
    }

    /**
     * Null when no list was passed. In that case cleaning is never started.
     */
    private val processNames: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("extra2_id")
    }

    private fun observeBoostDone() {
        boostViewModel.getCleanState().observeNotNull(
            viewLifecycleOwner
        ) {
            // Runs on each non-null value from cleanState, swapping the processing
            // animation for the completed one and showing the back button.
            Timber.d("jdoe navigate to done fragment")
            requireView().findViewById<LottieAnimationView>(ViewIds.animationProcessing)
                .setVisibility(View.INVISIBLE)
            requireView().findViewById<LottieAnimationView>(ViewIds.animationBoostCompleted)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<LottieAnimationView>(ViewIds.animationBoostCompleted)
                .playAnimation()

            requireView().findViewById<MaterialButton>(ViewIds.btn_back_to_main)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<AppCompatTextView>(ViewIds.txt_cleaning_memory)
                .setVisibility(View.GONE)
            requireView().findViewById<AppCompatTextView>(ViewIds.txt_cleaning_memory_description)
                .setVisibility(View.GONE)

            // The click listener is set again on every emission, replacing the previous one rather
            // than stacking handlers.
            requireView().findViewById<MaterialButton>(ViewIds.btn_back_to_main)
                .setOnDebounceClick {
                    activity?.finish()
                }
        }
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupToolbarRes(
            title = R.string.label_boost_memory,
            menuRes = R.menu.boost_memory_menu,
            menuItemClick = { menuItem ->
                if (menuItem.itemId == R.id.action_menu_settings) {
                    // Only the settings item is handled; other menu items are ignored.
                    findNavController().navigate(R.id.boostSettingFragment)
                }
            }
        )

        // The raw number is shown as text, e.g. 512 becomes "512", with no unit or formatting
        // added.
        requireView().findViewById<AppCompatTextView>(ViewIds.txt_number_percent)
            .setText(totalMemoryMb.toString())
        // Cleaning starts only when a process list was passed in; with no list the done observer never
        // fires and the completion views stay hidden.
        processNames?.let { boostViewModel.startCleanMemory(it) }
        observeBoostDone()

        // Bound to the view lifecycle owner, so the callback is removed when this view is
        // destroyed and cannot leak across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            this.viewLifecycleOwner
        ) {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.process_boost_memory_fragment
    }
}
