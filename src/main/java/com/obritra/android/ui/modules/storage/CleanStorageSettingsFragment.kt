/*
 * Drives the clean-reminder settings screen from three preference keys. "clean_reminder_on"
 * (default true), "reminder_schedule" (default 2) and "junk_file" (default 1) fill the labels,
 * enable the text rows and show or hide the schedule and junk rows. Debounced click handlers write
 * these keys back and start or stop the schedule and junk alarms to match. setupViews binds the
 * settings and then subscribes to the view model's shortcut live data, which sets the add-to-home
 * switch. onResume re-checks the shortcut and shows that row only when the view model reports the
 * default launcher.
 */
package com.obritra.android.ui.modules.storage

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.obritra.android.ViewIds
import com.obritra.android.alarm.startAlarmBySchedule
import com.obritra.android.alarm.startAlarmForJunk
import com.obritra.android.alarm.stopAlarmBySchedule
import com.obritra.android.alarm.stopAlarmForJunk
import com.obritra.android.base.BaseFragment
import com.obritra.android.ui.dialog.JunkThresholdDialog
import com.obritra.android.ui.dialog.ReminderScheduleDialog
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.observeNotNull
import com.obritra.android.util.setOnDebounceClick

class CleanStorageSettingsFragment : BaseFragment() {

  /**
   * Created on first access, which happens in observeShortcutExists or onResume rather than in
   * bindSettings.
   */
  private val viewModel: CleanStorageSettingsViewModel by lazy {
    getViewModel(CleanStorageSettingsViewModel::class.java)
  }

  // Applies the state of the "add clean to home" switch to the home-screen shortcut.
  private fun updateShortcut() {
    val switch = requireView().findViewById<SwitchCompat>(ViewIds.switchAddCleanToHome)
    // Reads the switch after any toggle has been applied. When it is checked, the result of
    // hasPinnedShortcut chooses between addDynamicShortcut and refreshShortcut.
    if (switch.isChecked) {
      if (viewModel.hasPinnedShortcut()) {
        viewModel.addDynamicShortcut()
      } else {
        viewModel.refreshShortcut()
      }
    } else {
      viewModel.disableShortcut()
    }
  }

  /**
   * Maps stored values 1 to 4 onto size labels, so a stored 3 shows the 500 MB label. A missing
   * key reads as 1, and any other stored value keeps the 100 MB label set on the first line.
   */
  private fun junkFileText(): String {
    var junkFileText = getString(R.string.label_100_MB)
    when (getPrefs().getInt("junk_file", 1)) {
      1 -> junkFileText = getString(R.string.label_100_MB)
      2 -> junkFileText = getString(R.string.label_200_MB)
      3 -> junkFileText = getString(R.string.label_500_MB)
      4 -> junkFileText = getString(R.string.label_1_GB)
    }
    return junkFileText
  }

  /**
   * A missing key reads as 2 and shows the weekly label. A stored value outside 1 to 4, such as 5,
   * keeps the daily label set on the first line.
   */
  private fun reminderScheduleText(): String {
    var reminderScheduleText = getString(R.string.label_every_day)
    when (getPrefs().getInt("reminder_schedule", 2)) {
      1 -> reminderScheduleText = getString(R.string.label_every_day)
      2 -> reminderScheduleText = getString(R.string.label_every_week)
      3 -> reminderScheduleText = getString(R.string.label_every_two_weeks)
      4 -> reminderScheduleText = getString(R.string.label_every_month)
    }
    return reminderScheduleText
  }

  @SuppressLint("ResourceAsColor")
  private fun bindSettings() {
    requireView().findViewById<AppCompatTextView>(ViewIds.reminderScheduleDescriptionTV)
        .text = reminderScheduleText()
    requireView().findViewById<AppCompatTextView>(ViewIds.junkFileDescriptionTV)
        .text = junkFileText()
    // The switch and the four text views below all mirror "clean_reminder_on". With the default of
    // true, a fresh install shows everything enabled.
    requireView().findViewById<SwitchCompat>(ViewIds.switchCleanReminder).apply {
      isChecked = getPrefs().getBoolean(
          "clean_reminder_on",
          true
      )
    }
    requireView().findViewById<AppCompatTextView>(ViewIds.junkFileTV).apply {
      isEnabled = getPrefs().getBoolean(
          "clean_reminder_on",
          true
      )
    }
    requireView().findViewById<AppCompatTextView>(ViewIds.reminderScheduleTV).apply {
      isEnabled = getPrefs().getBoolean(
          "clean_reminder_on",
          true
      )
    }
    requireView().findViewById<AppCompatTextView>(ViewIds.reminderScheduleDescriptionTV).apply {
      isEnabled = getPrefs().getBoolean(
          "clean_reminder_on",
          true
      )
    }
    requireView().findViewById<AppCompatTextView>(ViewIds.junkFileDescriptionTV).apply {
      isEnabled = getPrefs().getBoolean("clean_reminder_on", true)
    }

    // The ripple background is resolved from the theme only when reminders are on. When they are
    // off, both rows are set GONE just below, so their background does not matter.
    if (getPrefs().getBoolean("clean_reminder_on", true)) {
      val outValue = TypedValue()
      context?.theme
          ?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
      requireView().findViewById<ConstraintLayout>(ViewIds.reminderScheduleLayout)
          .setBackgroundResource(outValue.resourceId)
      requireView().findViewById<ConstraintLayout>(ViewIds.junkFileLayout)
          .setBackgroundResource(outValue.resourceId)
      requireView().findViewById<View>(ViewIds.dividerCleanReminder)
          .visibility = View.VISIBLE
    } else {
      requireView().findViewById<View>(ViewIds.dividerCleanReminder)
          .visibility = View.INVISIBLE
    }

    requireView().findViewById<ConstraintLayout>(ViewIds.reminderScheduleLayout)
        .visibility =
        if (getPrefs().getBoolean("clean_reminder_on", true)) {
          View.VISIBLE
        } else {
          View.GONE
        }
    requireView().findViewById<ConstraintLayout>(ViewIds.junkFileLayout).visibility = if (!getPrefs()
            .getBoolean(
                "clean_reminder_on",
                true
            )
    ) {
      View.GONE
    } else {
      View.VISIBLE
    }
    // isChecked holds the state before the toggle, so true means the user is turning reminders
    // off. For example, if the switch starts on, it is unchecked, the pref is stored as false, the
    // texts are disabled, both rows are hidden and both alarms are stopped.
    requireView().findViewById<ConstraintLayout>(ViewIds.cleanReminderLayout)
        .setOnDebounceClick {
          val isChecked =
            requireView().findViewById<SwitchCompat>(ViewIds.switchCleanReminder)
                .isChecked
          requireView().findViewById<SwitchCompat>(ViewIds.switchCleanReminder).isChecked = !isChecked
          getPrefs().putValue("clean_reminder_on", !isChecked)
          requireView().findViewById<AppCompatTextView>(ViewIds.junkFileTV).isEnabled = !isChecked
          requireView().findViewById<AppCompatTextView>(ViewIds.reminderScheduleTV)
              .isEnabled = !isChecked
          requireView().findViewById<AppCompatTextView>(ViewIds.reminderScheduleDescriptionTV)
              .isEnabled = !isChecked
          requireView().findViewById<AppCompatTextView>(ViewIds.junkFileDescriptionTV)
              .isEnabled = !isChecked
          if (isChecked) {
            requireView().findViewById<ConstraintLayout>(ViewIds.reminderScheduleLayout)
                .visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(ViewIds.junkFileLayout)
                .visibility = View.GONE
            requireView().findViewById<View>(ViewIds.dividerCleanReminder)
                .visibility = View.INVISIBLE
            context?.let { ctx -> ctx.stopAlarmBySchedule() }
            context?.let { ctx -> ctx.stopAlarmForJunk() }
          } else {
            // Turning reminders back on restores the ripple, the row visibility and the divider,
            // the same as the enabled path in the initial binding.
            val outValue = TypedValue()
            context?.theme
                ?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            requireView().findViewById<ConstraintLayout>(ViewIds.reminderScheduleLayout)
                .visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(ViewIds.junkFileLayout)
                .visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.dividerCleanReminder)
                .visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(ViewIds.reminderScheduleLayout)
                .setBackgroundResource(outValue.resourceId)
            requireView().findViewById<ConstraintLayout>(ViewIds.junkFileLayout)
                .setBackgroundResource(outValue.resourceId)
            // Restarts the schedule alarm from the stored schedule value, or 2 if none was ever
            // saved, and then restarts the junk alarm.
            context?.let { ctx ->
              ctx.startAlarmBySchedule(
                  getPrefs().getInt("reminder_schedule", 2)
              )
            }
            context?.let { ctx -> ctx.startAlarmForJunk() }
          }
        }
    // Opens the dialog only while reminders are on. Its callback stores the chosen value,
    // refreshes the description and restarts the schedule alarm with the value just stored.
    requireView().findViewById<ConstraintLayout>(ViewIds.reminderScheduleLayout)
        .setOnDebounceClick {
          if (requireView().findViewById<SwitchCompat>(ViewIds.switchCleanReminder).isChecked) {
            context?.let { ctx ->
              ReminderScheduleDialog(ctx, getPrefs()) {
                getPrefs().putValue(
                    "reminder_schedule", it
                )

                requireView().findViewById<AppCompatTextView>(ViewIds.reminderScheduleDescriptionTV).text =
                    reminderScheduleText()
                ctx.startAlarmBySchedule(
                    getPrefs().getInt("reminder_schedule", 2)
                )
              }.show()
            }
          }
        }
    // Saving a junk threshold only stores the value and refreshes the label. No alarm is restarted
    // here.
    requireView().findViewById<ConstraintLayout>(ViewIds.junkFileLayout)
        .setOnDebounceClick {
          if (requireView().findViewById<SwitchCompat>(ViewIds.switchCleanReminder).isChecked) {
            JunkThresholdDialog(requireContext(), getPrefs()) {
              getPrefs().putValue("junk_file", it)
              requireView().findViewById<AppCompatTextView>(ViewIds.junkFileDescriptionTV).text =
                  junkFileText()
            }.show()
          }
        }

    // Flips the switch before calling updateShortcut, because updateShortcut acts on whatever
    // isChecked holds when it runs.
    requireView().findViewById<ConstraintLayout>(ViewIds.addCleanToHomeLayout)
        .setOnDebounceClick {
          requireView().findViewById<SwitchCompat>(ViewIds.switchAddCleanToHome).isChecked =
            !requireView().findViewById<SwitchCompat>(ViewIds.switchAddCleanToHome)
                .isChecked
          updateShortcut()
        }
    // Unlike the row handler, this one does not flip isChecked itself. updateShortcut uses
    // whatever state the switch has when the handler runs.
    requireView().findViewById<SwitchCompat>(ViewIds.switchAddCleanToHome)
        .setOnDebounceClick {
          updateShortcut()
        }
    requireView().findViewById<View>(ViewIds.dummyView).requestFocus()
  }

  override fun getLayoutId(): Int = R.layout.clean_storage_settings_fragment

  /**
   * Runs on every resume, so a shortcut added or removed outside the app is picked up again. The
   * result reaches the switch through shortcutExistsLiveData.
   */
  override fun onResume() {
    super.onResume()
    viewModel.checkShortcutExisted()
    requireView().findViewById<ConstraintLayout>(ViewIds.addCleanToHomeLayout)
        .isVisible = viewModel.isDefaultLauncher()
  }

  fun observeShortcutExists() {
    // The fragment itself is the lifecycle owner. Each delivered value overwrites the add-to-home
    // switch state.
    viewModel.shortcutExistsLiveData.observeNotNull(this) {
      requireView().findViewById<SwitchCompat>(ViewIds.switchAddCleanToHome).isChecked = it
    }
  }

  /**
   * bindSettings comes before the observer is registered, so the settings rows are bound before
   * any shortcut value reaches the switch.
   */
  override fun setupViews(
    view: View,
    savedInstanceState: Bundle?
  ) {
    setupToolbarRes(R.string.label_settings)
    bindSettings()
    observeShortcutExists()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
