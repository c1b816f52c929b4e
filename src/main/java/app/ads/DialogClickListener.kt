/*
 * Handles a dialog click according to the callback type. For type 0 it runs the callback as a
 * pending task. For any other type it treats the callback as the activity, clears the init flag
 * and, unless consent is required, starts Mobile Ads initialization on the IO dispatcher.
 */
package app.ads

import androidx.lifecycle.lifecycleScope

import kr.co.jaltabex.zenlevik.view.mypage.terms.TermActivity

import app.support2.NetworkUtils

import rd.BooleanNoopCallback

import dialog.ActionDialog
import dialog.DialogAction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import task.PendingTask

internal class DialogClickListener<T>(
    private val callback: T,
    private val callbackType: Int
) : ActionDialog.OnClickListener {

    override fun onClick(action: DialogAction) {
        when (callbackType) {
            0 -> {
                (callback as PendingTask).run()
            }

            else -> {
                // This cast throws ClassCastException if the callback is not that activity, so any
                // non-zero type must come with one.
                val activity = (callback as TermActivity)
                AdsInitState.initialized = false
                val scope = activity.lifecycleScope
                val runAfter = BooleanNoopCallback
                // When consent is still required, initialization is skipped and the callback
                // receives false.
                if (NetworkUtils.isConsentRequired(activity)) {
                    runAfter.invoke(false)
                } else if (AdsInitState.initialized) {
                    runAfter.invoke(true)
                } else {
                    // Launched in the activity's lifecycle scope, so it is cancelled if the
                    // activity is destroyed before the coroutine starts.
                    scope.launch(Dispatchers.IO) {
                        initAdmob(activity, runAfter)
                    }
                }
            }

        }
    }
}
