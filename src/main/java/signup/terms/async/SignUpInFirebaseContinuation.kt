/*
 * Runs the view model's singUpInFirebase step with two null arguments and a false flag.
 */
package signup.terms.async

import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermViewModel

class SignUpInFirebaseContinuation(val viewModel : SignUpTermViewModel)
{
    suspend fun run() {
        viewModel.singUpInFirebase(null,null,false)
    }

}
