/*
 * Holds the welcome screen's state: the injected use case, public for loaders to call, and a text
 * flow that starts empty.
 */
package kr.co.jaltabex.zenlevik.view.signup.welcome

import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.usecase.signup.GetSignUpUserRegisterDateUseCase

class SignUpWelcomeViewModel(
    val repository: GetSignUpUserRegisterDateUseCase
) : BaseViewModel() {

    /** The register date, once RegisterDateLoadJob has loaded it. */
    val inputText = MutableStateFlow("")
    /**
     * A read-only view for collectors; writes must go through inputText.
     */
    val inputState = inputText.asStateFlow()
}
