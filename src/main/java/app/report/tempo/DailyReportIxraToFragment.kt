/*
 * Shows a daily rhythm-and-tempo report from a serialized DailyReportRhythmTempoData passed in the
 * fragment arguments. onViewCreated hands the arguments to showReport. showReport fills the header
 * and previous-comparison texts through bindReportData and setTempoAndRhythmText. It then either
 * switches to a purchase prompt or builds a two-tab area with rhythm and tempo graph child
 * fragments, plus an optional before/after video child fragment. Each exit from showReport,
 * including missing data, calls markReady(4) on the activity-scoped view model.
 */
package app.report.tempo

import app.ui.base.BaseFragment

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.dailyreport.CardStatus
import app.dailyreport.collect.DailyReportViewEventViewModel
import app.databinding.TabLayoutBaseBinding
import model.DailyReportRhythmTempoData
import app.text.formatHundredScaleOneDecimal
import app.text.formatHundredScaleTwoDecimal
import app.text.replaceTokens
import app.text.toHtmlSpanned
import app.time.DateFormatter
import extensions.gone
import extensions.visible
import com.google.android.material.tabs.TabLayout
import kr.co.jaltabex.zenlevik.R
import coach.report.dailyrhythm.DailyReportRhythmFragment
import app.report.tempo2.DailyReportTempoGraphFragment
import dailyreport.video.DailyReportVideoFragment

/**
 * The lateinit fragment fields are assigned only on the full-report path of showReport, so reading
 * them after the missing-data or purchase exits throws UninitializedPropertyAccessException.
 */
class DailyReportIxraToFragment : BaseFragment<TabLayoutBaseBinding>() {

    override val layoutId: Int = R.layout.tab_layout_base

    lateinit var videoFragment: DailyReportVideoFragment
    lateinit var rhythmGraphFragment: DailyReportRhythmFragment
    lateinit var tempoGraphFragment: DailyReportTempoGraphFragment

    /**
     * activityViewModels scopes this view model to the host activity, so readiness and
     * sample-report events reach whatever else shares that activity.
     */
    val viewModel: DailyReportViewEventViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showReport(arguments)
    }

    /**
     * Dereferences binding with !!, so it may only be called while the view exists.
     */
    fun createTab(text: String): TabLayout.Tab = binding!!.dailyReportIxraToTab.newTab().apply {
        customView = TextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            setTextAppearance(R.style.ListItem2Text)
            gravity = Gravity.CENTER
            setText(text)
        }
    }

    fun showReport(arguments: Bundle?) {
        // API 33 and later use the typed getSerializable overload; older versions cast with as?,
        // so a value of another type yields null instead of throwing.
        val data = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(
                    "argumentDailyReportIxraToData",
                    DailyReportRhythmTempoData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                (arguments.getSerializable("argumentDailyReportIxraToData") as? DailyReportRhythmTempoData)
            }
        } else {
            null
        }

        if (data == null) {
            // Readiness is still reported with the same id 4 used on the other exits.
            viewModel.markReady(4)
            return
        }

        val binding = binding!!

        if (data.cardStatus == CardStatus.NEED_PURCHASE) {
            // Runs before the previous-comparison titles are hidden below, because bindReportData
            // may have made them visible.
            bindReportData(data)
            binding.dailyReportIxraToTab.gone()
            binding.dailyReportDalvoVioLayout.gone()
            binding.dailyReportIxraToMoreTitle.gone()
            binding.dailyReportIxraToVideoView.gone()
            binding.dailyReportIxraToPrevTempoTitle.gone()
            binding.dailyReportIxraToPrevRhythmTitle.gone()

            binding.dailyReportIxraToToSampleReport.visible()
            binding.dailyReportIxraToToSampleReport.setOnClickListener {
                viewModel.toSampleReport()
            }
            viewModel.markReady(4)
            // Overwrites the header that bindReportData just set, so the purchase prompt shows the
            // empty placeholder for both values, with ":1" still appended to the rhythm.
            setTempoAndRhythmText(-1f, -1f)
            return
        }

        bindReportData(data)
        rhythmGraphFragment = DailyReportRhythmFragment()
        tempoGraphFragment = DailyReportTempoGraphFragment()

        binding.dailyReportIxraToTab.visible()
        // Clearing first keeps a repeated showReport call from stacking duplicate tabs.
        binding.dailyReportIxraToTab.removeAllTabs()
        val rhythmTab = createTab(getString(R.string.report_detail_graph_button_title_local))
        val tempoTab = createTab(getString(R.string.report_rhythm_tempo_video_title))
        binding.dailyReportIxraToTab.addTab(rhythmTab)
        binding.dailyReportIxraToTab.addTab(tempoTab)
        binding.dailyReportIxraToTab.addOnTabSelectedListener(TempoTabListener(this))

        binding.dailyReportDalvoVioLayout.visible()
        // putSerializable needs a Serializable value, so the list is reused when it is already an
        // ArrayList and copied into one otherwise.
        rhythmGraphFragment.arguments = Bundle().apply {
            putSerializable(
                "argumentDailyReportRhythmGraph",
                data.rhythmGraphPoints as? ArrayList<*> ?: ArrayList(data.rhythmGraphPoints)
            )
        }
        tempoGraphFragment.arguments = Bundle().apply {
            putSerializable(
                "argumentDailyReportTempoGraph",
                data.rhythmGraphPoints as? ArrayList<*> ?: ArrayList(data.rhythmGraphPoints)
            )
        }

        // Both graphs share the R.id.frame container; tempo is added and hidden while rhythm is
        // shown, matching the rhythm tab added first. allowStateLoss lets the commit go through
        // even after state has been saved.
        childFragmentManager.commit(allowStateLoss = true) {
            add(R.id.frame, tempoGraphFragment)
            add(R.id.frame, rhythmGraphFragment)
            hide(tempoGraphFragment)
            show(rhythmGraphFragment)
        }

        val beforeSwingData = data.beforeSwingData
        val afterSwingData = data.afterSwingData
        // The video needs both swings, so if either is invalid its title and container are hidden
        // and no video fragment is created.
        if (!beforeSwingData.isValid || !afterSwingData.isValid) {
            binding.dailyReportIxraToMoreTitle.gone()
            binding.dailyReportIxraToVideoView.gone()
        } else {
            videoFragment = DailyReportVideoFragment().also {
                it.arguments = bundleOf(
                    "before_swing_data" to beforeSwingData,
                    "after_swing_data" to afterSwingData,
                    "activeFastVideoSpeed" to true,
                    "ixraToSwing" to true
                )
            }
            // A separate transaction places the video in R.id.content_frame, independent of the
            // graph container.
            with(childFragmentManager.beginTransaction()) {
                add(R.id.content_frame, videoFragment)
                show(videoFragment)
                commitAllowingStateLoss()
            }

            binding.dailyReportIxraToMoreTitle.visible()
            binding.dailyReportIxraToVideoView.visible()
        }

        // The purchase path makes this link visible, so the full-report path hides it explicitly.
        binding.dailyReportIxraToToSampleReport.gone()
        viewModel.markReady(4)
    }

    fun bindReportData(data: DailyReportRhythmTempoData) {
        val binding = binding!!

        val currentTempoMs = data.currentIxraToData.tempoMs
        // Converts milliseconds to seconds, for example 1250 to 1.25, while passing -1 through
        // unchanged so the header shows the placeholder.
        setTempoAndRhythmText(data.currentIxraToData.rhythm, if (currentTempoMs == -1f) -1f else currentTempoMs / 1000f)

        val rhythm = data.prevIxraToData.rhythm
        val tempo = data.prevIxraToData.tempoMs
        // -1 marks missing previous data
        if (rhythm == -1f || tempo == -1f) {
            // If either previous value is missing, both comparison lines are hidden together.
            binding.dailyReportIxraToPrevRhythmTitle.gone()
            binding.dailyReportIxraToPrevTempoTitle.gone()
            return
        }

        binding.dailyReportIxraToPrevRhythmTitle.visible()
        binding.dailyReportIxraToPrevTempoTitle.visible()
        // Uses the same formats as the header: the rhythm followed by ":1", and the tempo divided
        // by 1000 from milliseconds to seconds.
        val rhythmText = "${rhythm.formatHundredScaleOneDecimal()}:1"
        val tempoText = (tempo / 1000f).formatHundredScaleTwoDecimal()
        // A null formatted date becomes an empty string, so token replacement still runs.
        val date = DateFormatter.formatLocalizedDate(data.prevIxraToData.date) ?: ""

        var rhythmString = getString(R.string.compare_rhythm_tempo_title_1)
        // Tokens are filled in order, with the date first and the formatted value second.
        rhythmString = rhythmString.replaceTokens(date, rhythmText)
        var tempoString = getString(R.string.compare_rhythm_tempo_title_2)
        tempoString = tempoString.replaceTokens(date, tempoText)

        binding.dailyReportIxraToPrevRhythmTitle.text = rhythmString.toHtmlSpanned()
        binding.dailyReportIxraToPrevTempoTitle.text = tempoString.toHtmlSpanned()
    }

    /**
     * Expects the tempo already in seconds; either argument may be -1.
     */
    fun setTempoAndRhythmText(rhythm: Float, tempo: Float) {
        val binding = binding!!
        // -1 marks a missing value, shown as the empty placeholder text
        val rhythmText =
            (if (rhythm == -1f) getString(R.string.text_empty) else rhythm.formatHundredScaleOneDecimal()) + ":1"
        val tempoText = if (tempo == -1f) getString(R.string.text_empty) else tempo.formatHundredScaleTwoDecimal()

        var text = getString(R.string.rhythm_tempo_title)
        text = text.replaceTokens(rhythmText, tempoText)
        // The filled string is rendered as HTML spans into the title view.
        binding.title1.text = text.toHtmlSpanned()
    }
}
