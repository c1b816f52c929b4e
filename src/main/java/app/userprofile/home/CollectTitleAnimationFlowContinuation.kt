/*
 * Collects the dialog-visibility flow. On true it stops running animations and shows the title and
 * next button in their final state, with the click dispatch that the title animation also
 * installs. On false it asks the view model to check the sign-up screen state.
 */
package app.userprofile.home

import app.click.DispatchClickListener
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment

suspend fun UserProfileHomeFragment.collectIsShowTitleAnimationFlow(){
    viewModel.isVisibleDialog.collect {
        if(it){
            stopAnimations()
            binding.userProfileHomeTitle.makeVisible()
            binding.userProfileHomeNext.makeVisible()
            binding.userProfileHomeNext.setOnClickListener(DispatchClickListener(this, 4))
        }else {
            viewModel.checkEmailSignUpInScreenState()
        }
    }
}
