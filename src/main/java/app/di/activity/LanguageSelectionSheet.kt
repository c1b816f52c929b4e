/*
 * Bottom sheet that highlights one language row and reports a changed choice. onViewCreated seeds
 * language from LocaleHelper and wires a listener to each row. The choice listeners call
 * setLanguage, which stores the value and updates the icons' selected state. The confirm listener
 * on titleText compares that stored value with the current locale before calling
 * onLanguageSelected.
 */
package app.di.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.ActionClickListener2
import app.action.DispatchingActionOne
import app.databinding.NavigationItemsBinding
import app.listeners.MultiActionClickListener
import app.locale.Language
import app.locale.LocaleHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.jaltabex.zenlevik.R

/**
 * Bottom sheet that lets the user pick an app language.
 */
class LanguageSelectionSheet : BottomSheetDialogFragment() {

    /** Invoked with the newly selected [Language] once the sheet is dismissed. */
    var onLanguageSelected: (Language) -> Unit = NoOpLanguageCallback

    /**
     * Assigned in onCreateView; setLanguage reads it, so calling setLanguage before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NavigationItemsBinding

    @JvmField
    var language = Language.ENGLISH

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle runs before super.onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, 2132082996)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NavigationItemsBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onResume() {
        dialog?.window?.setWindowAnimations(R.style.BottomSheetDialogAnimation)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog?)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }

        setLanguage(Language.fromCode(LocaleHelper.currentLanguage()))

        with(binding) {
            navigationTop.setCloseTextButtonClick { DispatchingActionOne(this@LanguageSelectionSheet, 7)() }

            divider5.setOnClickListener(LanguageChoiceClickListener(this@LanguageSelectionSheet, 0))
            divider2.setOnClickListener(ActionClickListener2(this@LanguageSelectionSheet, 13))
            divider4.setOnClickListener(MultiActionClickListener(this@LanguageSelectionSheet, 13))
            divider3.setOnClickListener(LanguageDialogClickListener(this@LanguageSelectionSheet, 1))
            divider6.setOnClickListener(LanguageChoiceClickListener(this@LanguageSelectionSheet, 1))
            titleText.setOnClickListener(LanguageDialogClickListener(this@LanguageSelectionSheet, 0))
        }
    }

    /**
     * Each icon is compared with a different language, so at most one icon is selected at a time.
     */
    fun setLanguage(language: Language) {
        this.language = language

        with(binding) {
            iconView4.isSelected = language == Language.KOREAN
            iconView.isSelected = language == Language.ENGLISH
            iconView3.isSelected = language == Language.JAPANESE
            iconView2.isSelected = language == Language.FRENCH
            iconView5.isSelected = language == Language.SPANISH
        }
    }

    /**
     * Default callback, so a confirm before the host assigns onLanguageSelected does nothing.
     */
    private object NoOpLanguageCallback : (Language) -> Unit {
        override fun invoke(p1: Language) {
            /* default: do nothing */
        }
    }
}
