/*
 * Turns a type code into a callback: 0 dispatches a back press, any other value closes the screen.
 */
package dalretra

import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity

class ActivityCallbackFunction(val activity: SydeTroWritingActivity, val type: Int) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.closeScreen()
        }
    }
}
