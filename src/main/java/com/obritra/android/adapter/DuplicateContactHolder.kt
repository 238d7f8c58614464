/*
 * Binds one duplicate-contact row: the name, a phone line chosen from typeDuplicate and
 * valueDuplicate, an account icon, and either a loaded photo or a letter avatar. bind runs top to
 * bottom on every rebind and ends by wiring the overlay tap to onClickDetail. Any exception thrown
 * along the way is caught and dropped, so the steps after it are skipped for that row.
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
import com.obritra.android.util.isPhoneNumber
import com.obritra.android.util.queryPhoto
import com.obritra.android.util.setOnDebounceClick

class DuplicateContactHolder(parent: ViewGroup, private val onClickDetail: (contact: DuplicateContactModel) -> Unit) :
    BaseViewHolder<DuplicateContactModel>(
        parent.inflater(R.layout.row_duplicated_contact, false)
    ) {

    override fun bind(item: DuplicateContactModel) {
        try {
            itemView.findViewById<AppCompatTextView>(ViewIds.nameTV).text = item.name

            // When typeDuplicate is 0, the first phone number is shown, or an empty string if the
            // contact has none.
            if(item.typeDuplicate == 0) {
                itemView.findViewById<AppCompatTextView>(ViewIds.phoneNumbersTV).text =
                    item.phoneNumbers.firstOrNull() ?: ""
            } else if (1 == item.typeDuplicate) {
                // If valueDuplicate reads as a phone number, the contact's own stored form of a
                // matching number is shown. Otherwise valueDuplicate itself is shown.
                if (item.valueDuplicate.isPhoneNumber()) {
                    // show only the numbers matching the duplicated value
                    val listPhone = ArrayList<String>()
                    for (phone in item.phoneNumbers) {
                        // PhoneNumberUtils.compare matches numbers loosely, so entries that differ
                        // from valueDuplicate only in formatting still count.
                        if (android.telephony.PhoneNumberUtils.compare(
                                phone, item.valueDuplicate
                            )
                        ) {
                            listPhone.add(phone)
                        }
                    }

                    // Only the first match is shown. With no match, the text view keeps whatever
                    // it held.
                    if (!listPhone.isEmpty()) {
                        itemView.findViewById<AppCompatTextView>(ViewIds.phoneNumbersTV).text = listPhone.first()
                    }
                } else {
                    itemView.findViewById<AppCompatTextView>(ViewIds.phoneNumbersTV).text = item.valueDuplicate
                }
            }

            // A Device account gets the built-in icon, and an empty account type leaves the icon
            // view untouched. Any other type asks AccountManager for that account's icon, and a
            // null result also leaves the view untouched.
            if("Device" == item.accountType) {
                itemView.findViewById<AppCompatImageView>(ViewIds.contactTypeIV).setImageResource(
                    R.drawable.ic_contact_device)
            } else if("" != item.accountType) {
                val account: Account = Account(item.accountName, item.accountType)
                val iconForAccount =
                    itemView.context.getIconForAccount(account, AccountManager.get(itemView.context))

                if (null != iconForAccount) {
                    itemView.findViewById<AppCompatImageView>(ViewIds.contactTypeIV).setImageDrawable(iconForAccount);
                }
            }

            if("" != item.photo) {
                // A non-empty photo field only acts as a flag here: the URI that Glide loads comes
                // from queryPhoto with rawID.
                val uri: String = itemView.context.queryPhoto(item.rawID)
                Glide.with(itemView.context).load(Uri.parse(uri))
                    .into(itemView.findViewById(ViewIds.avatarIV))
            } else {
                // A photo load started for the contact this row showed before must not land later.
                Glide.with(itemView.context).clear(itemView.findViewById<AppCompatImageView>(ViewIds.avatarIV))
                val avatar = LetterAvatarDrawable(itemView.context)
                avatar.initialize()
                avatar.setContact(item.name, item.rawID)
                itemView.findViewById<AppCompatImageView>(ViewIds.avatarIV).setImageDrawable(avatar);
            }

            // The lambda captures this bind's item, so a tap reports the contact the row shows
            // right now.
            itemView.findViewById<View>(ViewIds.overlayView).setOnDebounceClick {
                onClickDetail(item)
            }
        }  catch (_: java.lang.Exception) {

        }
    }
}
