package kr.co.jaltabex.zenlevik.view.community.note.detail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.TaggedCallback
import app.callbacks2.BackPressCallback
import app.calralor.SetLoadingEffect
import app.databinding.CommunityCommentBinding
import app.sydetro.SydeTroListInfoItem
import app.ui.base.BaseActivity
import app.ui.callbacks2.ActionLambda
import app.usersetting.ResultDispatcher
import emoji.EmojiBalloonFactory
import emoji.EmojiType
import app.firebase.UserInfoState
import app.view2.setDebouncedClickListener
import galratec.InfoDialogFragment
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import pelralin.PracticeSyncHelper
import reaction.ReactionCount
import sydetro.comment.CommentListAdapter
import zenlevik.ui.listener.CommentScrollListener
import zenlevik.ui.listener.CommentTranslationState
import zenlevik.ui.listener.DispatchingTouchListener
import zenlevik.ui.listener.NoteDetailReloader
import zenlevik.ui.listener.NoteDetailResultListener
import zenlevik.ui.listener.SubscribeUserCollectorJob
import zenlevik.ui.listener.TranslateStatusCollector

/**
 * The note detail screen: the note (text, category, reactions, bookmark, translation) and its
 * comments and replies, with the comment input box. Opened with the note id in
 * "intent_param_community_note_id", and optionally the comment or reply to show.
 */
class SydeTroDetailActivity : BaseActivity<CommunityCommentBinding>() {

    override val layoutId: Int = R.layout.activity_community_note_detail

    val noteViewModel: SydeTroDetailViewModel by viewModels()
    val viewModel: SydeTroDetailViewModel get() = noteViewModel
    val commentViewModel: SydeTroDetailCommentViewModel by viewModels()

    val noteId: Long by lazy { intent.getLongExtra("intent_param_community_note_id", -1L) }

    val commentAdapter = CommentListAdapter(CommentListAdapter.DIFF_CALLBACK)
    val emoticonAdapter: CommentListAdapter get() = commentAdapter

    /** Last scroll position of the note, to tell scrolling up from down when paging comments. */
    var stateCounter = 0

    private var precautionsDialog: InfoDialogFragment? = null

    /** The more-button sheet: edit, delete, report or translate the note. */
    val moreButtonLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TaggedCallback(this, 23))

    /** Screens whose result (8624) reloads the note and its comments: subscription, writing. */
    val writingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 29))

    /** The comment more-button screen: edit (8636), delete (8637), report (8638) a comment. */
    val commentMoreLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NoteDetailResultListener(this))

    /** The comment more-button launcher under the name the comment list launches it by. */
    val resultLauncher: ActivityResultLauncher<Intent> get() = commentMoreLauncher

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 9))

        binding.navigationBar.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        binding.navigationBar.moreButtonClick = { SetLoadingEffect(this, 6).invoke() }
        binding.commentList.layoutManager = LinearLayoutManager(this)
        binding.commentList.adapter = commentAdapter
        commentAdapter.listener = NoteDetailReloader(this)
        binding.scrollView.setOnScrollChangeListener(CommentScrollListener(this))
        binding.contentLayout.setOnTouchListener(DispatchingTouchListener(this, 0))
        binding.commentInputBox.setCommunityCommentInputBoxListener(PracticeSyncHelper(0, this, binding.commentInputBox))

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { CollectInfoDataJob(this@SydeTroDetailActivity).collect() }
                launch { CollectShowErrorJob(this@SydeTroDetailActivity).collect() }
                launch { CollectCommentItemListJob(this@SydeTroDetailActivity).collect() }
                launch { CollectLoadCommentsFailedJob(this@SydeTroDetailActivity).collect() }
                launch { CollectModifyCommentResultJob(this@SydeTroDetailActivity).collect() }
                launch { CollectRegisterCommentResultJob(this@SydeTroDetailActivity).collect() }
                launch { CollectScrollToPositionJob(this@SydeTroDetailActivity).collect() }
                launch { ShowLoadingCollector(this@SydeTroDetailActivity).collectShowLoadingEvent(this) }
                launch { TranslateStatusCollector(this@SydeTroDetailActivity).collect() }
                launch { SubscribeUserCollectorJob.collect(this@SydeTroDetailActivity) }
            }
        }
        reloadNoteDetail()
    }

    /** The writing screen brings this note back (CLEAR_TOP | SINGLE_TOP) after an edit: shows it anew, with the saved notice. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        reloadNoteDetail()
    }

    /** Loads the note, then its comments around the comment or reply the intent names. */
    fun reloadNoteDetail() {
        setLoading(true)
        noteViewModel.loadInfo(intent)
        commentViewModel.initializeViewModel(
            noteId,
            intent.getLongExtra("intent_param_community_comment_id", -1L),
            intent.getLongExtra("intent_param_community_comment_reply_id", -1L),
        )
    }

    /** Reloads the comments from the start, in the current translation state. */
    fun resetAndLoadCommunityCommentList() {
        commentViewModel.refreshComments()
    }

    fun setLoading(isLoading: Boolean) {
        binding.loadingOverlay.visibility = if (isLoading) android.view.View.VISIBLE else android.view.View.GONE
        binding.loadingAnimation.visibility = binding.loadingOverlay.visibility
        if (isLoading) binding.loadingAnimation.playAnimation() else binding.loadingAnimation.cancelAnimation()
    }

    fun showMessageSnackBar(resId: Int) {
        binding.snackBar.setText(resId)
        binding.snackBar.show()
    }

    /** A guest who reacts, comments or opens the menu is asked to sign in. */
    fun showLoginPrompt() {
        ActionLambda(this, 8).invoke()
    }

    /** The community rules, shown once (the first time a comment is written). */
    fun showPrecautionsDialog() {
        if (precautionsDialog != null) return
        ZenleVikApp.AppHelper.saveSettings(mapOf("community_precaution_visible" to true))
        precautionsDialog = InfoDialogFragment().also { it.show(supportFragmentManager, "CommunityPrecautionsDialog") }
    }

    fun scrollToComment(position: Int) {
        val row = binding.commentList.layoutManager?.findViewByPosition(position) ?: return
        binding.scrollView.smoothScrollTo(0, binding.commentList.top + row.top)
    }

    fun bindHeader(info: SydeTroListInfoItem) {
        binding.authorText.text = info.nickname
        binding.dateText.text = info.userPickedDate.ifEmpty { info.date }
        binding.categoryText.text = getString(info.categoryType.labelResId)
        binding.headerTitle.text = info.description
    }

    /** A translated note shows its translation, with the translate button only where it's needed. */
    fun bindTranslation(info: SydeTroListInfoItem) {
        val translated = info.translateInfo.currentStatus == 1 && info.translateInfo.isTranslated
        binding.headerTitle.text = if (translated) info.translateInfo.translatedDescription else info.description
        if (!info.isNeedTranslate) commentViewModel.setTranslateAllStatus(CommentTranslationState.NONE)
    }

    /** The bookmark ("helpful") count and state; a tap marks the note helpful or takes the mark back. */
    fun bindLikeButton(info: SydeTroListInfoItem) {
        binding.likeCountText.text = info.helpfulCount.toString()
        binding.likeCountText.isSelected = info.isHelpfulClicked
        binding.likeCountText.setDebouncedClickListener {
            if (UserInfoState.isGuest()) showLoginPrompt()
            else noteViewModel.updateNoteInfo(info, info.copy(
                isHelpfulClicked = !info.isHelpfulClicked,
                helpfulCount = if (info.isHelpfulClicked) maxOf(info.helpfulCount - 1, 0) else info.helpfulCount + 1,
            ))
        }
    }

    /** The emoji balloon the reaction count opens: every reaction, a pick toggles it on the note. */
    var reactionBalloon: com.skydoves.balloon.Balloon? = null

    fun bindEmoticonCounts(info: SydeTroListInfoItem) {
        binding.reactionText.text = info.emoticonList.sumOf { it.count }.toString()
        val balloon = EmojiBalloonFactory.createEmojiBalloon(this) { toggleEmoticon(info, it) }
        reactionBalloon = balloon
        binding.reactionText.setDebouncedClickListener { view ->
            if (UserInfoState.isGuest()) showLoginPrompt() else balloon.showAlignBottom(view)
        }
    }

    fun bindEmoticons(info: SydeTroListInfoItem) {
        binding.reactionRow.removeAllViews()
        info.emoticonList.filter { it.count > 0 }.forEach { reaction ->
            val view = kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView(this, null)
            view.text = "${getString(EmojiType.fromCode(reaction.type).wordRes)} ${reaction.count}"
            view.isSelected = reaction.isSelected
            view.setOnClickListener(zenlevik.ui.listener.NoteDetailActionClickListener(this, info, reaction, 0))
            binding.reactionRow.addView(view)
        }
    }

    /** Comments show on public notes only; a private note hides the list and the input box. */
    fun updateCommentSection(commentCount: Int, isPublicItem: Boolean) {
        binding.counterText.text = commentCount.toString()
        val visibility = if (isPublicItem) android.view.View.VISIBLE else android.view.View.GONE
        binding.commentList.visibility = visibility
        binding.commentInputBox.visibility = visibility
    }

    /** Right after writing a note, tells the user it was saved (publicly or for themselves). */
    fun showSavedToast(isPublicItem: Boolean) {
        if (!intent.getBooleanExtra("IS_SHOW_SAVED_TOAST", false) || intent.getBooleanExtra("SAVED_TOAST_SHOWN", false)) return
        intent.putExtra("SAVED_TOAST_SHOWN", true)
        showMessageSnackBar(if (isPublicItem) R.string.community_note_saved_public else R.string.community_note_saved_private)
    }

    /** Adds or removes the user's reaction on the note and sends it. */
    fun toggleEmoticon(info: SydeTroListInfoItem, emojiType: EmojiType) {
        val current = info.emoticonList
        val updated = if (current.none { it.type == emojiType.code }) {
            current + ReactionCount(emojiType.code, 1, true)
        } else {
            current.map {
                if (it.type != emojiType.code) it
                else ReactionCount(it.type, if (it.reactedNow) maxOf(it.count - 1, 0) else it.count + 1, !it.reactedNow)
            }
        }
        noteViewModel.updateNoteInfo(info, info.copy(emoticonList = updated))
    }
}
