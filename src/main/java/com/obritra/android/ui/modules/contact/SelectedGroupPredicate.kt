package com.obritra.android.ui.modules.contact

import com.obritra.android.util.duplicate.DuplicateContactModel
import java.util.function.Predicate

// Matches a selected group id against the group of the given contacts.
internal class SelectedGroupPredicate(private val items: List<DuplicateContactModel>) : Predicate<Int> {
    /**
     * Returns true when the id equals the first contact's group; the list must not be empty, or
     * first() throws.
     */
    override fun test(groupId: Int): Boolean {
        return groupId == items.first().group
    }

}
