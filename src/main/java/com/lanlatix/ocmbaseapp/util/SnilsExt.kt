/*
 * Formats an EditText as a SNILS of the form ddd-ddd-ddd dd by installing a decoro mask watcher
 * built from a fixed list of slots.
 */
package com.lanlatix.ocmbaseapp.util

import android.widget.EditText
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Eleven digit slots, with fixed separators after the third, sixth and ninth digits. Every
 * separator slot carries the same tag.
 */
val SNILS_SLOTS = arrayOf(
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.hardcodedSlot(SnilsDelimeters.DASH).withTags(14779),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.hardcodedSlot(SnilsDelimeters.DASH).withTags(14779),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.digit(),
    PredefinedSlots.hardcodedSlot(SnilsDelimeters.SPACE).withTags(14779),
    PredefinedSlots.digit(),
    PredefinedSlots.digit()
)

fun EditText.setSnilsMask() {
    // A terminated mask accepts nothing past its fourteenth slot.
    MaskImpl.createTerminated(SNILS_SLOTS).apply {
        isHideHardcodedHead = true
        MaskFormatWatcher(this).installOn(this@setSnilsMask)
    }
}
