/*
 * Writes the given flag straight into the view model's loadingMutable state.
 */
package app.login.emailpassword

import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordViewModel

fun LoginWithEmailPasswordViewModel.setVisibleLoginProgress(bool: Boolean) {
    loadingMutable.value = bool
}
