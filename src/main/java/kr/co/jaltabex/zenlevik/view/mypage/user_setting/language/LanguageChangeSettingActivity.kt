/*
 * Shows a radio group of languages, checks the one matching the current locale when the screen
 * opens, and applies a new locale only when the title view is tapped. The private language field
 * holds the last language applied and gates each tap. The back press and the navigation arrow both
 * just finish the screen.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.language

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.ui.base.BaseActivity
import app.databinding.GolfNavigationBindingBase
import kr.co.jaltabex.zenlevik.R
import app.locale.Language
import app.locale.LocaleHelper
import app.dispatch2.ActivityTransitionHelper

class LanguageChangeSettingActivity : BaseActivity<GolfNavigationBindingBase>() {
    override val layoutId: Int get() = R.layout.activity_setting_language

    /**
     * English only until onCreate replaces it with the value parsed from LocaleHelper's current
     * language code.
     */
    private var language: Language = Language.ENGLISH

    /** The language in effect when the screen opened, or the one last applied. */
    val currentLanguage: Language get() = language

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 34 and later use the transition helper; older versions fall back to the deprecated
        // overridePendingTransition.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            ActivityTransitionHelper.applyOpenTransition(this)
        }else{
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_stay)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        val currentLanguage = LocaleHelper.currentLanguage()
        language = Language.fromCode(currentLanguage)

        binding.navigationBar.setArrowIconClick {
            finish()
        }

        // Option ids do not follow enum order: option_2 is Japanese, option_3 Chinese, option_4
        // Vietnamese, option_5 Korean. Because this when is an expression with no else, adding a
        // Language value stops compiling until it is mapped here.
        val checkedId = when(language){
            Language.ENGLISH -> R.id.option_1
            Language.CHINESE -> R.id.option_3
            Language.JAPANESE -> R.id.option_2
            Language.KOREAN -> R.id.option_5
            Language.VIETNAMESE -> R.id.option_4
            // The screen offers no French or Spanish option; English is checked for them.
            Language.FRENCH, Language.SPANISH -> R.id.option_1
        }
        binding.optionGroup.check(checkedId)
        // Tapping the title commits whichever option is checked. For example, opened in Korean
        // (option_5), the user checks option_2 and taps: language becomes JAPANESE and setLocale
        // runs once, and a second tap does nothing because the guard sees JAPANESE.
        binding.titleView.setOnClickListener {
            when(binding.optionGroup.checkedRadioButtonId){
                R.id.option_1 ->{//eng
                    if(language != Language.ENGLISH){
                        language = Language.ENGLISH
                        changeLanguage(language)
                    }
                }
                R.id.option_2 -> {//jp
                    if(language != Language.JAPANESE){
                        language = Language.JAPANESE
                        changeLanguage(language)
                    }
                }
                R.id.option_3 -> {//cn
                    if(language != Language.CHINESE){
                        language = Language.CHINESE
                        changeLanguage(language)
                    }

                }
                R.id.option_4 -> {//vn
                    if(language != Language.VIETNAMESE){
                        language = Language.VIETNAMESE
                        changeLanguage(language)
                    }
                }
                R.id.option_5 -> {//kr
                    if(language != Language.KOREAN){
                        language = Language.KOREAN
                        changeLanguage(language)
                    }
                }
            }
        }
    }

    fun changeLanguage(language: Language){
        LocaleHelper.setLocale(this,language)
    }
}
