/*
 * Backs a note's comment list: it pages comments from the server by cursor, keeps the shown rows
 * in one list, and sends each change to the screen as one-off events launched in viewModelScope.
 * The paging helpers fill a working list and then setNextCommentList swaps it into items, so a
 * loading row sits at the top while earlier pages remain and at the bottom while later ones
 * remain, and the two cursors track the page edges. Local changes (a new comment, an edited text,
 * a reaction, a translation) replace single rows in items and resend the whole list. Edit and
 * reply modes live in two fields; setting one through commentIdInfo or replyCommentIdInfo clears
 * the other, and inputStage and targetComment read them to decide what the next send does.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.community.comment.SydeTroCommentBlockedItem
import app.community.comment.SydeTroCommentDeletedItem
import app.community.comment.SydeTroCommentInfoItem
import app.community.comment.SydeTroCommentItem
import app.community.comment.SydeTroCommentLoadingItem
import community.note.CursorDirection
import dagger.hilt.android.lifecycle.HiltViewModel
import app.community.CommunityCommentContent
import app.community.CommunityCommentIdInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import app.locale.Language
import app.locale.LocaleHelper
import app.swing.mapper.SwingViewMapper
import register.CreateCommunityCommentUseCase
import app.time.DateFormatter
import app.sydetro.SydeTroTranslateInfo
import zenlevik.ui.listener.CommentTranslationState
import usecase.ApiInterfaceProvider
import usecase.CreateReplyCommentUseCase
import app.remote.ApiFetcher
import usecase.GetCommunityCommentUseCase
import usecase.ModifyCommunityCommentUseCase
import app.firebase.UserInfoState
import app.support2.CommonUtils
import java.util.Date
import javax.inject.Inject
import app.di.FlowHolder
import commentinput.CommentInputStage
import commentinput.InputBoxType
import zenlevik.ui.listener.SendCommentLambda
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import app.domain.repo.UpdateReactionCommunityCommentContinuation
import app.domain.repo.updateReactionCommunityReplyComment

/**
 * Takes the cursor page fetcher, the holder used for reaction requests, and the use cases for
 * posting, replying, editing and fetching a single comment.
 */
@HiltViewModel
class SydeTroDetailCommentViewModel @Inject constructor(
    private val getCommunityCommentResultUseCase: ApiFetcher,
    private val apiInterfaceProvider: ApiInterfaceProvider,
    private val createCommunityCommentUseCase: CreateCommunityCommentUseCase,
    private val modifyCommunityCommentUseCase: ModifyCommunityCommentUseCase,
    private val createReplyCommentUseCase: CreateReplyCommentUseCase,
    private val getCommunityCommentUseCase: GetCommunityCommentUseCase,
) : BaseViewModel() {

    sealed class UiEvent {
        /**
         * isRefresh and isLoading travel with the list; isLoading is null unless the sender sets
         * it.
         */
        data class CommentItemList(val list: List<SydeTroCommentItem>, val isRefresh: Boolean, val isLoading: Boolean? = null) : UiEvent()

        data class ScrollToPosition(val position: Int, val hasAnimation: Boolean = true) : UiEvent()

        data class RegisterCommentResult(val isSuccess: Boolean) : UiEvent()
        data class ModifyCommentResult(val isSuccess: Boolean) : UiEvent()
        data class ShowLoadingEvent(val isLoading: Boolean) : UiEvent()
        /**
         * Carries only Unit: the event itself is the message.
         */
        data class LoadCommentsFailed(val isFailed: Unit) : UiEvent()
    }

    /**
     * Built with default arguments, so there is no replay and no buffer. An event emitted while
     * nothing collects is dropped, and with collectors the emit suspends until each has taken it.
     * The same holds for every shared flow below.
     */
    internal val showLoadingFlow = MutableSharedFlow<UiEvent.ShowLoadingEvent>()
    val showLoadingState = FlowHolder(showLoadingFlow)

    internal val registerResultFlow = MutableSharedFlow<UiEvent.RegisterCommentResult>()
    val registerCommentResults = FlowHolder(registerResultFlow)

    internal val modifyResultFlow = MutableSharedFlow<UiEvent.ModifyCommentResult>()
    val modifyCommentResults = FlowHolder(modifyResultFlow)

    internal val scrollFlow = MutableSharedFlow<UiEvent.ScrollToPosition>()
    val scrollToPositionEvents = FlowHolder(scrollFlow)

    internal val loadCommentsFailedFlow = MutableSharedFlow<UiEvent.LoadCommentsFailed>()
    val loadCommentsFailedEvents = FlowHolder(loadCommentsFailedFlow)

    internal val commentListFlow = MutableSharedFlow<UiEvent.CommentItemList>()
    val commentListUpdates = FlowHolder(commentListFlow)

    /**
     * A direct write here does not touch replyCommentIdInfo; setting it through commentIdInfo also
     * leaves reply mode.
     */
    var editingIdInfo: CommunityCommentIdInfo? = null

    /**
     * In the shown code this is only ever reset, by refreshComments.
     */
    private var isRefreshing = false // 새로고침 중인지 여부를 확인하는 플래그
    /**
     * Taken from the PREVIOUS page response's hasNext; it decides whether a loading row heads the
     * list.
     */
    private var hasPrevious = false
    /**
     * Cursor of the first comment of the earliest loaded page, or that page's start cursor when
     * the page came back empty.
     */
    private var previousCursorId: Long? = null
    /**
     * Set from each NEXT page response; true adds a loading row at the bottom.
     */
    private var hasNext = false
    /**
     * Cursor of the last comment of the latest loaded page, or that page's start cursor when the
     * page came back empty.
     */
    private var nextCursorId: Long? = null
    /**
     * The rows as last sent to the screen, loading rows included. Paging replaces its content
     * wholesale, while local edits change single entries in place.
     */
    private val items = arrayListOf<SydeTroCommentItem>()

    /**
     * A StateFlow keeps only its latest value and skips an emit equal to the current one.
     */
    private val _translationState = MutableStateFlow(CommentTranslationState.NONE)
    val translationState: StateFlow<CommentTranslationState> = _translationState.asStateFlow()

    /** The translation state as the screen's collectors take it. */
    val translateStatus = FlowHolder(translationState)

    /** The paging state and list under the names the comment listeners use. */
    val commentItems: ArrayList<SydeTroCommentItem> get() = items
    /**
     * Public names forwarding to the private helpers below, so the screen's listeners can drive
     * the model.
     */
    fun scrollToPosition(position: Int) = emitScrollToPosition(position)
    fun scrollToTargetId(targetId: Long) = scrollByTargetId(targetId)
    fun loadNote(noteId: Long, targetCursorId: Long, initCursorId: Long) = initializeViewModel(noteId, targetCursorId, initCursorId)
    val apiFetcher: ApiFetcher get() = getCommunityCommentResultUseCase
    /**
     * These read and write the paging state directly; a change here neither refetches nor resends
     * anything.
     */
    var firstCursorId: Long?
        get() = previousCursorId
        set(value) { previousCursorId = value }
    var lastCursorId: Long?
        get() = nextCursorId
        set(value) { nextCursorId = value }
    var hasPreviousPage: Boolean
        get() = hasPrevious
        set(value) { hasPrevious = value }
    var hasNextPage: Boolean
        get() = hasNext
        set(value) { hasNext = value }
    /**
     * A non-null value also leaves reply mode; null ends edit mode only.
     */
    var commentIdInfo: CommunityCommentIdInfo?
        get() = editingIdInfo
        set(value) {
            editingIdInfo = value
            if (value != null) replyCommentIdInfo = null
        }
    val isLoading: Boolean get() = isLoadingComments

    /**
     * Each of these launches its emit and returns at once.
     */
    fun setLoading(isLoading: Boolean) = emitShowLoading(isLoading)
    fun showError() = emitLoadCommentsFailed()
    fun postCommentItems(itemList: List<SydeTroCommentItem>) = emitCommentList(itemList)
    fun updateTranslationState(status: CommentTranslationState) = setTranslateAllStatus(status)

    /** A comment page is being loaded; the list is being updated. */
    var isLoadingComments = false
    /**
     * Guards against a second send: sendComment returns while this is true, and setSending,
     * registerComment and addRegisteredComment change it.
     */
    var isCommentBusy = false

    /** The comment a reply is being written to, set when its reply button is tapped. */
    var replyCommentIdInfo: CommunityCommentIdInfo? = null
        set(value) {
            // A reply target ends edit mode; clearing it with null leaves edit mode as it is.
            field = value
            if (value != null) editingIdInfo = null
        }

    /** What a send from the comment box is about: the comment being edited, else the one replied to. */
    val targetComment: CommunityCommentIdInfo? get() = editingIdInfo ?: replyCommentIdInfo

    /** What a send from the comment box does, from which comment is being edited or replied to. */
    val inputStage: CommentInputStage
        get() = editingIdInfo?.let { if (it.isReply) CommentInputStage.UPDATE_REPLY else CommentInputStage.UPDATE_COMMENT }
            ?: if (replyCommentIdInfo != null) CommentInputStage.REPLY else CommentInputStage.COMMENT

    /** Posts comments and replies for the register coroutines. */
    inner class CommentRepository {
        suspend fun registerComment(noteId: Long, content: String, language: Language) =
            createCommunityCommentUseCase(noteId, content, language)

        suspend fun registerReply(noteId: Long, parentId: Long, content: String, language: Language) =
            createReplyCommentUseCase(noteId, parentId, content, language)
    }

    /**
     * One instance per view model, so it uses the view model's injected use cases.
     */
    val commentRepository = CommentRepository()

    /** A fetched page as list rows: deleted and blocked comments get their own rows. */
    fun toCommentItems(contentList: List<CommunityCommentContent>) = contentList.toCommentItems()

    /** The comment box's send ([type] only tells that the text is valid): posts or edits by [inputStage]. */
    fun sendComment(type: InputBoxType, noteId: Long, message: String?) {
        // Null or blank text, or a send still in flight, is ignored with no event.
        if (message.isNullOrBlank() || isCommentBusy) return
        // The busy flag is set before the launch, so a second tap during the send is dropped.
        setSending(true)
        // inputStage is read at tap time. For example, editing a reply gives UPDATE_REPLY, while a
        // reply target with no edit gives REPLY.
        viewModelScope.launch { SendCommentLambda(inputStage, this@SydeTroDetailCommentViewModel, noteId, message).invoke() }
    }

    /** A send ending without a result clears the busy flag and gives the box a failed result. */
    fun setSending(isSending: Boolean) {
        isCommentBusy = isSending
        // Only the false case emits a failed register result; true just marks the box busy.
        if (!isSending) emitRegisterCommentResult(isSuccess = false)
    }

    fun setRegistering(isRegistering: Boolean) = setSending(isRegistering)

    /** An edit of the comment or reply [idInfo] names. */
    suspend fun registerComment(idInfo: CommunityCommentIdInfo, content: String) {
        // modifyComment sends the modify result itself; the busy flag is cleared afterwards
        // whether the edit worked or not.
        modifyComment(idInfo, content)
        isCommentBusy = false
    }

    /** A posted comment or reply goes into the list; the box leaves reply mode. */
    fun addRegisteredComment(idInfo: CommunityCommentIdInfo, content: String) {
        // Setting null here only leaves reply mode; it does not touch editingIdInfo.
        replyCommentIdInfo = null
        isCommentBusy = false
        addComment(idInfo, content)
    }

    companion object {
        /**
         * Private extension in the companion, so it works on the given view model's state. Callers
         * hand in the rows already gathered: empty on first load, the target and the earlier page
         * on reload.
         */
        private suspend fun SydeTroDetailCommentViewModel.setNextCommentList(
            initCursorId: Long, noteId: Long, language: Language?,
            itemList: MutableList<SydeTroCommentItem>
        ) {
            // Fetches the page after initCursorId in the given language, or untranslated when
            // language is null.
            val result = getCommunityCommentResultUseCase.fetch(noteId, initCursorId, CursorDirection.NEXT, language, emptyList())
            when (result) {
                is DataResult.Success -> {
                    // 최신 데이터
                    hasNext = result.data.hasNext
                    val dataList = result.data.contentList
                    // The new page goes after whatever itemList already holds.
                    itemList.addAll(dataList.toCommentItems())

                    // 페이지 커서 갱신
                    val nextCursorId = dataList.lastOrNull()?.cursorId
                    // Example: from cursor 5, a page with cursors 6 and 7 sets nextCursorId to 7.
                    // An empty page keeps 5, so the next request starts from 5 again.
                    this.nextCursorId = nextCursorId ?: initCursorId

                    // 리스트 추가
                    if (hasNext) { itemList.add(SydeTroCommentItem(SydeTroCommentLoadingItem())) }
                    // items is replaced only here, on success, so a failed fetch leaves the rows
                    // on screen as they were.
                    items.clear()
                    items.addAll(itemList)

                    emitCommentList(items)
                    // A register success goes out after every successful page, including the first
                    // load and a reload.
                    emitRegisterCommentResult(isSuccess = true)

                    // 댓글 등록 처리 끝, 이벤트 포지션 이동
                    scrollByTargetId(initCursorId)

                    // 로딩 종료
                    emitShowLoading(isLoading = false)
                }

                is DataResult.Fail -> {
                    val error = "code : ${result.statusCode}, message : ${result.message}"
                    CommonUtils.logMessage("TAG_DEBUG", "setNextCommentListAfterRegister. noteId : $noteId, cursor Id : $initCursorId, error : ${IllegalArgumentException(error)}")

                    // On failure the unchanged rows are resent together with a failed register
                    // result and the loading indicator is turned off, so the screen does not keep
                    // waiting.
                    emitCommentList(items)
                    emitRegisterCommentResult(isSuccess = false)
                    emitShowLoading(isLoading = false)
                }

                is DataResult.Error -> {
                    CommonUtils.logMessage("TAG_DEBUG", "setNextCommentListAfterRegister. noteId : $noteId, cursor Id : $initCursorId, error : ${result.exception}")

                    emitCommentList(items)
                    emitRegisterCommentResult(isSuccess = false)
                    emitShowLoading(isLoading = false)
                }
            }
        }

        /**
         * Deleted is tested before blocked, so a comment that is both shows as deleted. Other
         * comments are mapped with the current app language, whatever language the page was
         * fetched in.
         */
        private fun List<CommunityCommentContent>.toCommentItems(): ArrayList<SydeTroCommentItem> {
            return map {
                if (it.isDeleted) {
                    SydeTroCommentItem(SydeTroCommentDeletedItem(it.communityCommentIdInfo))
                } else if (it.isBlocked) {
                    SydeTroCommentItem(SydeTroCommentBlockedItem(it.communityCommentIdInfo))
                } else {
                    SydeTroCommentItem(SwingViewMapper.toPracticeView(it, LocaleHelper.currentLanguageEnum()))
                }
            }.toCollection(ArrayList())
        }

        /** A row's comment ids (null for the loading row), for the list's listeners. */
        fun getCommentIdInfo(item: SydeTroCommentItem) = item.getIdInfo()

        /**
         * Any other row kind, such as the loading row, gives null.
         */
        private fun SydeTroCommentItem.getIdInfo() = when(val commentItem = commentItemObject) {
            is SydeTroCommentInfoItem -> commentItem.communityCommentIdInfo
            is SydeTroCommentDeletedItem -> commentItem.communityCommentIdInfo
            is SydeTroCommentBlockedItem -> commentItem.communityCommentIdInfo
            else -> null
        }
    }

    /**
     * Each emit helper launches its own coroutine, so callers never wait for delivery, and events
     * from separate calls are not awaited one after another.
     */
    private fun emitLoadCommentsFailed() = viewModelScope.launch {
        LoadCommentsFailedEmitter(this@SydeTroDetailCommentViewModel).emit()
    }

    private fun emitModifyCommentResult(isSuccess: Boolean) {
        viewModelScope.launch {
            ModifyCommentResultEmitter(this@SydeTroDetailCommentViewModel, isSuccess).emit()
        }
    }

    private fun emitRegisterCommentResult(isSuccess: Boolean) = viewModelScope.launch {
        RegisterCommentResultEmitter(this@SydeTroDetailCommentViewModel, isSuccess).emit()
    }

    private fun emitScrollToPosition(position: Int) = viewModelScope.launch {
        ScrollToPositionEmitter(this@SydeTroDetailCommentViewModel, position).emit()
    }

    private fun emitShowLoading(isLoading: Boolean) = viewModelScope.launch {
        ShowLoadingEventEmitter(this@SydeTroDetailCommentViewModel, isLoading).emit()
    }

    /**
     * The list goes out with isRefresh, which tells the screen whether it replaces the shown list.
     */
    private fun emitCommentList(itemList: List<SydeTroCommentItem>, isRefresh: Boolean = false) {
        viewModelScope.launch {
            CurrentCommentListEmitter(this@SydeTroDetailCommentViewModel, itemList, isRefresh).emit()
        }
    }

    /**
     * @param noteId
     * @param targetCursorId 수정/원댓글/대댓글이 바라보고 있는 이번에 등록/수정된 댓글의 cursor id
     * @param initCursorId 이전/다음 cursor id 를 찾기 위해 필요. 보통은 targetCursorId와 이전/다음 cursor id 의 가운데 값
     */
    /** Pages forward from [firstId] in note [secondId] after the earlier page was put in [list]. */
    suspend fun setNextCommentListAfterRegister(firstId: Long, secondId: Long, result: Language?, list: List<SydeTroCommentItem>) =
        setNextCommentList(firstId, secondId, result, list.toMutableList())

    /**
     * Starts from an empty list, so on success items holds only the page after initCursorId.
     */
    fun initializeViewModel(noteId: Long, targetCursorId: Long, initCursorId: Long) = viewModelScope.launch {
        val commentList = arrayListOf<SydeTroCommentItem>()
        val language = LocaleHelper.currentLanguageEnum()
        setNextCommentList(initCursorId, noteId, language, commentList)
        // setNextCommentList already scrolls to initCursorId; this scroll to targetCursorId is
        // launched after it, and it still runs when the fetch failed.
        scrollByTargetId(targetCursorId)
    }

    /**
     * Used after a failed reload: if rows exist they are resent with a failed register result;
     * otherwise the load failure event goes out.
     */
    fun refreshCommentsOrFail() {
        if (items.isNotEmpty()) {
            emitCommentList(items)
            emitRegisterCommentResult(isSuccess = false)
        } else {
            emitLoadCommentsFailed()
        }
    }

    /**
     * Like refreshCommentsOrFail but without the register result; it also resets translate-all to
     * NONE.
     */
    fun refreshComments() {
        isRefreshing = false
        if (items.isNotEmpty()) {
            emitCommentList(items)
        } else {
            emitLoadCommentsFailed()
        }

        setTranslateAllStatus(CommentTranslationState.NONE)
    }

    fun addComment(idInfo: CommunityCommentIdInfo, content: String) {
        // The row is built locally with no request, from the stored nickname and the current time;
        // a null formatted date becomes an empty string.
        DateFormatter.formatDateTime(Date()).let { postDate ->
            val commentItem = SydeTroCommentInfoItem(
                communityCommentIdInfo = idInfo,
                nickname = UserInfoState.nickName,
                isMyNoteItem = true,
                isReply = idInfo.isReply,
                date = postDate ?: "",
                userPickedDate = postDate ?: "",
                isNeedTranslate = false,
                translateInfo = SydeTroTranslateInfo(),
                comment = content,
                emoticonList = emptyList(),
                isBlocked = false
            )
            val currentList = items

            // Example: with rows [C1, R1a, R1b, C2], a new reply in group 1 matches R1b at index
            // 2, goes in at 3, and the list scrolls to 3.
            val targetIndex = if (commentItem.isReply) {
                // 같은 원댓글 그룹의 마지막 댓글 바로 뒤에 삽입
                val groupCommentId = commentItem.communityCommentIdInfo.commentId
                // Loading rows have no ids and drop out here, so they never match a group.
                val idInfos = currentList.mapNotNull { it.getIdInfo() }
                // The position comes from the last row whose id equals the last matching id; with
                // no match, nothing is inserted and the index is -1.
                idInfos.lastOrNull { it.commentId == groupCommentId }?.let { id ->
                    (currentList.indexOfLast { it.getIdInfo() == id } + 1).also { index ->
                        currentList.add(index, SydeTroCommentItem(commentItem))
                    }
                } ?: -1
            } else {
                // A loading row on top means earlier pages remain, so a new top-level comment goes
                // just below it.
                val firstItem = currentList.firstOrNull()
                if (firstItem?.commentItemObject is SydeTroCommentLoadingItem) {
                    currentList.add(1, SydeTroCommentItem(commentItem)) // 로딩 아이템 아래에 삽입
                    1
                } else {
                    currentList.add(0, SydeTroCommentItem(commentItem))
                    0
                }
            }

            // -1 arises only for a reply whose group has no row in the list; the list then scrolls
            // to the top.
            if (targetIndex == -1) {
                emitScrollToPosition(0)
            } else {
                emitScrollToPosition(targetIndex)
            }
            emitCommentList(currentList)
            emitRegisterCommentResult(isSuccess = true)
            emitShowLoading(isLoading = false)
        }
    }

    /**
     * Every row except loading rows is counted, so deleted and blocked rows count too.
     */
    fun countComments(): Int {
        val filteredItems = items.filter { it.commentItemObject !is SydeTroCommentLoadingItem }
        return filteredItems.size
    }

    /**
     * Fills itemList and reports through onResult only. It neither touches items nor emits, so
     * setNextCommentList must follow for the rows to show.
     */
    private suspend fun setPreviousCommentList(
        initCursorId: Long, noteId: Long,
        itemList: MutableList<SydeTroCommentItem>,
        language: Language?,
        onResult: (Boolean) -> Unit
    ) {
        val result = getCommunityCommentResultUseCase.fetch(noteId, initCursorId, CursorDirection.PREVIOUS, language, emptyList())
        when (result) {
            is DataResult.Success -> {
                // In the PREVIOUS response, hasNext tells whether still earlier comments exist.
                hasPrevious = result.data.hasNext
                val dataList = result.data.contentList
                // The page is inserted at index 0, ahead of the rows the caller already put in.
                itemList.addAll(0, dataList.toCommentItems())

                if (hasPrevious) { itemList.add(0, SydeTroCommentItem(SydeTroCommentLoadingItem())) }

                // Example: from cursor 42, a page with cursors 30 to 41 sets previousCursorId to
                // 30 and nextCursorId to 42; setNextCommentList later moves nextCursorId on.
                previousCursorId = dataList.firstOrNull()?.cursorId ?: initCursorId
                nextCursorId = initCursorId

                onResult(true)
            }

            is DataResult.Fail -> {
                val error = "code : ${result.statusCode}, message : ${result.message}"
                CommonUtils.logMessage("TAG_DEBUG", "setPreviousCommentListAfterRegister. noteId : $noteId, cursor Id : $initCursorId, error : ${IllegalArgumentException(error)}")
                onResult(false)
            }

            is DataResult.Error -> {
                CommonUtils.logMessage("TAG_DEBUG", "setPreviousCommentListAfterRegister. noteId : $noteId, cursor Id : $initCursorId, error : ${result.exception}")
                onResult(false)
            }
        }
    }

    fun setTranslateAllStatus(status: CommentTranslationState) = viewModelScope.launch {
        _translationState.emit(status)
    }

    suspend fun modifyComment(idInfo: CommunityCommentIdInfo, content: String) {
        val language = LocaleHelper.currentLanguageEnum()
        val result = modifyCommunityCommentUseCase.invoke(idInfo, content, language)

        // Only a success whose row is still in items updates the row, reports success, scrolls to
        // it and ends edit mode. If the row is gone, no modify result is sent at all.
        if (result is DataResult.Success) {
            val commentId = idInfo.targetId
            val commentInfoItem = findCommentInfoItem(commentId)
            if (commentInfoItem != null) {
                updateCommunityComment(commentInfoItem.copy(comment = content))
                emitModifyCommentResult(true)
                scrollByTargetId(commentId)
                editingIdInfo = null
            }
        }
        // Fail and Error are both logged and reported as a failed edit; edit mode stays on.
        if (result is DataResult.Fail) {
            val code = "code : " + result.statusCode
            val message = "message : " + result.message
            CommonUtils.logMessage("TAG_DEBUG", (("modifyComment. idInfo : " + idInfo) + " error : " + java.lang.IllegalArgumentException((code + ", ") + message)))
            emitModifyCommentResult(false)
        } else if (result is DataResult.Error) {
            val exception = result.exception
            CommonUtils.logMessage("TAG_DEBUG", (("modifyComment. idInfo : " + idInfo) + " error : " + exception))
            emitModifyCommentResult(false)
        }
    }

    /**
     * Matches only normal comment rows by targetId; deleted, blocked and loading rows never match.
     */
    fun findCommentInfoItem(targetId: Long): SydeTroCommentInfoItem? {
        val item = items.firstOrNull {
            val info = it.commentItemObject
            info is SydeTroCommentInfoItem && info.communityCommentIdInfo.targetId == targetId
        }
        return item?.commentItemObject as? SydeTroCommentInfoItem
    }

    /** Shows the comment with its changed reaction and sends that reaction to the server. */
    suspend fun updateComment(newItem: SydeTroCommentInfoItem, oldItem: SydeTroCommentInfoItem) {
        // The new item is shown before the request and is put back to oldItem if the request does
        // not succeed.
        updateCommunityComment(newItem)
        // Example: old [like off, heart on] and new [like on, heart on] find "like on", so the
        // request selects like. With no difference, no request is made.
        val changed = newItem.emoticonList.firstOrNull { reaction ->
            oldItem.emoticonList.none { it.type == reaction.type && it.isSelected == reaction.isSelected }
        } ?: return
        val idInfo = newItem.communityCommentIdInfo
        val holder = apiInterfaceProvider.holder
        val result = handleApi({
            // Replies go through the reply reaction call with the reply id; top-level comments use
            // the note and comment ids only.
            if (idInfo.isReply) {
                holder.updateReactionCommunityReplyComment(changed.type, changed.isSelected, idInfo.noteId, idInfo.commentId, idInfo.replyId)
            } else {
                UpdateReactionCommunityCommentContinuation(changed.type, changed.isSelected, holder, idInfo.noteId, idInfo.commentId)()
            }
        }, { })
        if (result !is DataResult.Success) updateCommunityComment(oldItem)
    }

    /** Switches a translated comment between its translation (status 1) and its original text. */
    suspend fun toggleCommentTranslation(idInfo: CommunityCommentIdInfo) {
        val item = findCommentInfoItem(idInfo.targetId) ?: return
        val info = item.translateInfo
        // Any status but 1, including the failed status 2, switches to 1.
        updateCommunityComment(item.copy(translateInfo = info.copy(currentStatus = if (info.currentStatus == 1) 0 else 1)))
    }

    /**
     * Fetches the comment in the app language and shows its translation (status 1); a failed
     * fetch marks the translation as failed (code 1, status 2).
     */
    suspend fun translateComment(idInfo: CommunityCommentIdInfo) {
        // A comment no longer in items ends here before any request.
        val item = findCommentInfoItem(idInfo.targetId) ?: return
        val result = getCommunityCommentUseCase.invoke(idInfo, LocaleHelper.currentLanguageEnum())
        // Fail, Error and a missing translation all give null here, and the row shows the failed
        // state.
        val translated = (result as? DataResult.Success)?.data?.translatedComment
        // The copy is of the row as read before the fetch, so any change made to that row while
        // the fetch ran is replaced.
        updateCommunityComment(
            item.copy(
                translateInfo = if (translated != null) {
                    SydeTroTranslateInfo(true, translated, 0, 1)
                } else {
                    SydeTroTranslateInfo(translateResultCode = 1, currentStatus = 2)
                }
            )
        )
    }

    private fun updateCommunityComment(commentInfoItem: SydeTroCommentInfoItem) {
        // Launched, so the row and the resend happen after this call returns.
        viewModelScope.launch {
            items.run {
                // Matches on targetId for normal comment rows only; no match leaves the list as it
                // is, with no resend.
                val index = indexOfFirst {
                    val info = it.commentItemObject

                    return@indexOfFirst when (info) {
                        is SydeTroCommentInfoItem -> info.communityCommentIdInfo.targetId == commentInfoItem.communityCommentIdInfo.targetId
                        else -> false
                    }
                }.also { index ->
                    if (index == -1) return@launch
                }

                val commentItem = get(index)
                set(
                    index,
                    // A new wrapper: the list shown holds the old one, so changed in place the row
                    // would compare equal to itself and never be drawn again.
                    commentItem.copy(commentItemObject = commentInfoItem)
                )
            }

            // The whole list is resent even when one row changed.
            emitCommentList(items)
        }
    }

    /**
     * Rebuilds items around one comment: the fresh row of that comment first, then the earlier
     * page put before it, then the later page after it. The last step also swaps items and scrolls
     * to the comment.
     */
    suspend fun reloadTargetComment(idInfo: CommunityCommentIdInfo) {
        val commentList = arrayListOf<SydeTroCommentItem>()
        val noteId = idInfo.noteId
        val language = LocaleHelper.currentLanguageEnum()
        val result = getCommunityCommentUseCase.invoke(idInfo, language)

        if (result is DataResult.Success) {
            val dataList = result.data
            val newIdInfo = dataList.communityCommentIdInfo
            // Same row choice as toCommentItems: deleted first, then blocked, else a normal row.
            val item = if (dataList.isDeleted) {
                SydeTroCommentItem(SydeTroCommentDeletedItem(newIdInfo))
            } else if (dataList.isBlocked) {
                SydeTroCommentItem(SydeTroCommentBlockedItem(newIdInfo))
            } else {
                SydeTroCommentItem(SwingViewMapper.toPracticeView(dataList, LocaleHelper.currentLanguageEnum()))
            }

            commentList.add(item)
            val newCommentIdInfo = item.getIdInfo()
            // The log and fallback run only if the row yields no ids.
            if (newCommentIdInfo == null) {
                CommonUtils.logMessage("TAG_DEBUG", "reloadTargetComment | id: " + idInfo + ", err: newCommentInfo null")
                refreshCommentsOrFail()
            } else {
                // The cursor used for both directions is the reply's own id for a reply, else the
                // comment id.
                val targetCursorId = if (newCommentIdInfo.isReply) {
                    newCommentIdInfo.replyId
                } else {
                    newCommentIdInfo.commentId
                }
                // Pages are fetched translated only while translate-all is on; otherwise the
                // language is null.
                val isTranslation = if (translationState.value == CommentTranslationState.TRANSLATED) {
                    LocaleHelper.currentLanguageEnum()
                } else {
                    null
                }
                // onResult is not a suspend lambda, so the next page is fetched in a new
                // coroutine.
                setPreviousCommentList(targetCursorId, noteId, commentList, isTranslation) { isSuccess ->
                    if (isSuccess) {
                        viewModelScope.launch {
                            setNextCommentList(targetCursorId, noteId, isTranslation, commentList)
                        }
                    } else {
                        // If the earlier page fails, the later one is never fetched, and the old
                        // rows are resent or the load failure is shown.
                        emitShowLoading(false)
                        refreshCommentsOrFail()
                    }
                }
            }
        }
        // Fail and Error of the single-comment fetch end the same way as a failed earlier page.
        if (result is DataResult.Fail) {
            val code = "code : " + result.statusCode
            val message = "message : " + result.message
            val exception = java.lang.IllegalArgumentException(code + ", " + message)
            CommonUtils.logMessage("TAG_DEBUG", "reloadTargetComment | id: " + idInfo + ", err: " + exception)
            emitShowLoading(false)
            refreshCommentsOrFail()
        } else if (result is DataResult.Error) {
            val exception = result.exception
            CommonUtils.logMessage("TAG_DEBUG", "reloadTargetComment | id: " + idInfo + ", err: " + exception)
            emitShowLoading(false)
            refreshCommentsOrFail()
        }
    }

    /**
     * Works in two passes. First it checks that the target is present, by replyId for replies and
     * commentId otherwise. Then it takes the position among all rows, loading rows included, of
     * the normal comment row whose targetId matches.
     */
    fun scrollByTargetId(targetId: Long) = viewModelScope.launch {
        val keyList = mutableListOf<CommunityCommentIdInfo>()
        items.forEach { item ->
            item.getIdInfo()?.let { idInfo ->
                keyList.add(idInfo)
            }
        }

        val index = when {
            // With no rows that carry ids, the list scrolls to the top.
            keyList.isEmpty() -> 0
            else -> {
                keyList.indexOfFirst {
                    if (it.isReply) {
                        it.replyId == targetId
                    } else {
                        it.commentId == targetId
                    }
                }.let { index ->
                    when (index) {
                        -1 -> {
                            // A target not found in the first pass also scrolls to the top.
                            0
                        } // TODO 나중에 여기 들어오는지 테스트 필수
                        else -> {
                            // Searched in items rather than keyList, so the index counts loading
                            // rows and matches the screen's row positions.
                            items.indexOfFirst { item ->
                                val info = item.commentItemObject
                                return@indexOfFirst if (info is SydeTroCommentInfoItem) {
                                    info.communityCommentIdInfo.targetId == targetId
                                } else {
                                    false
                                }
                            }
                        }
                    }
                }
            }
        }

        emitScrollToPosition(index)
    }
}
