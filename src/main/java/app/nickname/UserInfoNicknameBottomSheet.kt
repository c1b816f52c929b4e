/*
 * Bottom-sheet dialog for editing a nickname: it shows the stored nickname, checks each edit
 * through a text watcher and reports the result as feedback text, divider colour and confirm
 * state. The static validator tests problems in a fixed order and returns the first one that
 * applies. On view creation it installs a callback that toggles the search button by validity. It
 * also creates a coroutine scope that runs delayed error messages and is cancelled when the view
 * is destroyed. The nickname must be set before onViewCreated runs, because it is read only there.
 */
package app.nickname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.NavigationTopBinding
import app.databinding.SearchBarBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.listeners.MultiClickListener
import problemlist.PostureListDispatchAction
import app.view2.makeVisible
import java.util.regex.Pattern

/**
 * Expects binding to be set by onCreateView before any watcher or feedback method runs.
 */
class UserInfoNicknameBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: SearchBarBinding
    /**
     * The stored nickname: the field starts with it, it serves as the hint, and typing it back
     * counts as valid.
     */
    var nickname: String = ""
    var onNicknameInput: (String) -> Unit = {}
    var onNicknameChanged: (String) -> Unit = {}
    var onDismiss: () -> Unit = {}
    var onValidityChanged: (Boolean) -> Unit = {}
    /**
     * Kept only so onDestroyView can cancel the scope that onViewCreated makes.
     */
    private var viewScope: CoroutineScope? = null

    companion object {
        @JvmStatic
        fun validate(nickname: String): BaseFragment {
            // Characters are checked against a whitelist, and the trailing star lets an empty
            // string match.
            val r = Pattern.compile("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z0-9\u3041-\u3093\u30a1-\u30f3\u4e00-\u9faf\u3005\u30fc\uff66-\uff9f\u00c0-\u00ff\u0152\u0153\u0178\\`\\!\\#\\\$\\%\\^\\*\\_\\-\\+\\=\\{\\[\\(\\)\\}\\]\\:\\;\\?\\\u00b0\\\u3001\\\u3002\\\u2019]*\$")
            val m = r.matcher(nickname)
            // The order decides the result: "a b" gives WHITE_SPACE before any other check, while
            // "a" passes the pattern and then gives SHORT because its length is 1. Length counts
            // UTF-16 chars, so 2 to 15 passes.
            return when {
                nickname.contains(" ") -> BaseFragment.WHITE_SPACE
                m.matches().not() -> BaseFragment.INVALID
                nickname.length < 2 -> BaseFragment.SHORT
                nickname.length > 15 -> BaseFragment.LONG
                else -> BaseFragment.VALID
            }
        }
    }

    fun getEnteredNickname() = binding.searchInput.text.toString()
    /**
     * The nickname property already has the JVM getter getNickname, so this one is renamed; it
     * returns the field's text, not that property.
     */
    @JvmName("getNicknameEntered")
    fun getNickname() = getEnteredNickname()

    fun resetFeedback() {
        showFeedback(R.string.nickname_info)
        binding.divider.setBackgroundResource(R.color.shape_underline)
        // While detached the context is null, so the colour comes from the app helper instead.
        binding.accountChangeNicknameFeedback.setTextColor(context?.getColor(R.color.gray_text) ?: ZenleVikApp.AppHelper.getColor(R.color.gray_text))
    }

    fun showFeedback(stringResourceId: Int) {
        binding.accountChangeNicknameFeedback.setText(stringResourceId)
        binding.accountChangeNicknameFeedback.makeVisible()
    }

    /**
     * The confirm state lives in the title text's selected flag, not in the search button.
     */
    fun setConfirmSelected(isSelected: Boolean) = run { binding.titleText.isSelected = isSelected }
    fun showError(stringResourceId: Int) {
        // An error always deselects confirm before the message and the red divider are shown.
        setConfirmSelected(false)
        showFeedback(stringResourceId)
        binding.divider.setBackgroundResource(R.color.problem_picker_text_key_point)
        binding.accountChangeNicknameFeedback.setTextColor(context?.getColor(R.color.problem_picker_text_key_point)
                ?: ZenleVikApp.AppHelper.getColor(R.color.problem_picker_text_key_point))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the dialog built later uses Theme_App.
        setStyle(STYLE_NORMAL, R.style.Theme_App)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBarBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * onDismiss fires on detach, so it runs whichever way the sheet goes away.
     */
    override fun onDetach() {
        super.onDetach()
        onDismiss.invoke()
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending delayed error from touching views that are gone.
        viewScope?.coroutineContext?.cancel()
        viewScope = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.let {
            (it as BottomSheetDialog).behavior.apply {
                // The sheet opens fully expanded, and since skipCollapsed is false a drag can
                // still collapse it.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
                skipCollapsed = false
            }
        }
        binding.navigation.run {
            setXMarkBlackIconClick { PostureListDispatchAction(this@UserInfoNicknameBottomSheet, 14)() }
            this.binding.container.setBackgroundColor(this.context.getColor(android.R.color.transparent))
        }
        binding.searchButton.setCornerRadius(0F)
        // Replaces any callback a caller set, and must come before the watcher and the call
        // further down.
        onValidityChanged = ConfirmButtonToggle(this)
        // The text is set before the watcher is added, so filling it in fires no validation.
        binding.searchInput.setText(this.nickname)
        binding.searchInput.hint = this.nickname
        val job = Ref.ObjectRef<Job>()
        // Main dispatcher because the coroutines change views; SupervisorJob keeps one failed
        // child from cancelling the others.
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        viewScope = scope
        binding.searchInput.addTextChangedListener(NicknameTextWatcher(job, this, scope))
        binding.titleText.setOnClickListener(MultiClickListener(18, binding.titleText, this))
        // The field starts with the stored nickname, so the sheet opens in the valid state.
        onValidityChanged(true)
        binding.searchInput.requestFocus()
        super.onViewCreated(view, savedInstanceState)
    }
}
