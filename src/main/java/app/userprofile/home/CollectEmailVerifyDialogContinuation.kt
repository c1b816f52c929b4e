/*
 * Suspends while it collects the view model's email events and uses them to gate the entrance
 * animation. A verification-dialog event with isVisibleDialog true shows a confirm dialog and
 * holds startEnterAnimation back until the dialog is dismissed. Any other event starts the
 * animation at once.
 */
package app.userprofile.home

import app.dialog.DialogFactory
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment.Companion.startEnterAnimation
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel

suspend fun UserProfileHomeFragment.collectShowNeedEmailVerifyDialog(){
    viewModel.emailEventFlow.flow.collect { event ->
        if((event as? UserProfileViewModel.UiEvent.ShowVerificationEmailDialog)?.isVisibleDialog == true) {
            DialogFactory.showConfirmDialog(
                messageRes = R.string.Terms_Agreement_NeedVerifyEmail,
                fragmentManager = childFragmentManager,
                tag = "showSubscribePaymentChangeDialog"
            ).onDismiss = { startEnterAnimation() }
        } else startEnterAnimation()
    }
}
