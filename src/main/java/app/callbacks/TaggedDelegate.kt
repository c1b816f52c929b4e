/*
 * Wraps one object in target and, by the integer kind, acts as a Handler wrapper, a suspend use
 * case, a note-list listener, a Gson object constructor, a video frame listener or a banner
 * loader. Either the primary constructor or a typed secondary constructor fixes kind. Each method
 * casts target to the type it needs, so a kind paired with the wrong target type fails at that
 * cast. Listener methods branch on kind: 12 drives a HelpfulNoteFragment, and any other kind
 * drives a CommunityWholeListFragment.
 */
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
import app.coach.helpfulnote.HelpfulNoteFragment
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
import videoframe.FrameExtractStatus
import videoframe.VideoFrameListener
import videoframe.userFrameInfo
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingViewModel
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel
import logger.DebugLogger
import app.image.StorageHelper
import app.community.note.SydeTroListener
import app.sydetro.SydeTroListInfoItem
import repository.UserSwingDao
import samples.SampleReportSwingRepository
import session.UserSession
import swing.UserSwing
import community.whole.CommunityWholeListFragment
import community.whole.translateNoteContent
import app.coach.helpfulnote.TranslateNoteContentAction

// One class serving several roles; kind selects which role target plays.
class TaggedDelegate(@JvmField val target: Any?, @JvmField val kind: Int) : SydeTroListener, ObjectConstructor<Any>, VideoFrameListener {
    /**
     * Posts runnable on the Handler held in target after l milliseconds; the no-argument
     * constructor supplies such a Handler on the main looper.
     */
    fun postDelayed2(runnable: Runnable, l: Long) {
        with(target as Handler) {
            this.postDelayed(runnable, l)
        }
    }

    /**
     * Drops pending posts of this exact Runnable instance, so callers must pass the same object
     * they gave to postDelayed2.
     */
    fun cancelCallback(runnable: Runnable) {
        with(target as Handler) {
            this.removeCallbacks(runnable)
        }
    }

    private fun clearState() {}

    /**
     * The return type depends on kind: 2 gives a Boolean, 9 gives a sorted list or null, and any
     * other kind gives a Boolean, so callers cast the result.
     */
    suspend fun runUseCase(): Any? {
        when (kind) {
            2 -> {
                try {
                    val uc = target as SampleReportSwingRepository
                    // Creates sample entities only when none exist, so repeated calls add no
                    // duplicates.
                    if (!uc.hasSampleSwingEntities()) {
                        uc.createSampleSwingEntities()
                    }
                    return true
                } catch (e: Exception) {
                    // A failure is reported to Crashlytics with a tag and logged, and the method
                    // then returns false.
                    FirebaseCrashlyticsAccessor.reportWithException(
                        e,
                        mapOf(
                            "when" to "CreateSampleReportSwingEntitiesIfNotExistUseCase"
                        )
                    )
                    DebugLogger.logMessage("TAG_DEBUG", "GetSampleReportSwingMetadataUseCase.invoke() Exception: $e")
                }
                return false
            }
            9 -> {
                try {
                    val userSwingDao = target as UserSwingDao
                    // Reads the current session user's swings; a null list is handled below as
                    // empty.
                    val swings: List<UserSwing>? = userSwingDao.getUserSwings(UserSession.userId)
                    val existing = ArrayList<UserSwing>()
                    // Keep only swings whose video file is on disk, trying the swing video first.
                    for (swing in swings ?: emptyList()) {
                        val swingMediaPath = swing.swingMediaPath
                        // For swingMediaPath "/s", "/s/.swing-video.mp4" is checked first and
                        // "/s/.video.mp4" second; the swing is kept if either file is found.
                        var videoPath = swingMediaPath + "/.swing-video.mp4"
                        val fallbackPath = swingMediaPath + "/.video.mp4"
                        if (!StorageHelper.fileExists(videoPath)) {
                            videoPath = fallbackPath
                        }
                        if (StorageHelper.fileExists(videoPath)) {
                            existing.add(swing)
                        }
                    }
                    // Newest first, by the swing's date.
                    return existing.sortedByDescending { it.swingDate }
                } catch (e: Exception) {
                    // On failure this returns null, which callers can tell apart from an empty
                    // list meaning no videos on disk.
                    com.google.firebase.messaging.ErrorLogHelper.logError(e, "load User Swing Failed : ", "TAG_DEBUG")
                    return null
                }
            }
            else -> {
                // A guest gets true without a DAO read, so guests count as having seen the
                // tooltip.
                if (UserSession.isGuest()) {
                    return true
                }
                try {
                    val coachFlagDao = target as UserFlagDao
                    val hasSeen: Boolean? = coachFlagDao.readUserFlagHasSeenQuasaVexAllaRenToolTip(UserSession.userId)
                    // A null flag, such as when no value is stored, counts as not seen.
                    return hasSeen ?: false
                } catch (e: Exception) {
                    com.google.firebase.messaging.ErrorLogHelper.logError(e, "GetHasSeenAiReportAllaRenToolTipUseCase failed: ", "TAG_DEBUG")
                }
                // Reached only after an exception was logged, so errors also yield false.
                return false
            }
        }
    }

    /**
     * Kind 12 replaces the item in the helpful-note view model; other kinds update it through the
     * community fragment's event view model.
     */
    override fun updateNoteState(originItem: SydeTroListInfoItem, updatedItem: SydeTroListInfoItem) {
        when (kind) {
            12 -> {
                with(target as HelpfulNoteFragment) {
                    myNoteEventViewModel.replaceNoteItem(originItem, updatedItem)
                }
            }
            else -> {
                with(target as CommunityWholeListFragment) {
                    eventViewModel.updateNote(originItem, updatedItem)
                }
            }
        }
    }

    fun onPositionSelected(position: Int) {
    }

    /**
     * As a Gson ObjectConstructor this never builds an object: each call throws JsonIOException
     * with target as its message, and target must be a String.
     */
    override fun construct(): Any {
        throw JsonIOException(target as String)
    }

    /** The footer's translate button switches the note between its translation and the original. */
    override fun onItemSelected(noteId: Long) {
        when (kind) {
            12 -> with(target as HelpfulNoteFragment) {
                // Launched in the view model's scope, so the translation is cancelled when that
                // view model is cleared.
                helpfulViewModel.viewModelScope.launch { TranslateNoteContentAction(helpfulViewModel, noteId)() }
            }
            else -> with(target as CommunityWholeListFragment) {
                listViewModel.viewModelScope.launch { listViewModel.translateNoteContent(noteId) }
            }
        }
    }

    /**
     * Kind 12 ignores this; other kinds reload the community event in the event view model's
     * scope.
     */
    override fun onLoginRequired() {
        when (kind) {
            12 -> {
            }
            else -> {
                with(target as CommunityWholeListFragment) {
                    val viewModel: CommunityEventViewModel = this.eventViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.loadEvent()
                    }
                }
            }
        }
    }

    /**
     * Kind 12 opens the more menu through the view model; other kinds start the more-button
     * activity for a result.
     */
    override fun onReportRequested(info: SydeTroListInfoItem) {
        when (kind) {
            12 -> {
                with(target as HelpfulNoteFragment) {
                    myNoteEventViewModel.openMoreMenu(info)
                }
            }
            else -> {
                with(target as CommunityWholeListFragment) {
                    val intent = Intent(requireContext(), SydeTroMoreButtonActivity::class.java)
                    intent.putExtra("intent_param_community_note_id", info.id)
                    intent.putExtra("EXTRA_IS_MY_NOTE", info.isMyNoteItem)
                    intent.putExtra("EXTRA_IS_NEED_TRANSLATE", info.isNeedTranslate)
                    // True only when the translation status equals 1; other statuses send false.
                    intent.putExtra("EXTRA_IS_TRANSLATED", info.translateInfo.currentStatus == 1)

                    // The result returns through the fragment's activityResultLauncher, the same
                    // launcher used when opening a note's detail.
                    activityResultLauncher.launch(intent)
                }
            }
        }
    }

    /** A tap on a note row opens the note. */
    override fun onItemRemoved(noteId: Long) {
        when (kind) {
            12 -> {
                with(target as HelpfulNoteFragment) {
                    myNoteEventViewModel.openNoteDetail(noteId)
                }
            }
            else -> {
                with(target as CommunityWholeListFragment) {
                    // Only the note id is passed, under the same extra key the more-button intent
                    // uses.
                    val intent = Intent(requireContext(), SydeTroDetailActivity::class.java)
                    intent.putExtra("intent_param_community_note_id", noteId)
                    activityResultLauncher.launch(intent)
                }
            }
        }
    }

    override fun onProgress(progress: Int) {
    }

    /**
     * The full swing view model's user frames (initUserFrames), its front frames: once one
     * FRAME_EXTRACT_DONE has been handled, later status changes are ignored.
     */
    override fun onStatus(status: FrameExtractStatus) {
        with(target as AiReportFullSwingViewModel) {
            // frontCancelled is set after the first FRAME_EXTRACT_DONE, so this guard drops every
            // later status.
            if (frontCancelled) {
                return
            }
            if (status == FrameExtractStatus.FRAME_EXTRACT_DONE) {
                // Publishes the extracted frame info to frontFrameState before raising the flag,
                // so observers see the frames once.
                frontFrameState.value = userFrameInfo
                frontCancelled = true
            }
        }
    }

    /**
     * Kind 10 shows the wrapped Field's description; other kinds use the default toString.
     */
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

    /**
     * Kind 19: the main pop-up banners, read from the banner API that [target] holds; the images load off the main
     * thread.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMainPopUpBannerList(): DataResult<List<HomePopUpItem>> = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher: the first lambda makes the banner request through the
        // RemoteApiProvider in target, and the second maps its result with
        // ResultMapper.bannerMapper into pop-up items.
        handleApi({ getMainPopUpBannerItems(target as RemoteApiProvider) as Response<BannerItemDTO> }) {
            ResultMapper.bannerMapper(it) as List<HomePopUpItem>
        }
    }

    /**
     * Kind 0 has no branch of its own, so every kind-switched method takes its else path for a
     * View target.
     */
    constructor(view: View) : this(view, 0)

    /**
     * Kind 13 makes runUseCase take its else branch, which reads the tooltip flag from this DAO.
     */
    constructor(userFlagDao: UserFlagDao) : this(userFlagDao, 13)

    /**
     * Tags a UserInfoApi target with kind 15's neighbour value 18; no method here branches on 18,
     * so its else paths apply.
     */
    constructor(userInfoApi: UserInfoApi) : this(userInfoApi, 18)

    /**
     * Kind 15 also matches no explicit branch, so kind-switched methods treat this CoachApi target
     * through their else paths.
     */
    constructor(coachApi: CoachApi) : this(coachApi, 15)

    /**
     * Kind 21 matches no explicit branch; the WorkDatabase target is only reachable through the
     * target field.
     */
    constructor(workDatabase: WorkDatabase) : this(workDatabase, 21)

    /**
     * Creates an asynchronous Handler on the main looper, whose messages are not held back by
     * synchronization barriers; postDelayed2 and cancelCallback use it.
     */
    constructor() : this(Handler.createAsync(Looper.getMainLooper()), 16)

    /**
     * requireNonNull throws for a null field before it is stored, and kind 10 makes toString
     * describe that field.
     */
    constructor(field: Field) : this(Objects.requireNonNull(field), 10)
}
