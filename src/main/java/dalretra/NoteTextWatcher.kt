/*
 * Caps the note text at 1000 characters and swaps the footer background between an empty and a
 * filled look after each edit.
 */
package dalretra

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat.getDrawable
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity

class NoteTextWatcher(val activity: SydeTroWritingActivity, val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && editable.length > 1000) {
            // Deleting inside afterTextChanged fires this watcher again; that pass sees exactly
            // 1000 characters and skips the trim.
            editable.delete(1000, editable.length)
            activity.showSnackBar(R.string.community_writing_max_length)
        }
        // Whitespace-only text counts as empty, and so does a null editable.
        val rsId = if (editable?.trim().isNullOrEmpty()) R.drawable.ic_community_note_writing_clear else R.drawable.ic_community_note_writing_selected_clear
        activity.binding.footerText.background = getDrawable(editText.context, rsId)
    }
}
