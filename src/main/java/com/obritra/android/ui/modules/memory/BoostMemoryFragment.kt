/*
 * Shows RAM usage passed in as arguments, lists running apps from `BoostMemoryViewModel`, and lets
 * the user start a boost. `setupViews` wires the toolbar, the adapter and both LiveData observers
 * before binding the header. Only then does it either republish an app list the view model already
 * holds or ask it to calculate one. When `calculationDone` emits, an empty list sends the user to
 * `goodMemoryFragment`; otherwise the list views are revealed and the list is published, and the
 * app-list observer fills the adapter. The boost button forwards the view model's total memory and
 * process names to `processBoostFragment`.
 */
package com.obritra.android.ui.modules.memory

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.obritra.android.ViewIds
import com.obritra.android.adapter.RunningAppAdapter
import com.obritra.android.base.BaseFragment
import com.obritra.android.base.widget.recyclerview.addDivider
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.formatSize
import com.obritra.android.util.observeNotNull
import com.obritra.android.util.setOnDebounceClick
import androidx.core.os.bundleOf

class BoostMemoryFragment : BaseFragment() {
    private val viewModel: BoostMemoryViewModel by lazy {
        getViewModel(BoostMemoryViewModel::class.java)
    }

    /**
     * Read once from the arguments on first use; it becomes 0 when there are no arguments or the
     * key is absent.
     */
    private val ramPercent: Int by lazy { arguments?.getInt("extra") ?: 0 }
    /**
     * Like `totalRam` below, this shows `NA` when the key is missing and is forwarded unchanged to
     * `goodMemoryFragment`.
     */
    private val usedRam: String by lazy { arguments?.getString("extra2_id") ?: "NA" }
    private val totalRam: String by lazy { arguments?.getString("extra3_id") ?: "NA" }
    private val adapter: RunningAppAdapter by lazy { RunningAppAdapter() }
    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupToolbarRes(R.string.label_boost_memory, R.menu.boost_memory_menu) {
            if (it.itemId == R.id.action_menu_settings) {
                findNavController().navigate(R.id.boostSettingFragment)
            }
        }

        setupRecyclerView()
        // The observers are attached before the branch below calls `publishAppList` or
        // `calculateData`, so the emissions those calls cause reach this view.
        observeViewModel()
        bindHeaderViews()

        //Check xem list app đang chạy đã calculated được app list rồi chưa

        //Nếu rồi (appList có size != 0) thì hiển thị thẳng, không phải tốn thời gian đợi
        //để truyền danh sách app lên adapter
        if (!viewModel.appList.isNullOrEmpty()) {
            // An empty list is calculated again, so calculationDone leads to the good-memory screen.
            findViewCached<LottieAnimationView?>(ViewIds.animationProcessing)?.visibility = View.GONE
            findViewCached<NestedScrollView?>(ViewIds.scrollView)?.visibility = View.VISIBLE
            findViewCached<MaterialButton?>(ViewIds.btn_boost_now)?.visibility = View.VISIBLE
            findViewCached<AppCompatTextView?>(ViewIds.txt_boost_memory_description)?.visibility = View.VISIBLE

            viewModel.publishAppList()
        } else {
            //Nếu chưa thì tính list app, sau đó adapter sẽ hiện.
            viewModel.calculateData()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindHeaderViews() {
        findViewCached<AppCompatTextView>(ViewIds.txt_running_apps)?.isSelected = true

        // With `ramPercent` 42 the label reads `42%`.
        val percent = runCatching {
            "$ramPercent%"
        }.getOrDefault("NA%")
        findViewCached<AppCompatTextView>(ViewIds.txt_number_percent)?.text = percent

        // Shows the argument strings as given, e.g. `2 GB` and `4 GB` give `2 GB/4 GB`.
        findViewCached<AppCompatTextView>(ViewIds.txt_memory_info)?.text =
            "$usedRam/$totalRam"
        findViewCached<MaterialButton>(ViewIds.btn_boost_now)?.setOnDebounceClick {
            // Both values are taken from the view model at click time, not when the view was set
            // up.
            findNavController().navigate(
                R.id.processBoostFragment,
                bundleOf(
                    "extra" to viewModel.totalMemoryMb,
                    "extra2_id" to viewModel.processNames
                )
            )
        }
    }

    private fun observeViewModel() {
        viewModel.getAppListLiveData().observeNotNull(viewLifecycleOwner) { list ->
            findViewCached<AppCompatTextView>(ViewIds.txt_memory_running_apps)?.text =
                formatSize(viewModel.totalMemory * 1024)
            adapter.setItems(list)
        }

        viewModel.calculationDone.observeNotNull(viewLifecycleOwner) {
            // A null list and an empty list both count as zero apps here.
            if ((viewModel.appList?.size ?: 0) == 0) {
                // The keys are swapped relative to this fragment's own arguments: `totalRam` goes
                // under `extra` and `usedRam` under `extra2_id`, which is the order
                // `GoodMemoryFragment` reads them in.
                findNavController().navigate(
                    R.id.goodMemoryFragment,
                    bundleOf(
                        "extra" to totalRam,
                        "extra2_id" to usedRam
                    )
                )
            } else {
                // Same visibility switch as the cached-list path in `setupViews`: reveal the list
                // and button, hide the animation.
                findViewCached<NestedScrollView?>(ViewIds.scrollView)?.visibility = View.VISIBLE
                findViewCached<MaterialButton?>(ViewIds.btn_boost_now)?.visibility = View.VISIBLE
                findViewCached<AppCompatTextView?>(ViewIds.txt_boost_memory_description)?.visibility = View.VISIBLE

                findViewCached<LottieAnimationView?>(ViewIds.animationProcessing)?.visibility = View.GONE
                viewModel.publishAppList()
            }
        }
    }

    private fun setupRecyclerView() {
        // The same dimension sets both the divider height and its start inset.
        findViewCached<RecyclerView?>(ViewIds.recyclerView)?.addDivider(
            height = R.dimen.boost_divider_inset,
            insetStart = R.dimen.boost_divider_inset
        )
        findViewCached<RecyclerView?>(ViewIds.recyclerView)?.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the views collected by `findViewCached` once the view they belong to is gone.
        clearViewCache()
    }

    override fun getLayoutId(): Int {
        return R.layout.boost_memory_fragment
    }

}
