/*
 * Finishes the sign-up by calling the view model's completeSignUp with a false flag.
 */
package signup.terms.async

import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermViewModel

class UpdateFirestoreTermsContinuation(val viewModel : SignUpTermViewModel)
{
    suspend fun run() {

        viewModel.completeSignUp(false)
    }
}
