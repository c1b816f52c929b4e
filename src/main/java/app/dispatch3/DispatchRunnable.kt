/*
 * Holds a target object and an integer kind, and when run casts the target to the type that kind
 * expects and performs one deferred UI action on it. A target of the wrong type makes the cast
 * throw.
 */
package app.dispatch3

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.di.fragment.PosturePerfectFragment
import app.dialog.BaseDialogFragment
import progress.ProgressStep
import app.allaren.posture.PostureCompareFragment
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput
import kr.co.jaltabex.zenlevik.view.mypage.account_management.PasswordEditText

class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        // The kind selects which deferred action runs on the target.
        when (kind) {
            0 -> {
                val view = target as View
                // The `!!` throws if no input method service is returned for the view's context.
                ContextCompat.getSystemService(view.context, InputMethodManager::class.java)!!.showSoftInput(view, 1)
            }
            // Marks the fragment's content step done on its secondary view model.
            5 -> (target as PosturePerfectFragment).secondaryViewModel.setProgressStep(ProgressStep.CONTENT_DONE)
            7 -> (target as GFInput).resetState()
            9 -> PasswordEditText.applyPendingState(target as PasswordEditText)
            10 -> {
                val fragment = target as PostureCompareFragment
                // Scrolls to the fragment's current top selected frame.
                fragment.scrollTimeLines(fragment.topSelectedFrame, true, false, false)
            }
            else -> (target as BaseDialogFragment).dismiss()
        }
    }
}
