package app.main.collect

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.main.MainViewModel

/**
 * Decides whether the agreement step comes before the main data: a signed-in user with a stored
 * marketing-agreement or profile change has one to announce; guests and default users never do.
 */
fun AgreementUpdateJob(vm: MainViewModel) {
    val settings = ZenleVikApp.AppHelper.getAllSettings()
    val pending = settings["user_changed_marketing"] as? Boolean == true ||
        settings["user_changed_user_profile"] as? Boolean == true
    vm.agreementUpdateState.required.value = !UserInfoState.isDefaultOrGuest() && pending
}
