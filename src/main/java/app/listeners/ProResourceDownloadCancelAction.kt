/*
 * Cancel action for the download dialog: hides loading and drops the dialog reference so a later
 * event can open a new one.
 */
package app.listeners

import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity

class ProResourceDownloadCancelAction(
    private val activity: LanmeZoDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.hideLoadingState()
        activity.progressLoader = null
    }
}
