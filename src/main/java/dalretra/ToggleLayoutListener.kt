/*
 * Sets the public toggle's starting state once the button has a real size, then removes itself so
 * the state is applied only once.
 */
package dalretra

import android.view.ViewTreeObserver
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity

class ToggleLayoutListener(val toggleButton: GFToggleButton, val activity: SydeTroWritingActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // waits until the button has been laid out
        if (toggleButton.width == 0 || toggleButton.height == 0) return
        // When noteId is not -1 the state comes from the loaded note item; otherwise it comes from
        // the intent extra, false if absent.
        val on = if (activity.noteId != -1L) activity.viewModel.noteItem.isPublic else activity.intent.getBooleanExtra("intent_param_community_write_is_public_toggle_on", false)
        toggleButton.setToggleState(on)
        activity.setPrecautionsVisible(on, false)
        toggleButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
