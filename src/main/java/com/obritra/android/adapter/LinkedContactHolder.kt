/*
 * Binds a linked-contact row with the name, an account icon and an avatar, and sends overlay taps
 * to onClick with the bound contact. It follows the same account-icon and photo steps as
 * DuplicateContactHolder but shows no phone line. Everything runs inside one try, and any
 * exception silently ends binding for that row.
 */
package com.obritra.android.adapter

import android.accounts.Account
import android.accounts.AccountManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.obritra.android.ViewIds
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.phonekeeper.R
import com.obritra.android.ui.modules.contact.LetterAvatarDrawable
import com.obritra.android.util.duplicate.DuplicateContactModel
import com.obritra.android.util.getIconForAccount
import com.obritra.android.util.inflater
import com.obritra.android.util.queryPhoto
import com.obritra.android.util.setOnDebounceClick

class LinkedContactHolder(parent: ViewGroup, private val onClick: (contact: DuplicateContactModel) -> Unit) :
    BaseViewHolder<DuplicateContactModel>(
        parent.inflater(R.layout.row_linked_contact, false)
    ) {

    override fun bind(item: DuplicateContactModel) {
        try {
            itemView.findViewById<AppCompatTextView>(ViewIds.nameTV).text = item.name
            // Device uses the built-in icon, and an empty type leaves the view as it was. Other
            // types look up an icon through AccountManager for the name and type pair, and the
            // step is skipped when none is found.
            if("Device" == item.accountType) {
                itemView.findViewById<AppCompatImageView>(ViewIds.contactTypeIV).setImageResource(
                    R.drawable.ic_contact_device)
            } else if("" != item.accountType) {
                val account = Account(item.accountName, item.accountType)
                val iconForAccount =
                    itemView.context.getIconForAccount(account, AccountManager.get(itemView.context))

                if (null != iconForAccount) {
                    itemView.findViewById<AppCompatImageView>(ViewIds.contactTypeIV).setImageDrawable(iconForAccount);
                }
            }

            // With a non-empty photo, the URI comes from queryPhoto with rawID, not from photo.
            // Otherwise a LetterAvatarDrawable is initialized and then given the name and rawID.
            if("" != item.photo) {
                val uri: String = itemView.context.queryPhoto(item.rawID)
                Glide.with(itemView.context).load(Uri.parse(uri))
                    .into(itemView.findViewById(ViewIds.avatarIV))
            } else {
                val avatar = LetterAvatarDrawable(itemView.context)
                avatar.initialize()
                avatar.setContact(item.name, item.rawID)
                itemView.findViewById<AppCompatImageView>(ViewIds.avatarIV).setImageDrawable(avatar);
            }

            itemView.findViewById<View>(ViewIds.overlayView).setOnDebounceClick {
                onClick(item)
            }
        }  catch (_: java.lang.Exception) {

        }
    }
}
