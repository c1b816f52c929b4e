package dialog

import androidx.fragment.app.FragmentManager
import app.dialog3.LoadingDialogFragment

/** Shows the app's loading dialog over a screen and hands it back, so the caller can dismiss it. */
object LoadingDialogFactory {
    fun show(fragmentManager: FragmentManager): LoadingDialogFragment =
        LoadingDialogFragment().apply { show(fragmentManager, "showLoadingDialog") }
}
