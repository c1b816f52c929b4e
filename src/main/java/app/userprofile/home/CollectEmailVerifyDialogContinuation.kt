package app.userprofile.home

import app.dialog.DialogFactory
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment

suspend fun UserProfileHomeFragment.collectShowNeedEmailVerifyDialog(){
    viewModel.emailEventFlow.flow.collect { event ->
        if(event.isVisibleDialog) {
            DialogFactory.showConfirmDialog(
                titleRes = R.string.Terms_Agreement_NeedVerifyEmail,
                fragmentManager = childFragmentManager,
                tag = "showSubscribePaymentChangeDialog"
            ).onDismissListener = { startEnterAnimation() }
        } else startEnterAnimation()
    }
}
