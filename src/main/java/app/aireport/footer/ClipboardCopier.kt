/*
 * Copies the given text to the system clipboard as plain text. Below Android 13 it also posts a
 * "copied" message through the footer view model.
 */
package app.aireport.footer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import kr.co.jaltabex.zenlevik.R

class ClipboardCopier(private val fragment: AiReportFooterFragment, private val text: String) {

    suspend fun copy() {
        val clipboard = fragment.requireContext()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))

        // Android 13 and newer show their own clipboard confirmation, so the app's message is
        // posted only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            fragment.footerViewModel.onShareMessage(fragment.getString(R.string.copied_message))
        }
    }
}
