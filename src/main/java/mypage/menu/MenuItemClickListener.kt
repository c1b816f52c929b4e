/*
 * Handles the card, support and miscellaneous rows of the my page menu, with one behaviour for
 * each mode value the fragment passes in. Mode 0 hands navigation to the view model. Mode 1 shows
 * the engine mode bottom sheet, and mode 2 opens the privacy policy in a web view. Every other
 * mode opens subscription settings. Mode 1 and the last branch both check for a guest first, and
 * only the last branch gives the guest a dialog with its own logout steps.
 */
package mypage.menu

import android.content.Intent
import app.dialog.showLoginRequireDialog
import app.firebase.UserInfoState
import app.ui.enginemode.EngineModeBottomSheet
import app.locale.LocaleHelper
import drasaza.coroutines.MultiCaseCallback
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity
import problemlist.PostureListDispatchAction

class MenuItemClickListener(private val fragment: MyPageMenuFragment, private val mode: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (mode) {
            0 -> {
                fragment.myPageMenuViewModel.toMyPageSetting()
            }
            1 -> {
                if (UserInfoState.isGuest()) {
                    fragment.myPageMenuViewModel.showLoginRequireDialog()
                } else {
                    // The sheet is shown first and only then given its state: the current engine
                    // mode, the stable mode flag, the mode listener and the presenter.
                    EngineModeBottomSheet().apply {
                        show(fragment.childFragmentManager, "AnalysisAiSettingBottomSheet")

                        fragment.engineVersionViewModel.engineModeUiState.value.also {
                            this.engineMode = it
                        }

                        fragment.subscriptionViewModel.token.value.also {
                            // A null subscription token counts as stable mode off.
                            this.stableModeEnabled = it ?: false
                        }

                        modeListener = MultiCaseCallback(fragment, 17)
                        presenter = PostureListDispatchAction(fragment, 1)
                    }
                }
            }
            2 -> {
                val context = fragment.requireActivity()
                // The choice not to sell or share personal information is set out in the privacy
                // policy, the page the terms screen opens too.
                val url = if (LocaleHelper.isKorean()) "https://www.company.example/app-terms-kr-privacy"
                    else "https://www.company.example/app-terms-en-privacy"
                // The intent factory gets type 12 and the URL chosen by locale, and the intent is
                // started from the activity rather than from the fragment.
                DefaultWebViewActivity.IntentFactory.createIntent(
                    context = context,
                    type = 12,
                    url = url
                ).run(context::startActivity)
            }
            else -> {
                if (UserInfoState.isGuest()) {
                    // Unlike the other guest checks, this one shows the dialog directly on the
                    // child fragment manager, and choosing login first runs both LoginUtil logout
                    // calls.
                    showLoginRequireDialog(fragmentManager = fragment.childFragmentManager, onLoginClick = {
                        LoginUtil.logoutForHackleWhenGuest()
                        LoginUtil.logoutForCurrentProvider(fragment.requireActivity())
                    })
                } else {
                    val intent = Intent(fragment.requireActivity(), UserSubscribeSettingActivity::class.java)
                    // The result comes back through subscribeResultLauncher, which refreshes the
                    // subscription.
                    fragment.subscribeResultLauncher.launch(intent)
                }
            }
        }
    }
}
