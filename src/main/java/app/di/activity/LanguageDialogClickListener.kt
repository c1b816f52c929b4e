/*
 * For option 0 the sheet is dismissed in either case, and onLanguageSelected fires only when the
 * sheet's language differs from LocaleHelper's current one; any other option just marks French
 * through setLanguage.
 */
package app.di.activity

import android.view.View
import app.locale.Language
import app.locale.LocaleHelper

/**
 * Click handler of the language sheet: option 0 confirms the selection, any other selects French.
 */
class LanguageDialogClickListener(private val sheet: LanguageSelectionSheet, private val option: Int) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        when (option) {
            0 -> {
                with(sheet) {
                    if (language != Language.fromCode(LocaleHelper.currentLanguage())) {
                        dismiss()
                        // Passes the sheet's field, which setLanguage keeps in step with the
                        // selected icon.
                        onLanguageSelected(language)
                    } else {
                        dismiss()
                    }
                }
            }
            else -> {
                sheet.setLanguage(Language.FRENCH)
            }
        }
    }
}
