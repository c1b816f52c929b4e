package dialog

import androidx.fragment.app.FragmentManager
import app.dialog3.LoadingDialogFragment

/** Shows the shared loading dialog ([LoadingDialogFragment]) on a screen's fragment manager. */
object LoadingDialogFactory {
    fun show(fragmentManager: FragmentManager): LoadingDialogFragment =
        LoadingDialogFragment().apply { show(fragmentManager, "LoadingDialogFragment") }
}
