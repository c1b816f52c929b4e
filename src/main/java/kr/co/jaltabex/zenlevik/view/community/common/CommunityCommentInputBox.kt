/*
 * A custom view that turns an edit text, a send button, a guide text area and a send animation
 * into a comment input box. The init block sets the starting state and wires the send button so
 * that non-empty text goes to the listener. The set*Type methods each set the guide text and the
 * mode before the user sends, and the modify types also prefill the text. setSendCommentDone ends
 * a send: on success it returns the box to plain comment mode, and on failure it keeps the typed
 * text. All of these methods share inputMode and the binding's views.
 */
package kr.co.jaltabex.zenlevik.view.community.common

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import app.ui.base.BaseBindingView
import commentinput.CoachDailyStatFragment
import commentinput.CommentInputCallback
import commentinput.CommentInputMode
import commentinput.CommentTextWatcher
import commentinput.EditTextFocusListener
import app.databinding.InputBinding2
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.R
import app.text.TextFormats
import app.view2.makeGone
import app.view2.makeVisible

/**
 * 커뮤니티 인풋 커스텀 뷰
 */
class CommunityCommentInputBox(
    context: Context,
    val attributeSet: AttributeSet?
) : BaseBindingView<InputBinding2>(context, attributeSet) {

    override val layoutResourceId = R.layout.input
    /**
     * Receives the text on send; while null, taps on the send button do nothing.
     */
    var listener: CommentInputCallback? = null
    /**
     * Starts as COMMENT and is set back to COMMENT at the end of init and after a successful send.
     */
    var inputMode = CommentInputMode.COMMENT
    /**
     * Read from the edit text on every access, so it always holds the current content.
     */
    private val inputText: String
        get() = binding.communityCommentInputTextBox.text.toString()

    init {
        initView()
        // binding 과 callback 설정
        binding.run {
            // The blocker starts hidden; while it is shown, its empty click listener makes it
            // consume taps so they do not reach the views under it.
            communityCommentInputTouchBlocker.makeGone()
            communityCommentInputTouchBlocker.setOnClickListener { }

            sendButton.setOnClickListener {
                listener?.run {
                    // Only fully empty text is skipped; text of only spaces is still passed on.
                    if (inputText != "") {
                        // All four modes make the same call with the text and VALID.
                        when (inputMode) {
                            CommentInputMode.COMMENT -> onInputAction(inputText, CoachDailyStatFragment.VALID)
                            CommentInputMode.COMMENT_MODIFY -> onInputAction(inputText, CoachDailyStatFragment.VALID)
                            CommentInputMode.REPLY -> onInputAction(inputText, CoachDailyStatFragment.VALID)
                            CommentInputMode.REPLY_MODIFY -> onInputAction(inputText, CoachDailyStatFragment.VALID)
                        }
                    }
                }
            }
            communityCommentInputTextBox.onFocusChangeListener = EditTextFocusListener(communityCommentInputTextBox)
            // The watcher is given this view itself, not only the edit text.
            communityCommentInputTextBox.addTextChangedListener(CommentTextWatcher(this@CommunityCommentInputBox))
            // The guide area is hidden, its text emptied and the mode set to COMMENT, which is the
            // same state a successful send leaves.
            binding.communityCommentInputTextInfoContainer.makeGone()
            binding.actionText.text = ""
            inputMode = CommentInputMode.COMMENT
        }
    }

    /** Empties the input text, keeping the mode and guide text. */
    fun clearInput() {
        binding.communityCommentInputTextBox.text.clear()
    }

    private fun setInputText(inputText: String) {
        binding.communityCommentInputTextBox.setText(inputText)
        // Puts the cursor after the last character, so the user can keep typing at the end of the
        // prefilled text.
        if (inputText.isNotEmpty()) binding.communityCommentInputTextBox.setSelection(inputText.length)
    }

    /**
     * @desc 키보드 오픈
     */
    fun showKeyboard() {
        // Focus is requested first, because the soft keyboard is shown for the focused view.
        binding.communityCommentInputTextBox.requestFocus()
        val imm = binding.communityCommentInputTextBox.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.communityCommentInputTextBox, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * @desc 일정 시간 이후에 키보드 오픈
     */
    suspend fun showKeyboardDelayed() {
        // Waits 500 ms before opening the keyboard; if the coroutine is cancelled during the wait,
        // the keyboard is not shown.
        delay(500)
        showKeyboard()
    }

    /**
     * @desc 가이드 텍스트 표시
     */
    fun setInfoText(text: String) {
        binding.communityCommentInputTextInfoContainer.makeVisible()
        // The text is converted from HTML into a spanned string, so markup in the resource is
        // rendered.
        binding.actionText.text = TextFormats.toHtmlSpanned(text)
    }

    /**
     * @desc 댓글 수정 상태로 설정
     */
    fun setCommentModifyType(comment: String) {
        val info = context.getString(R.string.comment_modify_info)
        setInfoText(info)
        setInputText(comment)
        // The mode is set last, so the next send is a comment modify send with the prefilled
        // text.
        inputMode = CommentInputMode.COMMENT_MODIFY
    }

    fun setCommunityCommentInputBoxListener(listener: CommentInputCallback) {
        this.listener = listener
    }

    /**
     * @desc 답글 수정 상태로 설정
     */
    fun setReplyModifyType(comment: String) {
        // Uses the same guide text and prefill as a comment modify; only the mode it sets differs.
        val info = context.getString(R.string.comment_modify_info)
        setInfoText(info)
        setInputText(comment)
        inputMode = CommentInputMode.REPLY_MODIFY
    }

    /**
     * @desc 답글을 작성하는 상태로 설정
     */
    fun setReplyType(nickname: String) {
        // Reply mode starts from an empty box, unlike the modify modes, which prefill the old
        // text.
        binding.communityCommentInputTextBox.text.clear()
        val info = context.getString(R.string.notice_input_replay)
        // The nickname is put into the token in the guide string before it is shown.
        val formattedInfo = TextFormats.replaceTokens(info, nickname)
        setInfoText(formattedInfo)
        inputMode = CommentInputMode.REPLY
    }

    /**
     * @desc 전송 완료 처리
     */
    fun setSendCommentDone(isSuccess: Boolean) {
        // 보내기 애니메이션 완료
        binding.communityCommentInputSendAnimation.cancelAnimation()
        // Hides the animation and shows the send icon again, then hides the blocker so the box
        // takes taps again.
        binding.communityCommentInputSendAnimation.makeGone()
        binding.communityCommentInputSendIcon.makeVisible()
        binding.communityCommentInputTouchBlocker.makeGone()
        // On success the box is fully reset; on failure the text stays and the cursor goes to its
        // end so the user can retry.
        if (isSuccess) {
            binding.communityCommentInputTextBox.text.clear()
            binding.communityCommentInputTextInfoContainer.makeGone()
            binding.actionText.text = ""
            inputMode = CommentInputMode.COMMENT
        } else {
            binding.communityCommentInputTextBox.setSelection(binding.communityCommentInputTextBox.text.length)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
