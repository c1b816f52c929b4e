/*
 * Stores false under the key given as text through the app's saveSettings, then leaves the
 * practice.
 */
package valritix

import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class ValriTixSaveAction(
    private val text: String,
    private val activity: ValriTixActivity
) : () -> Unit {
    override fun invoke() {
        val settings = mapOf(text to false)
        ZenleVikApp.AppHelper.saveSettings(settings)
        activity.leavePractice()
    }
}
