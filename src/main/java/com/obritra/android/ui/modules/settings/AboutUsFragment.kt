/*
 * Shows the About screen: a version line and, on newer platforms only, underlined Terms and
 * Privacy links. The setupViews(view, savedInstanceState) override sets the toolbar title first
 * and then calls the private setupViews. A tap on either link goes through openTerms or
 * openPrivacyPolicy into startTermsActivity, which opens an activity in another package with a
 * mode extra.
 */
package com.obritra.android.ui.modules.settings

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obritra.android.ViewIds
import com.obritra.android.base.BaseFragment
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.setOnDebounceClick

class AboutUsFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.about_us_fragment

    /**
     * Builds an explicit intent for a component in a separate package. If that package is not
     * installed, startActivity throws ActivityNotFoundException.
     */
    private fun startTermsActivity(mode: Int) {
        val intent = Intent()
        intent.component = ComponentName(
            "com.obritra.android.vinaccount",
            "com.obritra.android.vinaccount.terms.ViewTermsActivity"
        )
        intent.putExtra("mode", mode)
        startActivity(intent)
    }


    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        requireView().findViewById<AppCompatTextView>(ViewIds.tvVersionApp).run {
            // The label resource is followed by a fixed version string, so the version shown only
            // changes when this literal is edited.
            text = "${getString(R.string.label_version_name)} 1.0.39"
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTermsConditions).let { tvTermsConditions ->
            tvTermsConditions.visibility = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) View.VISIBLE else View.GONE
            requireView().findViewById<AppCompatTextView>(ViewIds.tvPrivacyPolicy).let { tvPrivacyPolicy ->
                tvPrivacyPolicy.visibility = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) View.VISIBLE else View.GONE
                // OR-ing in UNDERLINE_TEXT_FLAG keeps any paint flags already set, such as
                // anti-aliasing.
                tvTermsConditions.paintFlags = tvTermsConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                tvPrivacyPolicy.paintFlags = tvTermsConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                tvTermsConditions.setOnDebounceClick {
                    openTerms()
                }
                tvPrivacyPolicy.setOnDebounceClick {
                    openPrivacyPolicy()
                }
            }
        }
    }

    /**
     * Sent as the "mode" extra: 3 opens terms and 4 opens privacy. The receiving activity decides
     * what each value shows.
     */
    private val modeTerms = 3
    private val modePrivacy = 4
    private fun openPrivacyPolicy() {
        startTermsActivity(modePrivacy)
    }

    private fun openTerms() {
        startTermsActivity(modeTerms)
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupToolbarRes(R.string.label_about)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
