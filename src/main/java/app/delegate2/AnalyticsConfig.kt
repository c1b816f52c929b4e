package app.delegate2

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import app.activityresult.ResultCallback
import app.activityresult.ResultPayload
import app.back.BackHandler
import app.callbacks.DayViewBinder
import app.callbacks3.CalendarHeaderViewHolder
import com.kizitonwose.calendarview.model.CalendarMonth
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
import app.runnables.WebViewFactory
import app.support2.UiHelper
import app.swing.EngineDebugInfoMetadata
import app.swing.VideoInfoMetadata
import app.swing4.SwingType
import app.viewinsets.InsetsListener
import app.viewinsets.WindowInsetsInfo
import app.webkitboundary.BoundaryInterfaceCaster
import videoframe.FrameExtractStatus
import videoframe.FrameExtractor
import videoframe.VideoFrameListener
import coach.realization.notelist.RealizationNoteListFragment
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.BillingUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.messaging.ErrorLogger
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.util.EnumSet
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation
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
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * Wraps a single target object; each callback casts it to the type that callback expects.
 */
class AnalyticsConfig : VideoFrameListener, DayViewBinder<CalendarHeaderViewHolder>, WebViewFactory,
    ResultCallback<ResultPayload>, EventListener2, ObjectConstructor<Any>, SydeTroListener, InsetsListener,
    BackHandler {

    /**
     * Each callback casts this to the type it needs. A call whose type does not match the runtime
     * object throws ClassCastException.
     */
    @JvmField
    val target: Any

    constructor(target: Any) {
        this.target = target
    }

    @Throws(JSONException::class)
    constructor(json: String) {
        // Malformed JSON throws JSONException. optString returns a default value rather than null
        // when countryCode is missing.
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

    /**
     * The no-argument form backs increment() with a counter that starts at zero.
     */
    constructor() {
        target = AtomicLong()
    }

    override fun onLoginRequired() {
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        // The factory result is cast across the WebView boundary to the provider interface.
        return BoundaryInterfaceCaster.cast(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        )
    }

    /**
     * Returns a new header holder on every call and never uses target.
     */
    override fun createContainer(view: View): CalendarHeaderViewHolder {
        return CalendarHeaderViewHolder(view)
    }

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
        // A null result comes back as an empty string, so callers never get null.
        return result ?: ""
    }

    override fun onResult(result: ResultPayload) {
        val activity = target as ProxyBillingActivityV2
        val data = result.data
        val responseCode = BillingUtils.resultFromIntent(data, "ProxyBillingActivityV2").responseCode
        // The receiver, if any, gets the response code before the activity finishes.
        val receiver = activity.resultReceiver
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.resultCode
        // The warning is skipped only when resultCode is -1 and responseCode is 0.
        if (resultCode != -1 || responseCode != 0) {
            BillingUtils.logWarning(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode"
            )
        }
        // The activity finishes in every case, even when no receiver is set.
        activity.finish()
    }

    /** The daily report card of [reportId] (a date; empty: the latest), under the name the quick menu calls. */
    suspend fun fetchDailyReport(reportId: String, date: String) = requestHandleApi(reportId, date)

    suspend fun requestHandleApi(date: String, userId: String): Any? {
        // Here target is another AnalyticsConfig, and that object's own target must be a
        // DailyReportApi.
        val api = target as AnalyticsConfig
        // An empty date requests the latest report. Any other date requests that day's report, and
        // each response has its own mapper.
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

    override fun onReportRequested(info: SydeTroListInfoItem) {
        (target as RealizationNoteListFragment).eventViewModel.onReportRequested(info)
    }

    override fun updateNoteState(
        originItem: SydeTroListInfoItem,
        newItem: SydeTroListInfoItem?
    ) {
        (target as RealizationNoteListFragment).eventViewModel.updateNoteState(originItem, newItem)
    }

    override fun onApplyInsets(v: View, insets: WindowInsetsInfo): WindowInsetsInfo {
        val appBarLayout = target as AppBarLayout
        // Insets are only kept when the layout fits system windows.
        val newInsets: WindowInsetsInfo? = if (appBarLayout.fitsSystemWindows) insets else null
        // Drawing and layout are refreshed only when the stored insets actually change.
        if (!Objects.equals(appBarLayout.lastInsets, newInsets)) {
            appBarLayout.lastInsets = newInsets
            // Drawing is skipped unless there is a status bar foreground and a positive top inset.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        // The incoming insets are returned unchanged, whatever is stored.
        return insets
    }

    override fun onItemSelected(note: Long) {
        val model: CoachRealizationNoteListViewModel = (target as RealizationNoteListFragment).noteListViewModel
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        model.viewModelScope.launch {
            model.translateNote(note)
        }
    }

    override fun onItemRemoved(id: Long) {
        (target as RealizationNoteListFragment).eventViewModel.onItemRemoved(id)
    }

    /**
     * Valid only for instances made by the no-argument constructor.
     */
    override fun increment() {
        (target as AtomicLong).getAndAdd(1L)
    }

    override fun showRecordType(type: RecordType) {
        (target as ValriTixActivity).selectRecordType(type, false)
    }

    override fun getSupportedFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceCaster.cast(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        )
    }

    override fun onProgress(progress: Int) {
    }

    override fun onStatus(status: FrameExtractStatus?) {
        val viewModel = target as AiReportFullSwingViewModel
        // Once isFrameExtracted is set, later status callbacks are ignored.
        if (viewModel.isFrameExtracted) {
            return
        }
        // Only FRAME_EXTRACT_DONE publishes the frame information and sets the flag, so other
        // statuses leave it false.
        if (status == FrameExtractStatus.FRAME_EXTRACT_DONE) {
            val frameInformation: VideoFrameInformation = FrameExtractor.videoFrameInformation
            viewModel.videoFrameInformation.value = frameInformation
            viewModel.isFrameExtracted = true
        }
    }

    override fun bindContainer(container: CalendarHeaderViewHolder, month: CalendarMonth) {
        val activity = target as CoachDailyCalendarActivity
        val yearMonth = month.yearMonth
        var monthValue = yearMonth.monthValue
        val year = month.year
        val title: String
        // Korean and Japanese locales build a year-first title from two resource strings. Other
        // locales use the localized month name followed by the year.
        if (!LocaleHelper.isKorean() && !LocaleHelper.isJapanese()) {
            val months = DateFormatSymbols().months
            // DateFormatSymbols months are zero-based while monthValue runs 1..12. For example,
            // March (3) reads months[2].
            monthValue--
            title = months[monthValue] + " " + year
        } else {
            title = year.toString() + activity.getString(2132020163) + " " + monthValue + activity.getString(2132018237)
        }
        val titleView: GFTextView = container.monthTitleView
        titleView.text = title
        // Uses the device's current date in the default time zone.
        val date = LocalDate.now()
        // The current month's title gets extra vertical padding.
        if (year == date.year && yearMonth.monthValue == date.monthValue) {
            titleView.setPadding(0, UiHelper.dpToPx(24.0f, activity), 0, UiHelper.dpToPx(16.0f, activity))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = target as Type
        // Only a parameterized type with a class as its first argument is accepted. Anything else
        // throws JsonIOException.
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        // The unchecked cast is erased at runtime and only satisfies EnumSet's type bound.
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    suspend fun markCompareToolTipSeen() {
        // Nothing is written for default or guest users.
        if (UserInfoState.isDefaultOrGuest()) {
            return
        }
        // DAO failures are logged and not rethrown.
        try {
            (target as UserFlagDao).updateUserFlagHasSeenAiReportAllaRenToolTip(UserInfoState.uid, true)
        } catch (exception: Exception) {
            ErrorLogger.logError(
                exception,
                "UpdateHasSeenAiReportAllaRenToolTipUseCase failed: ",
                "TAG_DEBUG"
            )
        }
    }
}
