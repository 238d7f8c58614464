/*
 * Binds one deep-clean category row, first choosing between a progress state and a result state
 * from item.status and then filling a preview area chosen by item.id. For id 3, item.data is
 * parsed from JSON as app entries. For id 4, only a description and a link label are shown. Any
 * other id parses item.data as file entries. Up to three preview rows (firstFile, secondFile,
 * thirdFile) with dividers between them show the first entries, and the nextTV action label hands
 * the bound item back to the constructor's onClick callback. Because bind can run again on the
 * same views with another item, most visibilities are set on each pass rather than assumed.
 */
package com.obritra.android.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obritra.android.ViewIds
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.cleanup.model.DeepCleanModel
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.formatSize
import com.obritra.android.util.inflater
import com.obritra.android.util.loadAppIcon
import com.obritra.android.util.loadFileIcon
import com.obritra.android.util.setOnDebounceClick

/**
 * The row layout is inflated into the parent through the inflater extension, and onClick receives
 * whichever item was last bound when the action label is tapped.
 */
class DeepCleanViewHolder(parent: ViewGroup, private val onClick: (DeepCleanModel) -> Unit) :
    BaseViewHolder<DeepCleanModel>(parent.inflater(R.layout.row_deep_clean)) {

    /**
     * Views are looked up through itemView's findViewById on every access, so no references are
     * held between binds and each call rebuilds the row's state from the item alone.
     */
    override fun bind(item: DeepCleanModel) {
        with(itemView) {

            findViewById<AppCompatTextView>(ViewIds.titleTV).setText(item.name)
            // Selecting a TextView is what lets it scroll as a marquee when its layout sets
            // marquee ellipsizing, so this stays set even while the subtitle is hidden.
            findViewById<AppCompatTextView>(ViewIds.subTitleTV).isSelected = true

            // Status 0 shows only the progress layout, and any other value shows the result views.
            // The when on item.id further down runs regardless of status, so its branches can
            // change these visibilities again.
            if (item.status == 0) {
                findViewById<LinearLayout>(ViewIds.progressLayout).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(ViewIds.sizeTV).visibility = View.GONE
                findViewById<AppCompatTextView>(ViewIds.subTitleTV).visibility = View.GONE
                findViewById<LinearLayout>(ViewIds.contentLayout).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(ViewIds.progressLayout).visibility = View.GONE
                findViewById<AppCompatTextView>(ViewIds.sizeTV).visibility = View.VISIBLE
                // A description of 0 means the row has no subtitle resource, so the subtitle is
                // hidden instead of showing stale text from a previous item.
                findViewById<AppCompatTextView>(ViewIds.subTitleTV).visibility =
                    if (item.description != 0) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(ViewIds.contentLayout).visibility = View.VISIBLE
                // setText with an Int looks up a string resource, and id 0 is never a valid
                // resource, so the lookup is only made for non-zero values.
                if (item.description != 0) {
                    findViewById<AppCompatTextView>(ViewIds.subTitleTV).setText(item.description)
                }
                // The size arrives ready to display and is assigned as text, unlike the preview
                // rows, which format raw sizes with formatSize.
                findViewById<AppCompatTextView>(ViewIds.sizeTV).text = item.size
            }

            // Id 3 lists apps, id 4 shows a description with a link label, and every other id
            // lists files, all taken from the same row layout.
            when (item.id) {
                3 -> {
                    // Any parse failure falls back to an empty list
                    val appList: List<AppModel> = kotlin.runCatching {
                        // The anonymous TypeToken subclass keeps the full List<AppModel> type at
                        // runtime, so Gson builds AppModel elements instead of generic maps.
                        Gson().fromJson<List<AppModel>>(item.data, object : TypeToken<List<AppModel>>() {}.type)
                    }.getOrDefault(emptyList())

                    // A non-empty list turns on the whole preview block: both outer dividers, the
                    // data layout and the action label.
                    if (appList.isNotEmpty()) {
                        findViewById<View>(ViewIds.divider1).visibility = View.VISIBLE
                        findViewById<LinearLayout>(ViewIds.dataLayout).visibility = View.VISIBLE
                        findViewById<View>(ViewIds.divider2).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(ViewIds.nextTV).visibility = View.VISIBLE

                        // The row blocks below run in sequence, each resetting all three rows, so
                        // the last block that matches decides what is shown. With 2 apps, this
                        // block hides secondFile and the next one shows it again while thirdFile
                        // stays hidden. With 5 apps, all three blocks run and only entries 0 to 2
                        // appear.
                        if (appList.isNotEmpty()) {
                            findViewById<View>(ViewIds.firstFile).findViewById<AppCompatTextView>(ViewIds.titleTV).text = appList[0].name
                            findViewById<View>(ViewIds.firstFile).findViewById<AppCompatTextView>(ViewIds.sizeTV).text = formatSize(appList[0].appSize)
                            // App icons are resolved from the package name, whereas the file
                            // branch loads icons from a path with an explicit size.
                            findViewById<View>(ViewIds.firstFile).findViewById<AppCompatImageView>(ViewIds.iconIV).loadAppIcon(appList[0].packageName)
                            findViewById<View>(ViewIds.firstFile).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.divider3).visibility = View.GONE
                            findViewById<View>(ViewIds.secondFile).visibility = View.GONE
                            findViewById<View>(ViewIds.divider4).visibility = View.GONE
                            findViewById<View>(ViewIds.thirdFile).visibility = View.GONE
                        }
                        if (appList.size >= 2) {

                            findViewById<View>(ViewIds.secondFile).findViewById<AppCompatTextView>(ViewIds.titleTV).text = appList[1].name
                            findViewById<View>(ViewIds.secondFile).findViewById<AppCompatTextView>(ViewIds.sizeTV).text = formatSize(appList[1].appSize)
                            findViewById<View>(ViewIds.secondFile).findViewById<AppCompatImageView>(ViewIds.iconIV).loadAppIcon(appList[1].packageName)
                            findViewById<View>(ViewIds.firstFile).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.divider3).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.secondFile).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.divider4).visibility = View.GONE
                            findViewById<View>(ViewIds.thirdFile).visibility = View.GONE
                        }
                        if (appList.size >= 3) {

                            findViewById<View>(ViewIds.thirdFile).findViewById<AppCompatTextView>(ViewIds.titleTV).text = appList[2].name
                            findViewById<View>(ViewIds.thirdFile).findViewById<AppCompatTextView>(ViewIds.sizeTV).text = formatSize(appList[2].appSize)
                            findViewById<View>(ViewIds.thirdFile).findViewById<AppCompatImageView>(ViewIds.iconIV).loadAppIcon(appList[2].packageName)
                            findViewById<View>(ViewIds.firstFile).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.divider3).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.secondFile).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.divider4).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.thirdFile).visibility = View.VISIBLE

                            findViewById<AppCompatTextView>(ViewIds.nextTV).visibility = View.VISIBLE

                        }

                        // The app list always gets the same action label whatever its length,
                        // unlike the file branch, which picks its label from the count.
                        findViewById<AppCompatTextView>(ViewIds.nextTV).setText(R.string.label_see_more_uninstall)

                    } else {
                        // With no parsed apps, the subtitle text switches to noDataDescription,
                        // and the size, preview rows and action label are hidden. The subtitle's
                        // visibility still comes from the description check above, so with a
                        // description of 0 this text stays hidden.
                        findViewById<AppCompatTextView>(ViewIds.subTitleTV).setText(item.noDataDescription)
                        findViewById<View>(ViewIds.divider2).visibility = View.GONE
                        findViewById<AppCompatTextView>(ViewIds.nextTV).visibility = View.GONE
                        findViewById<View>(ViewIds.divider1).visibility = View.GONE
                        findViewById<LinearLayout>(ViewIds.dataLayout).visibility = View.GONE
                        findViewById<AppCompatTextView>(ViewIds.sizeTV).visibility = View.GONE
                    }
                }
                // Nothing is parsed for this id: the preview list stays hidden, and the row only
                // offers its description and a link-style action.
                4 -> {

                    findViewById<AppCompatTextView>(ViewIds.subTitleTV).visibility = View.GONE
                    findViewById<LinearLayout>(ViewIds.dataLayout).visibility = View.GONE
                    findViewById<AppCompatTextView>(ViewIds.nextTV).visibility = View.VISIBLE
                    findViewById<View>(ViewIds.divider2).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(ViewIds.subTitleTV).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(ViewIds.subTitleTV).setText(item.description)
                    findViewById<AppCompatTextView>(ViewIds.nextTV).setText(R.string.label_see_more_link)

                }
                else -> {
                    // Any parse failure falls back to an empty list
                    val fileList: List<FileModel> = kotlin.runCatching {
                        // Same parsing as the app branch, but the TypeToken targets FileModel, and
                        // a parse failure again produces an empty list.
                        Gson().fromJson<List<FileModel>>(item.data, object : TypeToken<List<FileModel>>() {}.type)
                    }.getOrDefault(emptyList())

                    if (fileList.isNotEmpty()) {
                        findViewById<View>(ViewIds.divider1).visibility = View.VISIBLE
                        findViewById<LinearLayout>(ViewIds.dataLayout).visibility = View.VISIBLE
                        findViewById<View>(ViewIds.divider2).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(ViewIds.nextTV).visibility = View.VISIBLE

                        // The icon dimension is read once in pixels and passed as both width and
                        // height to every file icon load in this bind.
                        val iconSize = resources.getDimensionPixelSize(R.dimen.icon_file_size)

                        if (fileList.isNotEmpty()) {
                            findViewById<View>(ViewIds.firstFile).findViewById<AppCompatTextView>(ViewIds.titleTV).text = fileList[0].name
                            findViewById<View>(ViewIds.firstFile).findViewById<AppCompatTextView>(ViewIds.sizeTV).text = formatSize(fileList[0].size)
                            // Each file row shows the name, the formatted byte size and an icon
                            // loaded from the file path at the pixel size read above.
                            findViewById<View>(ViewIds.firstFile).findViewById<AppCompatImageView>(ViewIds.iconIV).loadFileIcon(fileList[0].path, iconSize, iconSize)
                            findViewById<View>(ViewIds.firstFile).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.divider3).visibility = View.GONE
                            findViewById<View>(ViewIds.secondFile).visibility = View.GONE
                            findViewById<View>(ViewIds.divider4).visibility = View.GONE
                            findViewById<View>(ViewIds.thirdFile).visibility = View.GONE
                        }
                        // With at least two files, the second row and divider3 become visible,
                        // overriding the hiding done by the one-file block just before.
                        if (fileList.size >= 2) {

                            findViewById<View>(ViewIds.secondFile).findViewById<AppCompatTextView>(ViewIds.titleTV).text = fileList[1].name
                            findViewById<View>(ViewIds.secondFile).findViewById<AppCompatTextView>(ViewIds.sizeTV).text = formatSize(fileList[1].size)
                            findViewById<View>(ViewIds.secondFile).findViewById<AppCompatImageView>(ViewIds.iconIV).loadFileIcon(fileList[1].path, iconSize, iconSize)
                            findViewById<View>(ViewIds.firstFile).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.divider3).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.secondFile).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.divider4).visibility = View.GONE
                            findViewById<View>(ViewIds.thirdFile).visibility = View.GONE
                        }
                        // With three or more files, all three rows and both inner dividers show.
                        // Entries past index 2 are only reflected in the action label below.
                        if (fileList.size >= 3) {

                            findViewById<View>(ViewIds.thirdFile).findViewById<AppCompatTextView>(ViewIds.titleTV).text = fileList[2].name
                            findViewById<View>(ViewIds.thirdFile).findViewById<AppCompatTextView>(ViewIds.sizeTV).text = formatSize(fileList[2].size)
                            findViewById<View>(ViewIds.thirdFile).findViewById<AppCompatImageView>(ViewIds.iconIV).loadFileIcon(fileList[2].path, iconSize, iconSize)
                            findViewById<View>(ViewIds.firstFile).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.divider3).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.secondFile).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.divider4).visibility = View.VISIBLE
                            findViewById<View>(ViewIds.thirdFile).visibility = View.VISIBLE
                        }

                        // More than three files gives the see-more label, and one to three gives
                        // the plain clean label: 3 files shows label_clean, 4 shows
                        // label_see_more_clean.
                        if (fileList.size > 3) findViewById<AppCompatTextView>(ViewIds.nextTV).setText(R.string.label_see_more_clean)
                        else findViewById<AppCompatTextView>(ViewIds.nextTV).setText(R.string.label_clean)

                    } else {
                        findViewById<AppCompatTextView>(ViewIds.subTitleTV).setText(item.noDataDescription)
                        // noDataAction decides whether an empty file category still offers a
                        // see-more action. Without it, the action label and its divider are
                        // hidden.
                        if (item.noDataAction) {
                            findViewById<View>(ViewIds.divider2).visibility = View.VISIBLE
                            findViewById<AppCompatTextView>(ViewIds.nextTV).visibility = View.VISIBLE
                            findViewById<AppCompatTextView>(ViewIds.nextTV).setText(R.string.label_see_more)
                        } else {
                            findViewById<View>(ViewIds.divider2).visibility = View.GONE
                            findViewById<AppCompatTextView>(ViewIds.nextTV).visibility = View.GONE
                        }
                        // The data layout, its top divider and the size text are hidden in both
                        // empty cases, so nothing from an earlier non-empty bind remains visible.
                        findViewById<View>(ViewIds.divider1).visibility = View.GONE
                        findViewById<LinearLayout>(ViewIds.dataLayout).visibility = View.GONE
                        findViewById<AppCompatTextView>(ViewIds.sizeTV).visibility = View.GONE
                    }

                }

            }

            // The listener is replaced on every bind so that it captures the current item. It is
            // attached even when nextTV is hidden, where it simply cannot be tapped.
            findViewById<AppCompatTextView>(ViewIds.nextTV).setOnDebounceClick {
                onClick.invoke(item)
            }
        }
    }
}
