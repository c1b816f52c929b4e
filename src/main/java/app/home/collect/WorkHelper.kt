/*
 * Implements several unrelated callbacks and helpers on one object. Its two untyped slots, first
 * and second, are cast to whatever each method expects: a web view fragment, a view model owner,
 * repositories, a deep-link reference with its activity, or a change callback. An instance must be
 * built with the pair that its caller's methods expect, or the cast throws ClassCastException when
 * the method runs. isInAppReviewExpired chains hasMultipleSwingDates and loadInAppReviewDate. Both
 * dynamic-link callbacks end by passing the resolved Uri to the splash activity.
 */
package app.home.collect

import androidx.lifecycle.viewModelScope
import app.domain.model.SwingSyncStatus
import app.domain.repo.QuasaVexRepository
import app.domain.repo.RalleRelRepository
import app.image.StorageHelper
import app.reflect.Property
import app.support2.CommonUtils
import app.support2.UserLocalRepository
import app.bridge.StateListener
import app.time.DateFormatter
import app.util.function.ValueResolver
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.dynamic_link.FirebaseDynamicLinkResultListener
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import practice.repo.state.PracticeLocalRepository
import android.net.Uri
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import kotlin.jvm.internal.Ref

// Shared holder behind several unrelated callbacks and helpers; the two slots hold different objects per use.
// The library-internal uses merged into it (WorkManager, Play Billing logging, an analytics SDK) stand in
// internal/WorkHelperInternals.kt, outside the build.
class WorkHelper
    : StateListener, FirebaseDynamicLinkResultListener, ValueResolver<Any?, Any?> {

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(
        first: Any?,
        second: Any?
    ) {
        this.first = first
        this.second = second
    }

    // first must be a HomeWebViewFragment; its views are reset before the loader is shown and the
    // home URL reloaded.
    override fun onDone() {
        val fragment = (first as HomeWebViewFragment)
        fragment.resetViews()
        fragment.showLoading()
        fragment.loadHomeUrl()
    }

    override fun setVisible(value: Boolean) {
        val viewModel =
            (second as HomeFragment).homeWebViewEventViewModel.value as HomeWebViewEventViewModel
        // The call runs in the view model's own scope, so it is cancelled together with that view
        // model.
        viewModel.viewModelScope.launch { viewModel.showDefaultLoading(value) }
    }

    // owner and property are ignored; the result is whatever setValue last stored in second.
    override fun resolve(owner: Any?, property: Property<*>): Any? = second

    // Drops sample swings and swings with no media path, then returns true only if the rest fall
    // on at least two distinct days; swings at 09:00 and 18:00 on one day give false.
    suspend fun hasMultipleSwingDates(heightVector: String): Boolean {
        val swingDate =
            (second as RalleRelRepository).getSwingResults(heightVector).filter { swing ->
                !swing.swingId.contains("sample_swing_id")
            }.filter {
                it.mediaPath.isNotEmpty()
            }

        if (swingDate.size < 2) return false

        val dates = swingDate.map { dateTaken ->
            val timestamp = dateTaken.swingDate
            // An empty timestamp maps to "", which counts as a distinct value of its own, and a
            // malformed timestamp makes parse throw ParseException out of this method.
            if (timestamp.isEmpty()) {
                ""
            } else {
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                ).parse(
                    timestamp
                )?.let {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
                }.orEmpty()
            }
        }

        return dates.distinct().size >= 2
    }

    // Both a missing value and a failed lookup return "", and a failure is also logged.
    suspend fun loadInAppReviewDate(userId: String): String {
        return try {
            (first as UserLocalRepository).localDataSource.loadUserFlagInAppReviewDate(
                userId
            ) ?: ""
        } catch (e: Exception) {
            com.google.firebase.messaging.ErrorLogHelper.logError(e, "CheckUserInAppReviewDateTimeExpiredUseCase error : ", "TAG_DEBUG")
            ""
        }
    }

    // Sample folders are excluded only from the swing result paths. For example, 3,145,728 bytes
    // in total gives 3145728 / 1048576 = 3.0 MB.
    suspend fun calculateSizeMb(): Float {
        val resultRepo = (first as RalleRelRepository)
        val practiceRepo = (second as PracticeLocalRepository)
        val resultSize = resultRepo.getSwingMediaPaths().filter { folderPath ->
            !folderPath.contains("sample_swing_id")
        }.sumOf { StorageHelper.getFolderSize(it) }

        val practiceSize = practiceRepo.loadSyncedSwingMediaPaths().sumOf {
            StorageHelper.getFolderSize(it)
        }
        return (resultSize + practiceSize).toFloat().let { bytes ->
            CommonUtils.roundFloatToTwo(bytes / (1024f * 1024f))
        }
    }

    suspend fun isInAppReviewExpired(userId: String): Boolean {
        // userId is passed as the heightVector filter for the swing results.
        if (!this.hasMultipleSwingDates(userId)) return false

        val savedDate = loadInAppReviewDate(userId)
        if (savedDate == "") return true

        val savedSeconds = DateFormatter.toEpochSecondsFromDate(savedDate)
        val deadline = LocalDate.now().minusDays(180L)
        val deadlineSeconds = DateFormatter.toEpochSecondsFromDate(deadline.toString())

        CommonUtils.logMessage("TAG_DEBUG", "check in app review date expired expiredDate : $deadline, savedDate : $savedDate")
        // A saved date exactly 180 days back gives equal seconds, so it already counts as expired.
        return deadlineSeconds >= savedSeconds
    }

    override fun onFail(exception: Exception) {
        // On failure the error is reported as non-fatal, and any Uri the reference already holds
        // is still handled.
        val uri = (first as Ref.ObjectRef<*>)
        com.google.firebase.appcheck.internal.CrashReportHelpers.reportNonFatal("when", "firebase DynamicLink error", FirebaseCrashlyticsAccessor, exception)
        (second as SplashScreenActivity).handleDeepLink(uri.element as Uri? )
    }

    override fun onSuccess(data: PendingDynamicLinkData?) {
        val linkRef = (first as Ref.ObjectRef<Uri?>)
        // When data is null, the previous Uri in the reference is kept and passed on.
        if (data != null) {
            linkRef.element = data.link
        }
        (second as SplashScreenActivity).handleDeepLink(linkRef.element)
    }

    fun setValue(value: Any?, property: Property<*>) {
        // Only a value that differs by equals is stored and triggers the callback held in first.
        if (second != value) {
            second = value
            (first as () -> Unit)()
        }
    }

    suspend fun deleteEntries(items: List<SwingSyncStatus>, excluded: Boolean) {
        // Only items of the engine table the flag names (advanced or v1) are deleted.
        val ids = items.filter { it.isAdvancedEngine == excluded }.map { it.identifier }
        val resultRepo = (first as RalleRelRepository)
        // Ids are marked before any rows are removed. The results, their linked results and then
        // the swings are deleted with the same flag, and an empty id list still reaches each
        // repository.
        ids.forEach { id -> RalleRelRepository.markForDeletion(id) }
        resultRepo.deleteSwingResults(ids, excluded)
        resultRepo.deleteResultsForSwings(ids, excluded)
        (second as QuasaVexRepository).deleteSwings(ids, excluded)
    }

}
