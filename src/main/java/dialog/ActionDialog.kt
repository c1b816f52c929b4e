package dialog

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** What a closed consent dialog hands its listener: the form's error, or null when it closed normally. */
typealias DialogAction = FormError?

/** The ad-consent dialog's listeners. */
object ActionDialog {
    /** Hears the consent dialog close, as onClick. */
    interface OnClickListener : ConsentForm.OnConsentFormDismissedListener {
        fun onClick(action: DialogAction)
        override fun onConsentFormDismissed(error: FormError?) = onClick(error)
    }
}
