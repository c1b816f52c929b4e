/*
 * Reacts to engine-version change events. For an advanced engine it shows a non-cancelable video
 * dialog that the activity keeps in a field, and dismissing that dialog runs dispatching action
 * 27. For any other engine it shows a tip in the activity's snackbar.
 */
package mypage.events

import app.action.DispatchingActionOne
import app.dialog.VideoDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal class EngineModeEmitter<T>(private val activity : MyPageActivity) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        value as EngineVersionViewModel.UiEvent.EngineVersionChanged
        if(value.engineVersion.isAdvancedEngine()) {
            // A dialog is built, shown and stored only when the activity's field is null; if the
            // field already holds one, nothing new is shown.
            activity.engineModeDialog ?: VideoDialogFragment().apply {
                isCancelable = false
                show(this@EngineModeEmitter.activity.supportFragmentManager, null)
                onDismissCallback = { DispatchingActionOne(this@EngineModeEmitter.activity, 27)() }

            }.also {
                activity.engineModeDialog = it
            }
            // This return keeps the snackbar tip for non-advanced engines only.
            return
        }
        val snackBar = activity.binding.snackBar
        snackBar.setText(activity.getString(R.string.engine_mode_tip))
        snackBar.show()
    }
}
