package screen

import kr.co.jaltabex.zenlevik.view.main.MainActivity

/** Kind 0: the main screen's refresh loading dialog closed; a later refresh may show a new one. */
class LoadingDialogCallback(
    private val activity: MainActivity,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> activity.loadingDialog = null
        }
    }
}
