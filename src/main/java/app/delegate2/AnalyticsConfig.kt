/*
 * Adapts one stored target to several unrelated callback interfaces. Every constructor only stores
 * its argument, or for a JSON string its countryCode field. Each callback casts target to the type
 * it needs, so invoking a callback on an instance built for another type throws
 * ClassCastException. The callbacks cover frame-extraction status, month header titles, note-list
 * events, Gson EnumSet construction, and suspend helpers that call a repository, report APIs or a
 * DAO. target is the only state, so callers must pick the constructor that matches the callbacks
 * they will use.
 */
package app.delegate2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.callbacks3.CalendarHeaderViewHolder
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import app.community.note.SydeTroListener
import app.sydetro.SydeTroListInfoItem
import app.dailyreport3.DailyReportCardMapper
import app.dailyreport3.LatestDailyReportCardMapper
import app.domain.repo.DalnoToRepository
import app.domain.repo.RalleRelRepository
import app.firebase.UserInfoState
import app.locale.LocaleHelper
import app.record.EventListener2
import app.record.RecordType
import app.support2.UiHelper
import app.swing.EngineDebugInfoMetadata
import app.swing.VideoInfoMetadata
import app.swing4.SwingType
import videoframe.FrameExtractStatus
import videoframe.VideoFrameListener
import videoframe.proFrameInfo
import coach.realization.notelist.translateNoteContent
import coach.realization.notelist.RealizationNoteListFragment
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.util.EnumSet
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagDao
import kr.co.jaltabex.zenlevik.data.remote.api.ReportProblemTrendApi
import kr.co.jaltabex.zenlevik.data.remote.api.SwingStatApi
import kr.co.jaltabex.zenlevik.data.remote.api.YoutubeApi
import kr.co.jaltabex.zenlevik.data.remote.api.report.DailyReportApi
import kr.co.jaltabex.zenlevik.data.remote.api.report.MonthlyReportApi
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Wraps a single target object; each callback casts it to the type that callback expects.
 * The library-internal callbacks merged into it (WebView provider boundary, billing proxy activity result,
 * app bar insets, a counter) stand in internal/AnalyticsConfigInternals.kt, outside the build.
 */
class AnalyticsConfig : VideoFrameListener, MonthHeaderFooterBinder<CalendarHeaderViewHolder>,
    EventListener2, ObjectConstructor<Any>, SydeTroListener {

    /**
     * Set once by whichever constructor runs. The callbacks read it through a cast to their own
     * expected type.
     */
    @JvmField
    val target: Any

    constructor(target: Any) {
        this.target = target
    }

    @Throws(JSONException::class)
    constructor(json: String) {
        // A missing key yields optString's default instead of throwing, while malformed JSON
        // throws JSONException.
        target = JSONObject(json).optString("countryCode")
    }

    constructor(dalnoToRepository: DalnoToRepository) {
        target = dalnoToRepository
    }

    constructor(userFlagDao: UserFlagDao) {
        target = userFlagDao
    }

    constructor(youtubeApi: YoutubeApi) {
        target = youtubeApi
    }

    constructor(monthlyReportApi: MonthlyReportApi) {
        target = monthlyReportApi
    }

    constructor(reportProblemTrendApi: ReportProblemTrendApi) {
        target = reportProblemTrendApi
    }

    constructor(dailyReportApi: DailyReportApi) {
        target = dailyReportApi
    }

    constructor(swingStatApi: SwingStatApi) {
        target = swingStatApi
    }

    override fun onLoginRequired() {
    }

    /**
     * Only wraps the header view. bindContainer fills in its text and padding later.
     */
    override fun createContainer(view: View): CalendarHeaderViewHolder {
        return CalendarHeaderViewHolder(view)
    }

    /**
     * Requires target to be a RalleRelRepository and forwards every argument unchanged to
     * submitRalleRel.
     */
    suspend fun runSwing(
        id: String,
        type: SwingType?,
        gfeResult: GFERalleRel,
        videoInfo: VideoInfoMetadata,
        videoPath: String,
        debugInfo: EngineDebugInfoMetadata?,
        liteVersion: Boolean
    ): String {
        val result = (target as RalleRelRepository).submitRalleRel(
            id,
            type,
            gfeResult,
            videoInfo,
            videoPath,
            debugInfo,
            liteVersion
        )
        // A null result is mapped to an empty string, so callers always receive a non-null value.
        return result ?: ""
    }

    /** The daily report card of [reportId] (a date; empty: the latest), under the name the quick menu calls. */
    suspend fun fetchDailyReport(reportId: String, date: String) = requestHandleApi(reportId, date)

    /**
     * Here target must be another AnalyticsConfig whose own target is a DailyReportApi. An empty
     * date fetches the latest report and maps it with LatestDailyReportCardMapper. Any other date
     * fetches that day's card and maps it with DailyReportCardMapper. Both requests go through
     * handleApi.
     */
    suspend fun requestHandleApi(date: String, userId: String): Any? {
        val api = target as AnalyticsConfig
        return if (date.isEmpty()) {
            handleApi(
                { (api.target as DailyReportApi).getLatestDailyReport(userId) },
                LatestDailyReportCardMapper
            )
        } else {
            handleApi(
                { (api.target as DailyReportApi).getDailyReportCard(date, userId) },
                DailyReportCardMapper
            )
        }
    }

    /**
     * The note-list callbacks require target to be a RealizationNoteListFragment. All of them
     * except onItemSelected forward to its eventViewModel.
     */
    override fun onReportRequested(info: SydeTroListInfoItem) {
        (target as RealizationNoteListFragment).eventViewModel.openMoreMenu(info)
    }

    override fun updateNoteState(
        originItem: SydeTroListInfoItem,
        newItem: SydeTroListInfoItem
    ) {
        (target as RealizationNoteListFragment).eventViewModel.replaceNoteItem(originItem, newItem)
    }

    /**
     * Translation is launched in the realization view model's scope, so this method returns at
     * once. The work is cancelled if that view model is cleared.
     */
    override fun onItemSelected(note: Long) {
        val model: CoachRealizationNoteListViewModel = (target as RealizationNoteListFragment).realizationViewModel
        model.viewModelScope.launch {
            translateNoteContent(model, note)
        }
    }

    override fun onItemRemoved(id: Long) {
        (target as RealizationNoteListFragment).eventViewModel.openNoteDetail(id)
    }

    /**
     * Requires target to be a ValriTixActivity and always passes false as the second argument.
     */
    fun showRecordType(type: RecordType) {
        (target as ValriTixActivity).onEventClicked(type, false)
    }

    /**
     * Progress updates are ignored; only onStatus reacts to extraction.
     */
    override fun onProgress(progress: Int) {
    }

    /**
     * Requires target to be an AiReportFullSwingViewModel. Only FRAME_EXTRACT_DONE has an effect:
     * it publishes proFrameInfo and then latches backCancelled, so the publish happens at most
     * once while the flag stays set.
     */
    override fun onStatus(status: FrameExtractStatus) {
        val viewModel = target as AiReportFullSwingViewModel
        // The pro frames (initProFrames) are the back frames. Once backCancelled is set, later
        // status callbacks are ignored.
        if (viewModel.backCancelled) {
            return
        }
        if (status == FrameExtractStatus.FRAME_EXTRACT_DONE) {
            viewModel.backFrameState.value = proFrameInfo
            viewModel.backCancelled = true
        }
    }

    override fun bindContainer(container: CalendarHeaderViewHolder, month: CalendarMonth) {
        // Requires target to be a CoachDailyCalendarActivity, which supplies the string resources
        // and the context for dp conversion.
        val activity = target as CoachDailyCalendarActivity
        val yearMonth = month.yearMonth
        var monthValue = yearMonth.monthValue
        val year = month.year
        val title: String
        if (!LocaleHelper.isKorean() && !LocaleHelper.isJapanese()) {
            val months = DateFormatSymbols().months
            // DateFormatSymbols.months is zero-based, so a monthValue of 3 is decremented to 2 and
            // reads the third month's name.
            monthValue--
            title = months[monthValue] + " " + year
        } else {
            // For Korean or Japanese locales the title joins the year, a string resource, a space,
            // the month number and a second string resource.
            title = year.toString() + activity.getString(2132020163) + " " + monthValue + activity.getString(2132018237)
        }
        val titleView: GFTextView = container.headerText
        titleView.text = title
        // The current date comes from the system clock in the default time zone.
        val date = LocalDate.now()
        // The current month's title gets extra vertical padding.
        if (year == date.year && yearMonth.monthValue == date.monthValue) {
            titleView.setPadding(0, UiHelper.dpToPx(24.0f, activity), 0, UiHelper.dpToPx(16.0f, activity))
        }
    }

    /**
     * Builds an empty EnumSet for Gson, with target as the declared type. Only a parameterized
     * type whose first argument is a Class is accepted. For example, EnumSet<RecordType> yields an
     * empty EnumSet of RecordType, while a raw EnumSet or a wildcard argument throws
     * JsonIOException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        // The cast to Class<Nothing> only satisfies noneOf's generic bound. At runtime the element
        // class is the one taken from the type.
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    /**
     * Returns without writing for default or guest users. Otherwise it sets the flag for
     * UserInfoState.uid, and any exception is logged rather than rethrown.
     */
    suspend fun markCompareToolTipSeen() {
        if (UserInfoState.isDefaultOrGuest()) {
            return
        }
        try {
            (target as UserFlagDao).updateUserFlagHasSeenAiReportAllaRenToolTip(UserInfoState.uid, true)
        } catch (exception: Exception) {
            com.google.firebase.messaging.ErrorLogHelper.logError(
                exception,
                "UpdateHasSeenAiReportAllaRenToolTipUseCase failed: ",
                "TAG_DEBUG"
            )
        }
    }
}
