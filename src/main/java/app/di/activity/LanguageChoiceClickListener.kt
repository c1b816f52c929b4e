package app.di.activity

import android.view.View
import app.locale.Language

/**
 * Click handler of the language sheet: option 0 selects Korean, any other selects Spanish.
 */
class LanguageChoiceClickListener(private val sheet: LanguageSelectionSheet, private val option: Int) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        // Only 0 is matched; every other value, not just 1, selects Spanish.
        when (option) {
            0 -> {
                sheet.setLanguage(Language.KOREAN)
            }
            else -> {
                sheet.setLanguage(Language.SPANISH)
            }
        }
    }
}
