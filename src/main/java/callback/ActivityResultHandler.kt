package callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.usersetting.DispatchListener
import quasavex.QuasaVexFragment

/**
 * Results of screens a fragment started. Kind 20: the AI report opened from the swing list — on
 * return the list reloads, since the report marks its swing as opened (and may rename, exclude or
 * delete it), and DispatchListener's swing-list branch checks the promotion due after a report.
 */
class ActivityResultHandler(
    private val owner: Any,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            20 -> {
                (owner as QuasaVexFragment).quasaVexViewModel.run {
                    refreshQuasaVex(true)
                    refreshExistUnopenedReport()
                }
                DispatchListener<ActivityResult>(owner, kind).onActivityResult(result)
            }
        }
    }
}
