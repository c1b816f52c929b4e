/*
 * Checks the comment box text after each edit. It cuts the text to 500 characters and tells the
 * listener when the text ran over. It then decides whether the text can be sent. Valid text tints
 * the input button with the main color and makes it send that text, and other text gets gray and a
 * different click handler.
 */
package commentinput

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.community.common.CommunityCommentInputBox
import quickmenu.ButtonClickListener
import java.util.regex.Pattern

class CommentTextWatcher(
    private val inputBox: CommunityCommentInputBox,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */ }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* no-op */ }

    override fun afterTextChanged(s: Editable) {
        if (s.length > MAX_LENGTH) {
            inputBox.listener?.onLengthLimitReached()

            // Editing s here runs afterTextChanged again, and that nested call sees exactly 500
            // characters and skips this branch.
            s.delete(MAX_LENGTH, s.length)
        }

        val input = s.toString()
        val length = input.length

        // Whitespace-only input is not accepted
        val isNotBlank = !Pattern.compile("^\\s{1,}").matcher(input).matches()
        // Examples: "a" fails on length, "  " fails as all whitespace, and "a " passes. Empty text
        // passes the pattern check but fails on length.
        val isValid = length >= 2 && isNotBlank

        val colorRes = if (isValid) {
            // The lambda keeps the text from this edit, and each later edit sets a new listener in
            // its place.
            inputBox.binding.inputLayout.setOnClickListener {
                inputBox.listener?.onInputAction(
                    input,
                    CoachDailyStatFragment.VALID
                )
            }

            R.color.main
        } else {
            inputBox.binding.inputLayout.setOnClickListener(ButtonClickListener(3))

            R.color.gray5
        }

        inputBox.binding.inputLayout.backgroundTintList =
            ColorStateList.valueOf(inputBox.context.getColor(colorRes))
    }

    private companion object {
        const val MAX_LENGTH = 500
    }
}
