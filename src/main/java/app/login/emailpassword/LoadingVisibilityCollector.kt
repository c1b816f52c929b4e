/*
 * Shows a loading dialog while the view model's isLoading flow emits true and dismisses it on
 * false. The open dialog is kept in activity.helper so that a later false can find it.
 */
package app.login.emailpassword

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import app.dialog3.LoadingDialogFragment

class LoadingVisibilityCollector(
    @JvmField val activity: LoginWithEmailPasswordActivity
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        activity.viewModel.isLoading.flow.collect(LoadingProgressEmitter(activity))
        // Reached only if collection ends. It then suspends until cancellation, which lets invoke
        // have the return type Nothing.
        awaitCancellation()
    }

    class LoadingProgressEmitter(@JvmField val activity: LoginWithEmailPasswordActivity) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                activity.helper = LoadingDialogFragment().apply {
                    show(
                        this@LoadingProgressEmitter.activity.supportFragmentManager, "setLoginProgressBarVisibility"
                    )
                }
            } else {
                // helper is null when no dialog is open, so a false with nothing shown does
                // nothing.
                activity.helper?.dismiss()
                activity.helper = null
            }
        }

    }
}
