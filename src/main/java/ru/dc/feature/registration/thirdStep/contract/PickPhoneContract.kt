package ru.dc.feature.registration.thirdStep.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContract
import ru.dc.feature.registration.thirdStep.model.ContactPick

class PickPhoneContract : ActivityResultContract<ContactPick, DsPickPhoneContractResult>() {

    /**
     * Holds the input from createIntent so parseResult can tag its result with the slot that was
     * asked for. A recreated activity builds a new contract, so the screens keep the slot
     * themselves too.
     */
    private var contactPick: ContactPick = ContactPick.FIRST_CONTACT

    override fun createIntent(context: Context, input: ContactPick): Intent {
        contactPick = input
        return Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
    }

    /**
     * Never gives a null URI: a cancelled pick or a missing data Intent both yield Uri.EMPTY.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): DsPickPhoneContractResult =
        DsPickPhoneContractResult(contactPick, if (resultCode == Activity.RESULT_OK) intent?.data ?: Uri.EMPTY else Uri.EMPTY)
}
