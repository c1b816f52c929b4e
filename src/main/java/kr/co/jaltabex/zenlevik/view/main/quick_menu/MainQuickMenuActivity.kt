/*
 * A menu screen shown over the main screen. onCreate sets the back-press callback and shows the
 * bottom padding when the launching intent asks for it. It also starts collecting the view model's
 * daily-report events and attaches a listener to each button. The navigation methods build an
 * intent, start it and finish the menu, so the menu is not left on the back stack. Writing a note
 * is blocked for guests: they get a login-required dialog, and the menu buttons are hidden behind
 * it.
 */
package kr.co.jaltabex.zenlevik.view.main.quick_menu

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.action.DispatchingActionOne
import app.action.MultiActionRunnable
import app.backpress.BackPressCallback
import app.databinding.ListBaseBinding
import app.dialog.showLoginRequireDialog
import app.firebase.UserInfoState
import app.text.repeatOnStarted
import app.view2.makeGone
import emoji.CommunityTab
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import quickmenu.ButtonClickListener
import app.ui.base.BaseActivity as MainQuickMenuBaseActivity
import quickmenu.QuickMenuBackOrChatClick
import quickmenu.QuickMenuBackOrCoachClick
import quickmenu.QuickMenuCommunityClick
import quickmenu.QuickMenuSwingClick
import swingmode.QuickSwingMode
import app.dialog3.LoadingDialogFragment

class MainQuickMenuActivity: MainQuickMenuBaseActivity<ListBaseBinding>() {

    override val layoutId: Int = R.layout.list_base

    var quickMenuHelper: LoadingDialogFragment? = null

    val viewModel: MainQuickMenuViewModel by viewModels()

    /**
     * Hides every button group and the close button and rebinds the background click. Only the
     * background stays active while the login dialog is shown over the menu.
     */
    fun applyQuickMenuVisibility() {
        binding.apply {
            mainQuickMenuBackground.setOnClickListener(ButtonClickListener(0))
            mainQuickMenuAnalysisButtonContainer.makeGone()
            mainQuickMenuCoachButtonContainer.makeGone()
            mainQuickMenuCommunityButtonContainer.makeGone()
            mainQuickMenuCloseButton.makeGone()
        }
    }

    /**
     * The swing mode travels as its name string under "generate_swing_click_component". The main
     * screen has to map that name back to a mode.
     */
    fun openSwingAnalysis(swingMode: QuickSwingMode) {
        val intent = Intent(
            baseContext,
            MainActivity::class.java
        ).apply {
            // CLEAR_TOP with SINGLE_TOP hands the intent to the main screen under this menu
            // (onNewIntent), so no second main screen opens.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("gnb", "tab_swing_analysis")
            putExtra(
                "generate_swing_click_component",
                swingMode.name
            )
        }
        startActivity(intent)
        // Finishing here keeps the menu from reappearing when the user comes back from the swing
        // analysis tab.
        finish()
    }

    fun openSydeTroWriting(
        category: CommunityTab,
        isPublicToggleOn: Boolean,
        source: String,
    ) {
        // Guests cannot write notes. They get the login-required dialog and the menu stays open,
        // with its buttons hidden.
        if (UserInfoState.isGuest()) {
            applyQuickMenuVisibility()
            // The login and close callbacks each run an action object built with this activity and
            // a fixed code.
            supportFragmentManager.showLoginRequireDialog(
                onLogin = { MultiActionRunnable(this, 26)() },
                onClose = { DispatchingActionOne(this, 21)() },
            )
        } else {
            val intent = Intent(
                this@MainQuickMenuActivity,
                SydeTroWritingActivity::class.java
            ).apply {
                // The extra keys must match the names SydeTroWritingActivity reads.
                putExtra(
                    "EXTRA_CATEGORY_TYPE",
                    category
                )
                // Always true here, so the writing screen opens with its category bottom sheet
                // shown.
                putExtra(
                    "EXTRA_IS_SHOW_CATEGORY_BOTTOM_SHEET",
                    true
                )
                putExtra(
                    "intent_param_community_write_is_public_toggle_on",
                    isPublicToggleOn
                )
                putExtra(
                    "intent_param_community_note_writing_source",
                    source
                )
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(BackPressCallback(this, 4))

        // The padding is hidden unless the launcher passes true. A missing extra counts as false.
        binding.quickMenuBottomBannerPadding
            .isVisible = intent.getBooleanExtra(
            "bottom_banner_padding_exist",
            false
        )

        // A new collector wraps this activity. Every event it receives starts another screen and
        // finishes this one.
        repeatOnStarted {
            viewModel.dailyReportFlow
                .collect(
                    DailyReportExistCollector(
                        this@MainQuickMenuActivity
                    )
                )
        }

        // Buttons that share a listener class differ only by the index passed in: 0 for the
        // background and 1 for the coach button, and 0 for close and 1 for chat.
        binding.mainQuickMenuBackground.setOnClickListener(QuickMenuBackOrCoachClick(this, 0))
        binding.mainQuickMenuCloseButton.setOnClickListener(QuickMenuBackOrChatClick(this, 0))
        // The swing button uses index 0 and its sub button index 1 on the same listener class. The
        // community buttons below follow the same rule.
        binding.mainQuickMenuSwingButton.setOnClickListener(QuickMenuSwingClick(this, 0))
        binding.mainQuickMenuSwingSubButton.setOnClickListener(QuickMenuSwingClick(this, 1))
        binding.apply {
            mainQuickMenuCoachButton.setOnClickListener(
                QuickMenuBackOrCoachClick(this@MainQuickMenuActivity, 1)
            )
            mainQuickMenuCommunitySubButton.setOnClickListener(
                QuickMenuCommunityClick(this@MainQuickMenuActivity, 1)
            )
        }
        binding.apply {
            mainQuickMenuCommunityButton.setOnClickListener(
                QuickMenuCommunityClick(this@MainQuickMenuActivity, 0)
            )
            mainQuickMenuChatButton.setOnClickListener(
                QuickMenuBackOrChatClick(this@MainQuickMenuActivity, 1)
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
