package kr.co.jaltabex.zenlevik.view.practice.common.record

import android.os.Looper.getMainLooper
import android.view.View
import app.practice.problem.PracticeTheme
import app.ui.clicks.RecordingDurationBottomSheet
import ui.feedback.durationsheet.PracticeDurationBottomSheet
import app.dialog.AlertDialogFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity
import kr.co.jaltabex.zenlevik.R
import app.text.TextFormats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import android.os.SystemClock
import practice.PracticeTab
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.firebase.UserInfoState
import status.PracticeRecordStatus
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import kr.co.jaltabex.zenlevik.CameraFixtures
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.practice.common.history.DalneDorActivity
import dalnedor.DalneDorPostureCard
import dalnedor.DalneDorIxraToCard
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity

@RunWith(RobolectricTestRunner::class)
class ValriTixActivityTest {

    @get:Rule val backend = BackendRule()

    /** The record screen that filmed a swing: it goes on to the drill's next swing, so its camera is closed after the test. */
    private var recording: ValriTixActivity? = null

    @After
    fun closeCamera() {
        recording?.viewModel?.let { runCatching { it.swingRecorder }.getOrNull() }?.let { runBlocking { it.release(); it.awaitStop() } }
    }

    /** The guide of the drill that [startRecordScreen] started. */
    private var guide: PracticeCalraLorActivity? = null

    /** The practice tab's front top-sway drill, started from its guide. */
    private fun startPractice(list: PracticePostureListActivity = PracticeTab.postureList(PracticeTab.open())): ValriTixActivity =
        startRecordScreen(list).get()

    /** [startPractice]'s record screen with its controller, for a test that pauses and resumes it as Android does. */
    private fun startRecordScreen(list: PracticePostureListActivity): ActivityController<ValriTixActivity> {
        PracticeTab.pick(list, PracticeTheme.FRONT_TOP_SWAY)
        val guide = PracticeTab.next<PracticeCalraLorActivity>(list).also { this.guide = it }
        tap(guide.binding.titleView)
        return Robolectric.buildActivity(ValriTixActivity::class.java, StartFixtures.nextStarted(guide)).setup()
            .also { StartFixtures.idleUntil(1) { null } }
    }

    /** A first drill's record screen shows its camera guide, tapped through to the settings panel, over the drill's title. */
    @Test
    fun postureDrill_showsCameraGuideThenSettingsOfTheDrill() {
        CameraFixtures.install()
        val activity = startPractice()
        recording = activity
        assertEquals(activity.getString(PracticeTheme.FRONT_TOP_SWAY.titleRes), activity.binding.valriTixProblemTitle.text.toString())
        while (activity.supportFragmentManager.findFragmentById(R.id.fragment_dialog_container) != null) {
            tap(activity.findViewById<View>(R.id.fragment_dialog_container).findViewById(R.id.size))
        }
        assertTrue(StartFixtures.idleUntil(30) { activity.binding.postureSettingView.isShown.takeIf { it } } == true)
    }

    /** A subscriber's [startPractice] (its camera guide off), once its settings panel has faded in. */
    private fun startSubscribersPractice(): ValriTixActivity {
        CameraFixtures.install()
        ZenleVikApp.AppHelper.saveSettings(mapOf("practice_guide_visible" to false))
        val activity = startPractice(PracticeTab.postureList(PracticeTab.open(subscribeOn = backend)))
        recording = activity
        val panel = activity.binding.postureSettingView
        StartFixtures.idleUntil(30) { panel.takeIf { it.visibility == View.VISIBLE && !activity.fadeAnimator().isRunning } }!!
        return activity
    }

    /** The settings panel shown before the first swing, closed with back once its fade ends. */
    private fun closeSettings(activity: ValriTixActivity, panel: View) {
        StartFixtures.idleUntil(30) { panel.takeIf { it.visibility == View.VISIBLE && !activity.fadeAnimator().isRunning } }!!
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Backs out of [screens], the latest first, as a user does: back on each; the record screen asks first whether to
     * stop the practice (Stop), and the next back leaves it.
     */
    private fun backOut(vararg screens: androidx.activity.ComponentActivity) {
        fun stopAsked(screen: androidx.activity.ComponentActivity) =
            (screen as? ValriTixActivity)?.supportFragmentManager?.findFragmentByTag("CancelAnalysis") as AlertDialogFragment?
        for (screen in screens) {
            repeat(3) {
                if (screen.isFinishing) return@repeat
                screen.onBackPressedDispatcher.onBackPressed()
                StartFixtures.idleUntil(10) { screen.isFinishing || stopAsked(screen) != null }
                stopAsked(screen)?.let { tap(it.binding.gfDialogConfirm) }
            }
            assertTrue(StartFixtures.idleUntil(60) { screen.isFinishing } == true)
        }
    }

    /** The timer sheet offers a free user the upgrade, which opens billing. */
    @Test
    fun durationSheet_upgradeEntry_opensBilling() {
        CameraFixtures.install()
        ZenleVikApp.AppHelper.saveSettings(mapOf("practice_guide_visible" to false))
        val activity = startPractice()
        recording = activity
        closeSettings(activity, activity.binding.postureSettingView)
        tap(activity.binding.valriTixDurationButton)

        val sheet = activity.supportFragmentManager.findFragmentByTag("AboutTimerBottomSheet") as RecordingDurationBottomSheet
        tap(sheet.binding.itemList)

        assertEquals(BillingClientActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * A subscriber picks a club (Driver, then Iron) and ten swings (the count's panel closed by its close row, which
     * takes its title and confirm with it) in the posture panel, slides its timer to its end (confirmed by its word) and
     * sets the feedback time, whose help is the practice duration sheet: the panel shows them and, once closed, the
     * record screen practises with the iron, aims at ten swings, counts the timer down before filming and keeps the
     * feedback time.
     */
    @Test
    fun durationSheet_timerSliderSetsTheRecordStartDelay() {
        val activity = startSubscribersPractice()
        val panel = activity.binding.postureSettingView
        tap(panel.binding.tagRow)
        tap(panel.binding.badgeRow)
        tap(panel.binding.buttonRow)
        tap(panel.binding.actionText)
        tap(panel.binding.actionRow)
        assertEquals(listOf(false, false), listOf(panel.binding.titleBar, panel.binding.bottomSelectButton).map { it.isShown })
        tap(panel.binding.chipRowSecond)
        MyPageFixtures.slide(panel.binding.slider2, 30, 0, 30)
        CoachFixtures.tapText(panel, activity.getString(R.string.confirm))
        CoachFixtures.tapText(panel, activity.getString(R.string.practice_posture_record_setting_select_view))
        MyPageFixtures.slide(panel.binding.slider, 7, 0, 16)
        tap(panel.binding.topDivider)
        closePracticeDurationSheet(activity, R.string.practice_duration_posture_drill)
        tap(panel.binding.bottomSelectButton)
        activity.onBackPressedDispatcher.onBackPressed()
        StartFixtures.idleUntil(5) { activity.viewModel.maxSwingCount.takeIf { it == 30 } }

        assertEquals("30" + activity.getString(R.string.practice_setting_timer_second), panel.binding.chipLabel.text.toString())
        assertEquals(30, activity.viewModel.maxSwingCount)
        assertEquals("7" + activity.getString(R.string.practice_setting_timer_second), panel.binding.priceText.text.toString())
        assertEquals(7, activity.viewModel.recordSetting.feedbackTimePostureDrill)
        assertEquals(activity.getString(R.string.swing_count_ten), panel.binding.hintText.text.toString())
        assertEquals(10, activity.viewModel.practiceMetadata.dorriRa.goalSwingCount)
        assertEquals(listOf("Driver", "Iron"), listOf(panel.binding.tagText, panel.binding.badgeText).map { it.text.toString() })
        assertEquals(GFEClubType.IRON, activity.viewModel.recordSetting.clubType)
    }

    /** The practice duration sheet that a settings panel's help opened shows [title]; its Close closes it. */
    private fun closePracticeDurationSheet(activity: ValriTixActivity, title: Int) {
        val sheet = activity.supportFragmentManager.findFragmentByTag("ObroTorBottomSheet") as PracticeDurationBottomSheet
        val window = sheet.requireDialog().window!!.decorView
        assertTrue(activity.getString(title) in CoachFixtures.texts(window))
        tap(window.findViewById(R.id.caption_2))
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("ObroTorBottomSheet"))
    }

    /**
     * Films a swing on [activity]'s drill: with its settings panel ([panel], shown before the first swing) closed, start finds the filmed swing's
     * address and finish, saves the video and analyses it; returns the swing's feedback screen.
     */
    private fun <T : android.app.Activity> recordSwing(activity: ValriTixActivity, panel: View?): T {
        if (panel != null) {
            closeSettings(activity, panel)
            tap(activity.binding.valriTixStartButton)
        }
        recording = activity
        assertEquals(PracticeRecordStatus.SWING_ANALYSIS, StartFixtures.idleUntil(30) { activity.viewModel.recordStatus.value.takeIf { it == PracticeRecordStatus.SWING_ANALYSIS } })
        StartFixtures.idleUntil(60) { shadowOf(activity).peekNextStartedActivity() }
        return PracticeTab.next(activity)
    }

    /** A posture drill recorded through the camera: the swing's feedback shows its severity. */
    @Test
    fun postureDrill_startRecordsTheSwingAndShowsItsFeedback() {
        CameraFixtures.install()
        ZenleVikApp.AppHelper.saveSettings(mapOf("practice_guide_visible" to false))
        val activity = startPractice()
        val feedback = recordSwing<GalveRoActivity>(activity, activity.binding.postureSettingView)
        assertEquals(View.VISIBLE, StartFixtures.idleUntil { feedback.binding.feedbackCurrentSeverityContainer.visibility.takeIf { it == View.VISIBLE } })
    }

    /** A five-swing posture drill, Back after its first swing: the stop question counts the four swings left. */
    @Test
    fun postureDrill_backAfterFirstSwing_asksWithTheSwingsLeft() {
        CameraFixtures.install()
        ZenleVikApp.AppHelper.saveSettings(mapOf("practice_guide_visible" to false))
        val screen = startRecordScreen(PracticeTab.postureList(PracticeTab.open()))
        val activity = screen.get()
        val feedback = recordSwing<GalveRoActivity>(activity, activity.binding.postureSettingView)
        screen.pause()
        assertTrue(StartFixtures.idleUntil(60) { feedback.isFinishing }!!)
        CoachFixtures.returnResult(activity, feedback)
        screen.resume()
        // back in front, the screen films the next swing
        StartFixtures.idleUntil(30) { activity.viewModel.isRecording.takeIf { it } }
        activity.onBackPressedDispatcher.onBackPressed()
        val ask = StartFixtures.idleUntil(10) { (activity.supportFragmentManager.findFragmentByTag("CancelAnalysis") as AlertDialogFragment?)?.takeIf { it.dialog?.isShowing == true } }!!
        assertEquals("4 swings left", ask.binding.gfDialogExplain.text.toString())
    }

    /**
     * A subscriber's five-swing posture drill with a 3 s timer, Back in its countdown, Stop: the countdown's time passes
     * with no swing filmed, and the screen is idle again with Start, whose countdown begins at the timer again.
     */
    @Test
    fun postureDrill_stopInTheCountdown_recordsNoSwing() {
        val activity = startSubscribersPractice()
        val panel = activity.binding.postureSettingView
        tap(panel.binding.chipRowSecond)
        MyPageFixtures.slide(panel.binding.slider2, 3, 0, 30)
        CoachFixtures.tapText(panel, activity.getString(R.string.confirm))
        closeSettings(activity, panel)
        tap(activity.binding.valriTixStartButton)
        val model = activity.viewModel
        fun shownCount() = StartFixtures.idleUntil(5) { model.addressReadyCount.value.takeIf { model.recordStatus.value == PracticeRecordStatus.READY_SWING_RECORD } }
        assertEquals(3, shownCount())
        // stopped once the count has gone down a step
        assertTrue(StartFixtures.idleUntil(5) { model.addressReadyCount.value in 1..2 }!!)
        activity.onBackPressedDispatcher.onBackPressed()
        val ask = StartFixtures.idleUntil(10) { (activity.supportFragmentManager.findFragmentByTag("CancelAnalysis") as AlertDialogFragment?)?.takeIf { it.dialog?.isShowing == true } }!!
        tap(ask.binding.gfDialogConfirm)
        StartFixtures.idleUntil(6) { null }

        assertEquals(listOf(PracticeRecordStatus.NONE, false, 0, true),
            listOf(model.recordStatus.value, model.isRecording, model.practiceSwingMetadata.currSwingCount, activity.binding.valriTixStartButton.isShown))
        // Start again counts down from the timer, not from where Stop left the count
        tap(activity.binding.valriTixStartButton)
        assertEquals(3, shownCount())
    }

    /**
     * A posture drill's goal swings (five, the fewest its panel offers) recorded from the practice tab with the driver
     * picked in its panel, each closed by its feedback: the stored practice names the driver; the practice report shows
     * one card per swing and the score their severities make (10 split over the swings, half for a not-bad one), the
     * done state and each swing's page.
     */
    @Test
    fun postureDrill_goalSwingsRecorded_reportShowsTheirScore() {
        CameraFixtures.install()
        ZenleVikApp.AppHelper.saveSettings(mapOf("practice_guide_visible" to false))
        val screen = startRecordScreen(PracticeTab.postureList(PracticeTab.open()))
        val activity = screen.get()
        val goal = activity.viewModel.practiceMetadata.dorriRa.goalSwingCount
        val panel = activity.binding.postureSettingView
        StartFixtures.idleUntil(30) { panel.takeIf { it.visibility == View.VISIBLE && !activity.fadeAnimator().isRunning } }!!
        tap(panel.binding.tagRow)
        repeat(goal) { swing ->
            val feedback = recordSwing<GalveRoActivity>(activity, activity.binding.postureSettingView.takeIf { swing == 0 })
            screen.pause()
            assertTrue(StartFixtures.idleUntil(60) { feedback.isFinishing }!!)
            CoachFixtures.returnResult(activity, feedback)
            // the next swing records once the screen is back in front; after the last one the report opens, and the
            // golfer swinging on is not recorded
            CameraFixtures.swingAgain()
            screen.resume()
        }
        assertEquals(null, StartFixtures.idleUntil(3) { activity.viewModel.recordStatus.value.takeIf { it != PracticeRecordStatus.NONE } })
        val report = PracticeTab.next<PracticeReportActivity>(activity)
        val stored = activity.viewModel.practiceMetadata.let { runBlocking { activity.viewModel.savePracticeSwingUseCase.repository.loadDorriRa(it.practiceId, it.isAdvancedEngine) } }
        assertEquals(GFEClubType.DRIVER.swigValue, stored?.clubTypeIndex)
        val cards = StartFixtures.idleUntil(10) { report.binding.cardContainer.cardItemViews.takeIf { it.size == goal } }!!
        val score = cards.sumOf { when (it.severity) { GFESolleVelSeverity.BEST -> 10.0; GFESolleVelSeverity.NOT_BAD -> 5.0; else -> 0.0 } } / goal
        assertEquals(String.format(java.util.Locale.ROOT, "%.1f", score), report.binding.subtitleView.text.toString())
        // the practice is done, each swing on its page
        assertEquals(report.getString(R.string.v4_posture_report_06), report.binding.tagView.binding.titleView.text.toString())
        assertEquals(goal.toString(), report.binding.labelOne.text.toString())
        // the score, the done state and the swing count are shown whole
        with(report.binding) { listOf(subtitleView, tagView.binding.titleView, labelOne, labelTwo) }
            .forEach { assertTrue(it.text.toString(), it.width >= it.paint.measureText(it.text.toString())) }
        // the first page shows its swing's image
        val page = StartFixtures.idleUntil { ((report.binding.pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(0) as? le.PracticeReportViewHolder) }!!
        assertTrue((page.imageView.drawable as android.graphics.drawable.BitmapDrawable).bitmap != null)
        // a swing's number card turns the pages to that swing
        tap(cards[1])
        assertEquals(1, StartFixtures.idleUntil { report.binding.pager.currentItem.takeIf { it == 1 } })
    }

    /** A posture drill recorded from the practice tab is listed in the history that the drill list's history icon opens. */
    @Test
    fun postureDrill_recordedDrillIsListedInTheHistory() {
        CameraFixtures.install()
        ZenleVikApp.AppHelper.saveSettings(mapOf("practice_guide_visible" to false))
        val list = PracticeTab.postureList(PracticeTab.open())
        val activity = startPractice(list)
        val feedback = recordSwing<GalveRoActivity>(activity, activity.binding.postureSettingView)
        // the swing's history entry is written after its feedback shows
        StartFixtures.idleUntil(30) { runBlocking { practice.PracticeSyncStatusUseCase(activity.viewModel.savePracticeSwingUseCase.repository)(activity.viewModel.practiceMetadata.practiceId, activity.viewModel.practiceMetadata.isAdvancedEngine) }.singleOrNull()?.isSyncedFireStore?.takeIf { it } }
        // back out of the feedback, the record screen and the drill's guide to the drill list
        backOut(feedback, activity, guide!!)
        tap(list.binding.navigation.binding.gfNavigationTopHistory)
        val history = PracticeTab.next<DalneDorActivity>(list)
        val cards = StartFixtures.idleUntil(10) { history.historyPostureFragment.historyAdapter.currentList.map { it.itemObject }.filterIsInstance<DalneDorPostureCard>().ifEmpty { null } }!!
        assertEquals(listOf(PracticeTheme.FRONT_TOP_SWAY.titleRes to 1), cards.map { it.themeIdx to it.swingCount })
        // the list shows its card, whole in the window
        val card = StartFixtures.idleUntil { history.historyPostureFragment.binding.recyclerView.getChildAt(0) }!!
        assertTrue(IntArray(2).also(card::getLocationInWindow)[1] + card.height <= card.rootView.height)
    }

    /** A subscriber's rhythm/tempo drill recorded through the camera: the feedback shows the swing's total tempo. */
    @Test
    fun rhythmDrill_startRecordsTheSwingAndShowsItsTempo() {
        val activity = startRhythmPractice().second.get()
        val feedback = recordSwing<PracticeIxraToFeedbackActivity>(activity, activity.binding.tempoSettingView)
        val tempo = StartFixtures.idleUntil(10) { feedback.rhythmViewModel.progress.value.takeIf { it > 0f } }!!
        StartFixtures.idleUntil(3) { null }
        assertEquals(TextFormats.replaceTokens(feedback.getString(R.string.total_tempo_format), TextFormats.formatHundredScaleTwoDecimal(tempo)),
            feedback.binding.footerView.text.toString())
    }

    /** A subscriber's rhythm/tempo drill, started from the practice tab's card and its guide: the guide and the record screen's controller. */
    private fun startRhythmPractice(): Pair<PracticeIxraToGuideActivity, ActivityController<ValriTixActivity>> {
        CameraFixtures.install()
        ZenleVikApp.AppHelper.saveSettings(mapOf("practice_guide_visible" to false))
        val tab = PracticeTab.open(subscribeOn = backend)
        tap(tab.binding.headerDivider)
        val guide = PracticeTab.next<PracticeIxraToGuideActivity>(tab.requireActivity())
        StartFixtures.idleUntil { guide.binding.titleText.text.toString() == guide.getString(R.string.golfing_fix_start_practice) }
        tap(guide.binding.titleText)
        return guide to Robolectric.buildActivity(ValriTixActivity::class.java, StartFixtures.nextStarted(guide)).setup()
            .also { StartFixtures.idleUntil(1) { null } }
    }

    /** A subscriber's rhythm/tempo drill recorded from the practice tab is listed in the history's rhythm/tempo tab, which the guide's history icon opens. */
    @Test
    fun rhythmDrill_recordedDrillIsListedInTheHistory() {
        val (guide, screen) = startRhythmPractice()
        val activity = screen.get()
        val feedback = recordSwing<PracticeIxraToFeedbackActivity>(activity, activity.binding.tempoSettingView)
        // back out of the feedback and the record screen to the guide
        backOut(feedback, activity)
        tap(guide.binding.navigation.binding.gfNavigationTopHistory)
        val history = PracticeTab.next<DalneDorActivity>(guide)
        val cards = StartFixtures.idleUntil(10) { history.historyIxraToFragment.adapter.currentList.map { it.itemObject }.filterIsInstance<DalneDorIxraToCard>().ifEmpty { null } }
        assertEquals(listOf(activity.viewModel.practiceMetadata.practiceId), cards?.map { it.practiceId })
        assertTrue(StartFixtures.idleUntil { history.historyIxraToFragment.binding.recyclerView.childCount.takeIf { it > 0 } } != null)
    }

    /**
     * A subscriber's rhythm/tempo drill of five swings (the fewest its panel offers) recorded from the practice tab, each
     * closed by its feedback: the last one opens the rhythm/tempo report, which shows the swings' average total tempo
     * (as their feedbacks showed it) and charts one point per swing with its rhythm; a swing's card opens its posture
     * problem's guide.
     */
    @Test
    fun rhythmDrill_allSwingsRecorded_reportShowsTheirTempo() {
        val (guide, screen) = startRhythmPractice()
        val activity = screen.get()
        val panel = activity.binding.tempoSettingView
        StartFixtures.idleUntil(30) { panel.takeIf { it.visibility == View.VISIBLE && !activity.fadeAnimator().isRunning } }!!
        tap(panel.binding.ixraToRecordSettingOptionSwingCountLayout)
        tap(panel.binding.ixraToRecordSettingOptionSwingCountSelectFive)
        // frames come as the looper's clock goes (see rhythmDrill_feedbackClosesAndTheNextSwingRecords)
        ShadowChoreographer.setPaused(true)
        val tempos = mutableListOf<Float>()
        var swings = emptyList<app.swing.IxraToMetadata>()
        do {
            val feedback = recordSwing<PracticeIxraToFeedbackActivity>(activity, panel.takeIf { tempos.isEmpty() })
            tempos += StartFixtures.idleUntil(30) { feedback.rhythmViewModel.progress.value.takeIf { it > 0f } }!!
            swings = feedback.rhythmViewModel.itemList.value
            screen.pause()
            assertTrue(StartFixtures.idleUntil(60) { feedback.isFinishing }!!)
            CoachFixtures.returnResult(activity, feedback)
            val last = tempos.size == activity.viewModel.practiceMetadata.dorriRa.goalSwingCount
            if (!last) CameraFixtures.swingAgain()
            // back in front, the screen records the next swing; after the last one it opens the report alone
            screen.resume()
        } while (!last)
        assertEquals(5, tempos.size)
        // the engine stand-in's rhythm analysis scores only tempo problems, so the swings reach the backend with no
        // posture problem: they are given one for the report's cards
        givePostureProblem(PracticeTheme.FRONT_TOP_SWAY.problem.value)
        val report = PracticeTab.next<PracticeIxraToReportActivity>(activity)
        assertEquals(null, StartFixtures.nextStarted(activity, 3)?.component?.className)
        StartFixtures.idleUntil(30) { report.binding.container.takeIf { it.visibility == View.VISIBLE } }!!
        assertEquals(TextFormats.replaceTokens(report.getString(R.string.practice_rhythm_tempo_report_score_desc6), TextFormats.formatHundredScaleTwoDecimal(tempos.average().toFloat())),
            report.reportSummaryFragment.binding.valueText.text.toString())
        val points = StartFixtures.idleUntil(10) { report.resultChartFragment.binding.rhythmGraphView.swingPoints.takeIf { it.size == tempos.size } }!!
        points.zip(swings).forEach { (point, swing) -> assertEquals(swing.backSwingTime / swing.downSwingTime, point.rhythm, 0.01f) }
        // the practice's score is the mean of the scores the analysis gave its swings (-1: none)
        val scores = runBlocking { activity.viewModel.savePracticeSwingUseCase.repository.readWholeSwingPracticeSwingsV2(activity.viewModel.practiceMetadata.practiceId) }.map { it.swingScore }
        assertTrue(scores.size == 5 && -1f !in scores)
        assertEquals(TextFormats.formatHundredScaleOneDecimal(scores.average().toFloat()), report.reportSummaryFragment.binding.footerText.text.toString())
        // its result list shows a row per swing under its columns' names, and its summary names its values
        assertEquals(5, StartFixtures.idleUntil { report.reportIndexFragment.binding.recyclerView.childCount.takeIf { it == 5 } })
        assertEquals(listOf("No.", "Rhythm", "Tempo", "Backswing", "Downswing", "Top pause"), CoachFixtures.texts(report.findViewById(R.id.header_layout_5)))
        // each row lines up with the headings, as wide as they are
        val header = report.findViewById<View>(R.id.header_layout_5)
        val rows = report.reportIndexFragment.binding.recyclerView
        assertEquals(List(5) { header.left to header.width }, (0 until 5).map { rows.left + rows.getChildAt(it).left to rows.getChildAt(it).width })
        assertTrue(CoachFixtures.texts(report.reportSummaryFragment.binding.root)
            .containsAll(listOf("Practice score", "Consistency", "Accuracy", "Goal rhythm", "Average rhythm", "Average tempo")))
        // each swing's detail card names its values and shows the goal of each part of the swing
        val card = StartFixtures.idleUntil { (report.reportDetailFragment.binding.pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).getChildAt(0) }!!
        assertTrue(CoachFixtures.texts(card).containsAll(listOf("Rhythm", "Tempo", "Backswing", "Downswing", "Top pause", "Score")))
        assertTrue(card.findViewById<View>(R.id.practice_ixra_to_report_detail_back_swing_goal).isShown)
        // its problem opens that problem's guide
        tap(card.findViewById(R.id.practice_ixra_to_report_posture_problem_layout))
        val problemGuide = PracticeTab.next<PracticeCalraLorActivity>(report)
        assertEquals(card.findViewById<android.widget.TextView>(R.id.stats_footer_values1).text.toString(), problemGuide.binding.view8.text.toString())
        // the history's rhythm/tempo tab counts the drill as finished, with its score as the average (back out of the
        // problem's guide, the report and the record screen to the drill's guide)
        backOut(problemGuide, report, activity)
        tap(guide.binding.navigation.binding.gfNavigationTopHistory)
        val stat = PracticeTab.next<DalneDorActivity>(guide).historyIxraToFragment.binding.includedStat
        assertEquals("1", StartFixtures.idleUntil { stat.handicapText.text.toString().takeIf { it == "1" } })
        assertEquals(report.reportSummaryFragment.binding.footerText.text.toString(), stat.scoreLabel.text.toString())
    }

    /** The signed-in user's swings that the backend stand-in keeps name [problem] as their representative problem. */
    private fun givePostureProblem(problem: Int) {
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        val user = (field(backend.server().store(), "users") as Map<*, *>)[UserInfoState.uid]!!
        (field(user, "practices") as Map<*, *>).values.flatMap { field(it!!, "swings") as List<*> }
            .forEach { (it as com.google.gson.JsonObject).addProperty("representProblemId", problem) }
    }

    /**
     * A subscriber's rhythm/tempo drill goes on after a swing: its feedback shows for its two pages' time (5 s and 10 s),
     * then closes back to the record screen, which films the next swing.
     */
    @Test
    fun rhythmDrill_feedbackClosesAndTheNextSwingRecords() {
        val screen = startRhythmPractice().second
        val activity = screen.get()
        closeSettings(activity, activity.binding.tempoSettingView)
        tap(activity.binding.valriTixStartButton)
        // frames come as the looper's clock goes, as a screen's come with time (the host's own end an animation at once)
        ShadowChoreographer.setPaused(true)
        val feedback = recordSwing<PracticeIxraToFeedbackActivity>(activity, null)
        val shown = SystemClock.uptimeMillis()
        screen.pause()
        assertTrue(StartFixtures.idleUntil(60) { feedback.isFinishing }!!)
        assertTrue(SystemClock.uptimeMillis() - shown >= 10_000)
        CoachFixtures.returnResult(activity, feedback)
        assertEquals(8614, shadowOf(feedback).resultCode)
        CameraFixtures.swingAgain()
        screen.resume()
        val next = recordSwing<PracticeIxraToFeedbackActivity>(activity, null)
        assertEquals(2, next.swingMetadata.currSwingCount)
    }

    /**
     * A subscriber picks the front view and the driver by their words in the rhythm/tempo panel, slides its timer and
     * sets the first feedback page's time (its row, then the second page by its title), each page's help the practice
     * duration sheet: the panel shows the time and, once closed, the record screen films from the front with the
     * driver, counts the timer down before filming and keeps the feedback time.
     */
    @Test
    fun rhythmDrill_timerSliderSetsTheRecordStartDelay() {
        val activity = openRhythmPanel()
        val panel = activity.binding.tempoSettingView
        // the record screen shows the drill's goal rhythm (the guide's) while its panel is open
        assertEquals(" 3.0 : 1", activity.binding.valriTixOptionGoalRhythmText.text.toString())
        CoachFixtures.tapText(panel, "Front")
        CoachFixtures.tapText(panel, "Driver")
        tap(panel.binding.ixraToRecordSettingOptionTimerLayout)
        MyPageFixtures.slide(panel.binding.ixraToRecordSettingOptionSlider, 20, 0, 30)
        tap(panel.binding.ixraToRecordSettingSelectBottomSelectButton)
        CoachFixtures.tapText(panel, "Feedback: first page")
        MyPageFixtures.slide(panel.binding.ixraToRecordSettingOptionSlider, 8, 0, 16)
        tap(panel.binding.ixraToRecordSettingSelectBottomRhythmFirstQuestionButtonClickArea)
        closePracticeDurationSheet(activity, R.string.practice_duration_rhythm_first)
        CoachFixtures.tapText(panel, "Feedback: second page")
        tap(panel.binding.ixraToRecordSettingSelectBottomRhythmSecondQuestionButtonClickArea)
        closePracticeDurationSheet(activity, R.string.practice_duration_rhythm_second)
        tap(panel.binding.ixraToRecordSettingSelectBottomSelectButton)
        activity.onBackPressedDispatcher.onBackPressed()
        StartFixtures.idleUntil(5) { activity.viewModel.maxSwingCount.takeIf { it == 20 } }

        assertEquals("20" + activity.getString(R.string.setting_option_timer_unit), panel.binding.ixraToRecordSettingOptionTimerText.text.toString())
        assertEquals(20, activity.viewModel.maxSwingCount)
        assertEquals("8" + activity.getString(R.string.setting_option_timer_unit), panel.binding.ixraToRecordSettingOptionFeedbackFirstText.text.toString())
        assertEquals(8, activity.viewModel.recordSetting.feedbackTimeIxraToFirstPage)
        assertEquals(GFEPoseDirection.FRONT to GFEClubType.DRIVER, activity.viewModel.recordSetting.let { it.poseDirection to it.clubType })
    }

    /** The rhythm drill's record screen, recorded with, once its settings panel has faded in. */
    private fun openRhythmPanel(): ValriTixActivity {
        val activity = startRhythmPractice().second.get()
        recording = activity
        StartFixtures.idleUntil(30) { activity.binding.tempoSettingView.takeIf { it.visibility == View.VISIBLE && !activity.fadeAnimator().isRunning } }!!
        return activity
    }

    /** The panel's swing count closed by its confirm button: the option list shows again, the five/ten choice no longer. */
    @Test
    fun rhythmDrill_swingCountConfirmReturnsToTheOptionList() {
        val activity = openRhythmPanel()
        val panel = activity.binding.tempoSettingView
        tap(panel.binding.ixraToRecordSettingOptionSwingCountLayout)
        tap(panel.binding.ixraToRecordSettingOptionSwingCountSelectFive)
        tap(panel.binding.ixraToRecordSettingSelectBottomSelectButton)
        assertTrue(panel.binding.ixraToRecordSettingOptionLayout.isShown)
        assertTrue(!panel.binding.ixraToRecordSettingOptionSwingCountSelectLayout.isShown)
    }

    /**
     * A subscriber sets the rhythm/tempo panel's feedback pages to 8 s and 11 s and applies it, backs out to the guide
     * and starts the drill again: the new drill's panel shows 8 s and 11 s (the user's stored feedback times).
     */
    @Test
    fun rhythmDrill_panelFeedbackTimesShowInTheNextDrill() {
        val (guide, screen) = startRhythmPractice()
        val activity = screen.get()
        recording = activity
        val panel = activity.binding.tempoSettingView
        StartFixtures.idleUntil(30) { panel.takeIf { it.visibility == View.VISIBLE && !activity.fadeAnimator().isRunning } }!!
        // the feedback sliders' steps are 0 to 15 s
        CoachFixtures.tapText(panel, "Feedback: first page")
        MyPageFixtures.slide(panel.binding.ixraToRecordSettingOptionSlider, 8, 0, 15)
        tap(panel.binding.ixraToRecordSettingSelectBottomSelectButton)
        CoachFixtures.tapText(panel, "Feedback: second page")
        MyPageFixtures.slide(panel.binding.ixraToRecordSettingOptionSlider, 11, 0, 15)
        tap(panel.binding.ixraToRecordSettingSelectBottomSelectButton)
        activity.onBackPressedDispatcher.onBackPressed()
        StartFixtures.idleUntil(5) { activity.viewModel.recordSetting.feedbackTimeIxraToSecondPage.takeIf { it == 11 } }
        backOut(activity)
        tap(guide.binding.titleText)
        val next = Robolectric.buildActivity(ValriTixActivity::class.java, StartFixtures.nextStarted(guide)).setup().get()
        recording = next
        val nextPanel = next.binding.tempoSettingView
        StartFixtures.idleUntil(30) { nextPanel.takeIf { it.visibility == View.VISIBLE && !next.fadeAnimator().isRunning } }!!

        val unit = next.getString(R.string.setting_option_timer_unit)
        assertEquals(listOf("8$unit", "11$unit"), with(nextPanel.binding) { listOf(ixraToRecordSettingOptionFeedbackFirstText, ixraToRecordSettingOptionFeedbackSecondText) }.map { it.text.toString() })
    }
}
