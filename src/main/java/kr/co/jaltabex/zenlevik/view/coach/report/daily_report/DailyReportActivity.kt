/*
 * Shows one day's report, or a sample report, as a screen of sections driven by three view models.
 * loadReport reads the intent extras, starts loading in DailyReportViewModel, and sets the top
 * bar. onCreate then registers repeatOnStarted blocks for the collectors and for the offline and
 * load-failure flows. Those two flows swap the data group for an error template whose button calls
 * loadReport again. A result of 1 from the calendar screen comes back through calendarLauncher,
 * which tears down fragments and containers with clearFragments before reloading.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report

import analytics.AnalyticsEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.text.repeatOnStarted
import app.ui.base.BaseActivity as BaseBindingActivity
import dailyreport.DailyReportEvents
import app.dailyreport.collect.AdvancedAdCardCollector
import app.dailyreport.collect.CardListCollector
import app.dailyreport.collect.CurrentDateCollector
import app.dailyreport.collect.DailyCountListCollector
import app.dailyreport.collect.DailyPostureProblemCollector
import app.dailyreport.collect.DailyScoreCollector
import app.dailyreport.collect.ZalveNexEventCollector
import app.dailyreport.collect.ImageNotExistToastCollector
import app.dailyreport.collect.ImprovedProblemCollector
import app.dailyreport.collect.InAppReviewToastCollector
import app.dailyreport.collect.LoadingVisibleCollector
import app.dailyreport.collect.NotExistToastCollector
import app.dailyreport.collect.RefreshEventCollector
import app.dailyreport.collect.IxraToCollector
import app.dailyreport.collect.SampleReportEventCollector
import app.dailyreport.collect.AllaRenEventCollector2
import app.dailyreport.collect.SwingStepCollector
import app.dailyreport.collect.TempoCollector
import app.databinding.CardItemBaseBinding
import app.databinding.LoadingBinding
import app.dialog.DialogFactory
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import dailyreport.DailyReportImprovedFragment
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.EngineAssets.LibraryLoader
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity
import posture.DailyReportPostureProblemFragment
import app.report.tempo.DailyReportIxraToFragment
import lb.DailyReportAnalysisScoreFragment
import dailyreport.swingstep.DailyReportSwingStepFragment
import app.ui.report.DailyReportTempoFragment
import app.time.DateFormatter
import tracking.SourceTracker
import app.view2.makeGone
import app.view2.makeVisible

class DailyReportActivity: BaseBindingActivity<LoadingBinding>() {
    override val layoutId = R.layout.activity_daily_report

    val reportViewModel by viewModels<DailyReportViewModel>()
    val statViewModel by viewModels<DailyReportEvents>()
    /**
     * JvmName is needed because the property viewModel already compiles to a JVM getter
     * getViewModel(), so this function would clash with it; Java callers see it as
     * reportViewModelOf.
     */
    @JvmName("reportViewModelOf")
    fun getViewModel() = reportViewModel
    /**
     * Same clash, here with the JVM getter of statViewModel; Java callers see this function as
     * statViewModelOf.
     */
    @JvmName("statViewModelOf")
    fun getStatViewModel() = statViewModel
    val viewModel by viewModels<UserSubscriptionViewModel>()

    /**
     * The six fragment and container pairs are public mutable fields; clearFragments sets every
     * one of the twelve to null.
     */
    var headerFragment: DailyReportAnalysisScoreFragment? = null
    var firstContainer: FrameLayout? = null

    var summaryFragment: DailyReportPostureProblemFragment? = null
    var secondContainer: FrameLayout? = null

    var chartFragment: DailyReportImprovedFragment? = null
    var thirdContainer: FrameLayout? = null

    var calendarFragment: DailyReportIxraToFragment? = null
    var fourthContainer: FrameLayout? = null

    var tableFragment: DailyReportSwingStepFragment? = null
    var fifthContainer: FrameLayout? = null

    var footerFragment: DailyReportTempoFragment? = null
    var sixthContainer: FrameLayout? = null

    var contentContainer: FrameLayout? = null


    companion object {
        /**
         * Turns a yyyy-MM-dd string into the short form DateFormatter produces. A string that
         * SimpleDateFormat cannot parse from its start, such as the empty string loadReport passes
         * when the extra is missing, gives a null date instead of an exception. The format is
         * lenient by default, so a month of 13 rolls into January of the next year rather than
         * failing. The result is an empty string whenever formatShortDate returns null.
         */
        public fun formatReportDate(dateStr: String): String {
            val inputPattern = "yyyy-MM-dd"
            val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())

            val date = try {
                inputFormat.parse(dateStr)
            } catch (e: Exception) {
                null
            }
            return DateFormatter.formatShortDate(date) ?: ""
        }
    }

    /**
     * Removes every fragment the support manager holds, each in its own commitAllowingStateLoss
     * transaction, which is queued rather than run at once and does not throw after state is
     * saved. It then pops the whole back stack and empties binding.layout. The calendar result
     * handler follows this with executePendingTransactions, so the queued removals finish before
     * loadReport runs.
     */
    fun clearFragments() {
        val fragmentManager = supportFragmentManager

        fragmentManager.fragments.forEach { fragment ->
            fragmentManager.beginTransaction().apply {
                remove(fragment)
                commitAllowingStateLoss()
            }
        }
        headerFragment = null
        chartFragment = null
        summaryFragment = null
        calendarFragment = null
        tableFragment = null
        footerFragment = null

        // Passing null together with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        // The container views are dropped along with their fragments, so the container fields are
        // set to null to match.
        binding.layout.removeAllViews()
        firstContainer = null
        secondContainer = null
        thirdContainer = null
        fourthContainer = null
        fifthContainer = null
        sixthContainer = null


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate and is keyed by this class's name.
        LibraryLoader.loadLibraryIfAbsent(DailyReportActivity::class.java.name)
        super.onCreate(savedInstanceState)

        // API 34 and later use overrideActivityTransition; older versions fall back to the
        // deprecated overridePendingTransition with the same slide-in-from-right pair.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )

        } else {

            @Suppress("DEPRECATION")

            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )

        }

        val trackingSource = SourceTracker.getSource()

        // The enter event is sent only when a source exists; a null or empty source skips it.
        if (!trackingSource.isNullOrEmpty()) {
            AnalyticsEvent("daily_report_enter").apply {
                addProperty(trackingSource, "source")
                send()
            }
        }

        // Back always finishes this activity; button1 and the top bar arrow go through the
        // dispatcher, so they end here too.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        binding.apply {
            button1.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            // Retry hides the error template and calls loadReport again, which restarts loading
            // from the same intent extras.
            button.setOnClickListener {
                errorTemplate.makeGone()
                loadReport()
            }
        }

        // Loading starts before the collectors below are registered; the section results sit in
        // MutableStateFlow fields of the view model, which keep their latest value.
        loadReport()

        repeatOnStarted{
            CardListCollector(this@DailyReportActivity)
        }

        repeatOnStarted{
            DailyCountListCollector(this@DailyReportActivity).collect(this)
        }

        repeatOnStarted{
            DailyScoreCollector(this@DailyReportActivity).collect(this)
        }

        repeatOnStarted{
            DailyPostureProblemCollector(this@DailyReportActivity).collect(this)
        }

        repeatOnStarted{
            ImprovedProblemCollector(this@DailyReportActivity).collect(this)
        }

        repeatOnStarted{
            IxraToCollector(this@DailyReportActivity).collect(this)
        }

        repeatOnStarted{
            SwingStepCollector(this@DailyReportActivity).collect(this)
        }

        repeatOnStarted{
            TempoCollector(this@DailyReportActivity).collect(this)
        }

        repeatOnStarted{
            AdvancedAdCardCollector(this@DailyReportActivity)
        }

        repeatOnStarted{
            NotExistToastCollector(this@DailyReportActivity).collect()
        }

        repeatOnStarted{
            LoadingVisibleCollector(this@DailyReportActivity).collect()
        }

        // Offline events only switch to the error state, while load failures below also show an
        // info dialog.
        repeatOnStarted{
            reportViewModel.offlineEvents.flow.collect {
                showErrorState(this@DailyReportActivity)
            }
        }

        repeatOnStarted{
            reportViewModel.dataLoadFailedEvents.flow.collect {
                showErrorState(this@DailyReportActivity)
                DialogFactory.showInfoDialog(
                    R.string.common_loading_text_service_not_avaliable_title,
                    fragmentManager = supportFragmentManager,
                    tag = "showPageNotFoundDialog"
                )
            }
        }

        repeatOnStarted{
            ImageNotExistToastCollector(this@DailyReportActivity).collect()
        }

        repeatOnStarted{
            RefreshEventCollector(this@DailyReportActivity).collect()
        }

        repeatOnStarted{
            InAppReviewToastCollector(this@DailyReportActivity).collect()
        }

        repeatOnStarted{
            SampleReportEventCollector(this@DailyReportActivity).collect()
        }

        repeatOnStarted{
            CurrentDateCollector(this@DailyReportActivity)
        }

        repeatOnStarted{
            ZalveNexEventCollector(this@DailyReportActivity).collect()
        }

        repeatOnStarted{
            AllaRenEventCollector2(this@DailyReportActivity)(this)
        }
    }

    /**
     * Replaces the report with the error template: it hides the data group, stops and hides the
     * loading view, then resets and fills the template. Title and description follow the network
     * check. Online gives the service-not-available texts; offline gives the offline texts. The
     * template's button hides the template and calls loadReport.
     */
    private fun showErrorState(activity: DailyReportActivity){
        activity.binding.apply {
            dailyReportDataGroup.makeGone()
            loading.stopAnimation()
            loading.makeGone()

            errorTemplate.makeVisible()
            errorTemplate.resetViews()
            errorTemplate.errorTitle =
                if (ZenleVikApp.AppHelper.isNetworkAvailable()) activity.getString(R.string.common_loading_text_service_not_avaliable_title)
                else activity.getString(R.string.common_loading_text_offline_title)
            errorTemplate.errorDescription =
                if (ZenleVikApp.AppHelper.isNetworkAvailable()) activity.getString(R.string.common_loading_text_service_not_avaliable_description)
                else activity.getString(R.string.common_loading_text_offline_description)
            errorTemplate.errorButton =
                ErrorTemplateButton(
                    activity.getString(R.string.reject_account_deletion),
                    {
                        errorTemplate.makeGone()
                        activity.loadReport()
                    },
                    true
                )
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity is started,
     * as the Activity Result API requires. Only RESULT_OK with KEY_CALENDAR_RESULT equal to 1
     * reloads. Any other value, null data, or a missing extra (read as 0) leaves the report
     * unchanged. A non-OK result returns before the closing slide animation is set.
     */
    val calendarLauncher = registerForActivityResult (ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val result = it.data?.getIntExtra(CoachDailyCalendarActivity.KEY_CALENDAR_RESULT, 0)
        result?.let { position ->
            if (position == 1){
                // Fragments and containers are torn down first and the pending removals are
                // flushed. Then loadReport starts a fresh load from this activity's own intent
                // extras.
                clearFragments()
                supportFragmentManager.executePendingTransactions()
                loadReport()
            }
        }
        // 트렌지션 애니메이션
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }


    }

    /**
     * Runs on every loadReport, so each call sets the listeners again and replaces the title. The
     * background is set through navigationTop's binding, cast to CardItemBaseBinding. For sample
     * reports this method sets no calendar click handler.
     */
    public fun setupTopBar(title: String, isSample: Boolean) {
        binding.navigationTop.apply {
            this.setArrowIconClick {
                onBackPressedDispatcher.onBackPressed()
            }
            this.setCenterText(title)
            (this.getBinding() as CardItemBaseBinding).container.setBackgroundColor(
                this.context.getColor(R.color.gray_100_2)
            )

            if (!isSample) {
                this.setCalendarIconClick {
                    val intent = Intent(
                        this@DailyReportActivity,
                        CoachDailyCalendarActivity::class.java
                    )
                    // The opening slide is applied right after launching the calendar screen; the
                    // reverse slide is set in calendarLauncher when the screen returns OK.
                    calendarLauncher.launch(intent)
                    // 트렌지션 애니메이션
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

                        overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )

                    } else {

                        @Suppress("DEPRECATION")

                        overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )

                    }
                }
            }
        }
    }

    /**
     *  보고서 데이터를 로드
     */
    fun loadReport() {
        // The dailyReportSampleReport extra picks the branch. The sample branch launches
        // sampleSwingData and titles the bar with txt_sample. The dated branch resets the stat
        // view model's flags and launches initData with the dailyReportDate extra, or an empty
        // string when missing. It then refreshes the subscription and titles the bar with
        // formatReportDate of that same extra. Both launches use viewModelScope, so they survive a
        // configuration change and are cancelled when the view model is cleared.
        val title = if (isSampleReport()) {
            reportViewModel.viewModelScope.launch {
                reportViewModel.sampleSwingData()
            } // 샘플
            getString(R.string.txt_sample)
        } else {
            statViewModel.initializeFlags()

            val date = intent.getStringExtra("dailyReportDate") ?: ""
            reportViewModel.viewModelScope.launch {
                reportViewModel.initData(date)
            }

            viewModel.refreshSubscription()

            formatReportDate(intent.getStringExtra("dailyReportDate") ?: "")
        }
        setupTopBar(title, isSampleReport())
    }

    /**
     * Intent로부터 샘플 리포트 여부 확인
     */
    fun isSampleReport(): Boolean {
        // A missing extra reads as false, so intents built by IntentFactory always open a dated
        // report.
        return intent.getBooleanExtra("dailyReportSampleReport", false)
    }
    /**
     * JvmName avoids a clash, because this property's default getter would be isSampleReport(),
     * the same JVM signature as the function above.
     */
    @get:JvmName("sampleReport") val isSampleReport: Boolean get() = isSampleReport()

    /**
     * Builds the launch intent from the Uri's date query parameter only. A null Uri or a missing
     * parameter stores an empty string, which formatReportDate turns into an empty title unless
     * formatShortDate returns text for a null date.
     */
    class IntentFactory {
        companion object {
            /**
             * 일일 리포트 화면을 여는 Intent 생성
             */
            fun createIntent(context: Context, data: Uri?): Intent {
                // 데이터가 없는 경우 빈 문자열로 처리
                val date = data?.getQueryParameter("date") ?: ""
                val intent = Intent(context, DailyReportActivity::class.java).apply {
                    putExtra("dailyReportDate", date)
                }
                return intent
            }
        }
    }
}
