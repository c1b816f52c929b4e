package app.callbacks

import retrofit2.Response
import kr.co.jaltabex.zenlevik.domain.entity.HomePopUpItem
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.data.remote.dto.banner.BannerItemDTO
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.domain.repo.getMainPopUpBannerItems
import app.domain.repo.ResultMapper
import app.delegate.RemoteApiProvider
import sorting.TaggedComparator
import H3.t_2
import S.G_2
import S.Z_2
import S.s_2
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkDatabase
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import app.time.DateFormatter
import extraction.FrameExtractListener
import extraction.FrameExtractState
import extraction.FrameExtractor
import helpful.CoachHelpfulNoteListFragment
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagDao
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.data.remote.api.CoachApi
import kr.co.jaltabex.zenlevik.data.remote.api.UserInfoApi
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.CoachHelpfulNoteListViewModel
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel
import logging.LogUtil
import media.MediaFiles
import n7.m_2
import noteevents.NoteEventListener
import notelist.NoteItemListener
import notes.NoteInfo
import o.c0_2
import repository.ApiRequestBody
import repository.ResponseHandlers
import repository.UserSwingDao
import samples.SampleReportSwingRepository
import session.UserSession
import swing.UserSwing
import threads.MainThreadExecutor
import v3.v_2
import v3.w_2
import webbridge.WebMessageListener
import webimage.TaggedRunnable
import community.whole.CommunityWholeListFragment

// One class serving several roles; kind selects which role target plays.
class TaggedDelegate(@JvmField val target: Any?, @JvmField val kind: Int) : FrameExtractListener, NoteItemListener, WebMessageListener, ObjectConstructor<Any>, NoteEventListener, s_2 {
    fun postDelayed2(runnable: Runnable, l: Long) {
        with(target as Handler) {
            this.postDelayed(runnable, l)
        }
    }

    fun cancelCallback(runnable: Runnable) {
        with(target as Handler) {
            this.removeCallbacks(runnable)
        }
    }

    private fun clearState() {}

    suspend fun runUseCase(): Any? {
        when (kind) {
            2 -> {
                try {
                    val uc = target as SampleReportSwingRepository
                    // Sample swing entities are created only when none exist, so repeated calls do
                    // not duplicate them; any failure is reported and yields false.
                    if (!uc.hasSampleSwingEntities()) {
                        uc.createSampleSwingEntities()
                    }
                    return true
                } catch (e: Exception) {
                    FirebaseCrashlyticsAccessor.reportWithException(
                        e,
                        mapOf(
                            "when" to "CreateSampleReportSwingEntitiesIfNotExistUseCase"
                        )
                    )
                    LogUtil.log("TAG_DEBUG", "GetSampleReportSwingMetadataUseCase.invoke() Exception: $e")
                }
                return false
            }
            9 -> {
                try {
                    val userSwingDao = target as UserSwingDao
                    // A null list from the DAO is treated as empty, giving an empty result rather
                    // than an error.
                    val swings: List<UserSwing>? = userSwingDao.getUserSwings(UserSession.userId)
                    val existing = ArrayList<UserSwing>()
                    // Keep only swings whose video file is on disk, trying the swing video first.
                    for (swing in swings ?: emptyList()) {
                        val swingMediaPath = swing.swingMediaPath
                        // The swing video is preferred; the plain video is checked only when the
                        // swing video file is missing, and a swing with neither file is dropped.
                        var videoPath = swingMediaPath + "/.swing-video.mp4"
                        val fallbackPath = swingMediaPath + "/.video.mp4"
                        if (!MediaFiles.exists(videoPath)) {
                            videoPath = fallbackPath
                        }
                        if (MediaFiles.exists(videoPath)) {
                            existing.add(swing)
                        }
                    }
                    return R6.s_2.O(TaggedComparator(2), existing)
                } catch (e: Exception) {
                    com.google.firebase.messaging.e_2.g(e, "load User Swing Failed : ", "TAG_DEBUG")
                    return null
                }
            }
            else -> {
                // Guests always get true, so the tooltip is treated as already seen and the flag
                // store is never read for them.
                if (UserSession.isGuest()) {
                    return true
                }
                try {
                    val coachFlagDao = target as UserFlagDao
                    val hasSeen: Boolean? = coachFlagDao.readUserFlagHasSeenQuasaVexAllaRenToolTip(UserSession.userId)
                    // A missing flag counts as not seen.
                    return hasSeen ?: false
                } catch (e: Exception) {
                    com.google.firebase.messaging.e_2.g(e, "GetHasSeenAiReportAllaRenToolTipUseCase failed: ", "TAG_DEBUG")
                }
                return false
            }
        }
    }

    // Keeps the status bar guard view in step with the top system window inset.
    override fun d(view: View, insets: Z_2): Z_2 {
        var result = insets
        val top = insets.d()
        val delegate = target as i.f_2
        var newTop = insets.d()
        val content = delegate.R
        var showGuard: Boolean
        if (content != null && content.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = delegate.R.layoutParams as ViewGroup.MarginLayoutParams
            var changed: Boolean
            // The guard view and margins are only recomputed while the content view is shown; a
            // hidden content view has its top margin reset to 0 instead.
            if (delegate.R.isShown) {
                if (delegate.z0 == null) {
                    delegate.z0 = Rect()
                    delegate.A0 = Rect()
                }
                val insetsRect: Rect = delegate.z0
                val localRect: Rect = delegate.A0
                insetsRect.set(insets.b(), insets.d(), insets.c(), insets.a())
                val group: ViewGroup = delegate.X
                // From API 29 the platform computes the system window insets directly; below that
                // the hidden View.computeFitSystemWindows(Rect, Rect) method is looked up by
                // reflection once and reused.
                if (Build.VERSION.SDK_INT >= 29) {
                    c0_2.a_2.a(group, insetsRect, localRect)
                } else {
                    // The lookup flag is set before trying, so a missing method is never searched
                    // for again and the method stays null, leaving insetsRect as the raw insets.
                    if (!c0_2.a) {
                        c0_2.a = true
                        try {
                            c0_2.b = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            if (!c0_2.b.isAccessible) {
                                c0_2.b.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                        }
                    }
                    val method: Method? = c0_2.b
                    if (method != null) {
                        try {
                            method.invoke(group, insetsRect, localRect)
                        } catch (e: Exception) {
                        }
                    }
                }
                val insetTop = insetsRect.top
                val insetLeft = insetsRect.left
                val insetRight = insetsRect.right
                val rootInsets = G_2.e_2.a(delegate.X)
                val rootLeft = if (rootInsets == null) 0 else rootInsets.b()
                val rootRight = if (rootInsets == null) 0 else rootInsets.c()
                // The content's layout params are written back only when a margin actually
                // differs, avoiding a needless relayout on every inset dispatch.
                if (layoutParams.topMargin == insetTop && layoutParams.leftMargin == insetLeft
                    && layoutParams.rightMargin == insetRight
                ) {
                    changed = false
                } else {
                    layoutParams.topMargin = insetTop
                    layoutParams.leftMargin = insetLeft
                    layoutParams.rightMargin = insetRight
                    changed = true
                }
                val context: Context = delegate.G_3
                // The guard view is created lazily, only once a positive top inset appears, as a
                // full-width strip whose height equals the content's new top margin and which
                // starts out GONE.
                if (insetTop > 0 && delegate.Z == null) {
                    delegate.Z = View(context)
                    delegate.Z.visibility = View.GONE
                    // -1 is MATCH_PARENT width and 51 is Gravity.TOP | Gravity.LEFT, so the strip
                    // sits at the top-left of the decor group.
                    val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    params.leftMargin = rootLeft
                    params.rightMargin = rootRight
                    delegate.X.addView(delegate.Z, -1, params)
                } else {
                    val guard = delegate.Z
                    if (guard != null) {
                        val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                        val height = guardParams.height
                        val topMargin = layoutParams.topMargin
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            delegate.Z.layoutParams = guardParams
                        }
                    }
                }
                val guard = delegate.Z
                showGuard = guard != null
                // The background colour is chosen only while the guard is not yet visible; the
                // 0x2000 bit is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which picks between the two
                // colour resources.
                if (showGuard && guard.visibility != View.VISIBLE) {
                    val guardView = delegate.Z
                    guardView.setBackgroundColor(
                        if ((guardView.windowSystemUiVisibility and 0x2000) != 0)
                            H.a_2.getColor(context, 2131099654)
                        else
                            H.a_2.getColor(context, 2131099653)
                    )
                }
                // When the guard is consuming the top inset and e0 is false, the inset handed on
                // to children has its top zeroed so content is not padded twice.
                if (!delegate.e0 && showGuard) {
                    newTop = 0
                }
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
                showGuard = false
                changed = true
            } else {
                showGuard = false
                changed = false
            }
            if (changed) {
                delegate.R.layoutParams = layoutParams
            }
        } else {
            showGuard = false
        }
        val guard = delegate.Z
        if (guard != null) {
            guard.visibility = if (showGuard) View.VISIBLE else View.GONE
        }
        // New insets are built only if the top changed; the builder type follows the SDK level
        // (30+, 29, older), and left, right and bottom are copied unchanged.
        if (top != newTop) {
            val left = insets.b()
            val right = insets.c()
            val bottom = insets.a()
            val sdk = Build.VERSION.SDK_INT
            val builder: Z_2.e_2 = if (sdk >= 30) {
                Z_2.d_2(insets)
            } else if (sdk >= 29) {
                Z_2.c_2(insets)
            } else {
                Z_2.b_2(insets)
            }
            builder.g(K.b_2.b(left, newTop, right, bottom))
            result = builder.b()
        }
        val platformInsets: WindowInsets? = result.f()
        if (platformInsets != null) {
            // The result is also dispatched to the view's own platform handler, and only a
            // differing answer replaces what is returned.
            val dispatched = G_2.c_2.b(view, platformInsets)
            if (!dispatched.equals(platformInsets)) {
                result = Z_2.g(view, dispatched)
            }
        }
        return result
    }

    override fun onNoteUpdated(originItem: NoteInfo, updatedItem: NoteInfo?) {
        when (kind) {
            12 -> {
                with(target as CoachHelpfulNoteListFragment) {
                    noteEventViewModel.updateNote(originItem, updatedItem)
                }
            }
            else -> {
                with(target as CommunityWholeListFragment) {
                    communityEventViewModel.updateNote(originItem, updatedItem)
                }
            }
        }
    }

    override fun onPositionSelected(position: Int) {
    }

    override fun construct(): Any {
        throw JsonIOException(target as String)
    }

    override fun onFrameExtractStateChanged(state: FrameExtractState?) {
        with(target as AiReportFullSwingViewModel) {
            // Once one FRAME_EXTRACT_DONE has been handled, later state changes are ignored, so
            // frameInformation is set at most once per view model.
            if (isExtractedCheckSignal) {
                return
            }

            if (state == FrameExtractState.FRAME_EXTRACT_DONE) {
                val frameInfo: VideoFrameInformation = FrameExtractor.frameInformation
                frameInformation.value = frameInfo
                isExtractedCheckSignal = true
            }
        }
    }

    override fun onReactionClick(noteId: Long) {
        when (kind) {
            12 -> {
                with(target as CoachHelpfulNoteListFragment) {
                    val viewModel: CoachHelpfulNoteListViewModel = this.helpfulNoteListViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.toggleHelpful(noteId)
                    }
                }
            }
            else -> {
                with(target as CommunityWholeListFragment) {
                    val viewModel: CommunityWholeListViewModel = this.wholeListViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.toggleLike(noteId)
                    }
                }
            }
        }
    }

    override fun onEventClick() {
        when (kind) {
            12 -> {
            }
            else -> {
                with(target as CommunityWholeListFragment) {
                    val viewModel: CommunityEventViewModel = this.communityEventViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.loadEvent()
                    }
                }
            }
        }
    }

    override fun onMoreButtonClick(info: NoteInfo) {
        when (kind) {
            12 -> {
                with(target as CoachHelpfulNoteListFragment) {
                    noteEventViewModel.openMoreMenu(info)
                }
            }
            else -> {
                with(target as CommunityWholeListFragment) {
                    val intent = Intent(requireContext(), SydeTroMoreButtonActivity::class.java)
                    intent.putExtra("intent_param_community_note_id", info.noteId)
                    intent.putExtra("EXTRA_IS_MY_NOTE", info.isMyNote)
                    intent.putExtra("EXTRA_IS_NEED_TRANSLATE", info.isNeedTranslate)
                    // Translation state 1 is passed on as "translated"; every other state is sent
                    // as false.
                    intent.putExtra("EXTRA_IS_TRANSLATED", info.translation.state == 1)

                    noteLauncher.a(intent)
                }
            }
        }
    }

    override fun postMessage(message: String) {
        // Only messages containing "base64," are handled; everything before and including that
        // marker is stripped and the rest decoded as Base64.
        if (m_2.z(message, "base64,", false)) {
            with(target as DefaultWebViewActivity) {
                try {
                    val imageStr = m_2.U(message, "base64,", "")
                    val data: ByteArray = Base64.decode(imageStr, 0)
                    // decodeByteArray returns null for data that is not an image, and that null
                    // bitmap is still passed to the main-thread task.
                    val bitmap: Bitmap? = BitmapFactory.decodeByteArray(data, 0, data.size)
                    MainThreadExecutor.execute(TaggedRunnable(this, this, bitmap, 1))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onNoteClick(noteId: Long) {
        when (kind) {
            12 -> {
                with(target as CoachHelpfulNoteListFragment) {
                    noteEventViewModel.openNoteDetail(noteId)
                }
            }
            else -> {
                with(target as CommunityWholeListFragment) {
                    val intent = Intent(requireContext(), SydeTroDetailActivity::class.java)
                    intent.putExtra("intent_param_community_note_id", noteId)
                    noteLauncher.a(intent)
                }
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            10 -> {
                return (target as Field).toString()
            }

            else -> {
                return super.toString()
            }
        }
    }

    companion object {
        @JvmStatic
        fun saveUserProperties(properties: HashMap<String, String>) {
            // Skips all work while this feature is flagged off for w_2; any failure inside is
            // routed to the same handler instead of being thrown.
            if (M3.a_2.b(w_2::class.java)) {
                return
            }
            try {
                if (!w_2.b.get()) {
                    w_2.b()
                }
                val userPropertyHistoryMap: ConcurrentHashMap<String, String> = w_2.d
                var useValue: String
                var orgValue: String?

                for (entry in properties.entries) {
                    val key = entry.key
                    // Values are trimmed of leading and trailing characters at or below space
                    // before being normalised; a key whose value is null throws here and ends the
                    // whole call.
                    useValue = w_2.c(key, properties[key]!!.trim { it <= ' ' })
                    useValue = t_2.z(useValue)

                    if (userPropertyHistoryMap.containsKey(key)) {
                        orgValue = userPropertyHistoryMap[key]
                        val histories: Array<String> =
                            if (orgValue != null) Pattern.compile(",").split(orgValue) else arrayOf()
                        val historySet = HashSet(Arrays.asList(*histories))
                        // An already recorded value stops the whole method at once, so later
                        // entries are not recorded and nothing is sent for this call.
                        if (historySet.contains(useValue)) {
                            return
                        }

                        val sb = StringBuilder()
                        when {
                            histories.isEmpty() -> {
                                sb.append(useValue)
                            }

                            // With fewer than five entries the new value is appended; e.g. "a,b"
                            // plus "c" gives "a,b,c".
                            histories.size < 5 -> {
                                sb.append(orgValue)
                                sb.append(",")
                                sb.append(useValue)
                            }

                            else -> {
                                // With five or more entries the oldest is dropped and entries 1 to
                                // 4 are kept before the new value; e.g. "a,b,c,d,e" plus "f" gives
                                // "b,c,d,e,f", and any entries past the fifth are lost.
                                for (i in 1..< 5) {
                                    sb.append(histories[i])
                                    sb.append(",")
                                }
                                sb.append(useValue)
                                historySet.remove(histories[0])
                            }
                        }
                        userPropertyHistoryMap[key] = sb.toString()
                    } else {
                        userPropertyHistoryMap[key] = useValue
                    }
                }

                // The whole history map, not just the keys updated here, is serialised and handed
                // to the executor.
                useValue = t_2.w(userPropertyHistoryMap)
                if (M3.a_2.b(w_2::class.java)) {
                    return
                }
                try {
                    u3.h_2.a().execute(v_2(useValue))
                } catch (t: Throwable) {
                    M3.a_2.a(w_2::class.java, t)
                }
            } catch (t: Throwable) {
                M3.a_2.a(w_2::class.java, t)
            }
        }
    }

    suspend fun refreshAndHandleApi(
        date: String?,
        locationNote: String?,
        request: ApiRequestBody?,
    ): Any? {
        val now = Date()
        // A null date means today; the time string always comes from the same moment.
        val newDate = date ?: DateFormatter.formatDate(now)
        val locationToken = DateFormatter.formatTime(now)
        // The auth token is refreshed before the request so the call carries a current token.
        FirebaseAuthManager.refreshCurrentUserToken()
        return handleApi({
            (target as CoachApi).getCoachWeather(locationNote, newDate, locationToken, request)
        }, ResponseHandlers.DEFAULT)
    }

    /**
     * Kind 19: the main pop-up banners, read from the banner API that [target] holds; the images load off the main
     * thread.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMainPopUpBannerList(): DataResult<List<HomePopUpItem>> = withContext(Dispatchers.IO) {
        handleApi({ getMainPopUpBannerItems(target as RemoteApiProvider) as Response<BannerItemDTO> }) {
            ResultMapper.bannerMapper(it) as List<HomePopUpItem>
        }
    }

    constructor(view: View) : this(view, 0)

    constructor(userFlagDao: UserFlagDao) : this(userFlagDao, 13)

    constructor(userInfoApi: UserInfoApi) : this(userInfoApi, 18)

    constructor(coachApi: CoachApi) : this(coachApi, 15)

    constructor(workDatabase: WorkDatabase) : this(workDatabase, 21)

    /**
     * An async handler on the main looper, whose messages are not held back by sync barriers.
     */
    constructor() : this(Handler.createAsync(Looper.getMainLooper()), 16)

    constructor(context: Context) : this(v3.i_2(context, null), 20)

    constructor(field: Field) : this(Objects.requireNonNull(field), 10)
}
