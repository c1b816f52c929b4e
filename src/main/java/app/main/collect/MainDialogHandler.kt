package app.main.collect

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.main.MainActivity

/**
 * Kind 0 reloads main data after the advanced engine dialog closes; 1 rechecks agreements; other
 * values (the subscription-expired notice closing) start the agreement update job, mark the notice
 * seen so the next start shows none, and clear the analysis engine state.
 */
class MainDialogHandler(
    private val activity: MainActivity,
    private val kind: Int
) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                activity.loadMainData()
                activity.advancedEngineDialog = null
            }
            1 -> {
                activity.mainViewModel.checkAgreementUpdate()
            }
            else -> {
                val vm = activity.mainViewModel
                vm.viewModelScope.launch {
                    AgreementUpdateJob(vm)
                    UpdateSubscribeExpireDialogSeenAction(vm).execute()
                }
                activity.analysisEngineState = null
            }
        }
    }
}
