/*
 * Shows a posture practice report. It reads the practice metadata and a from-history flag from the
 * intent, attaches the swing pager and the click handlers, and sends both the navigation arrow and
 * system back to one SnackBarAction. Five collectors are launched in lifecycleScope before
 * viewModel.init starts the load. selectPage keeps the pager and the swing cards on the same
 * swing.
 */
package kr.co.jaltabex.zenlevik.view.practice.posture.report

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.click.DispatchClickListener
import app.databinding.PracticeEvtaNorBinding
import app.listeners.DispatchingClickListener
import app.listeners.MultiActionClickListener2
import app.note.NoteClickListener
import app.practice.model.PracticeMetadata
import app.ui.base.BaseActivity
import drasaza.coroutines.SnackBarAction
import evtanor.IsPracticeCompleteCollectJob
import evtanor.PracticeScoreCollectJob
import evtanor.ReportClickHandler
import evtanor.ResultItemListCollectJob
import evtanor.ResultPageChangeCallback
import evtanor.SeverityListCollectJob
import evtanor.TotalSwingCountCollectJob
import ixvalia.ActivityResultHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import le.PracticeReportAdapter

/**
 * Posture practice report: score, status tag, one numbered card per swing and a pager of the
 * swings' images with guide lines, skeleton and the pro's ghost image to switch on and off.
 * "Practice again" opens swing recording; its result (8607) closes this screen too.
 */
class PracticeReportActivity : BaseActivity<PracticeEvtaNorBinding>() {
    override val layoutId: Int = R.layout.activity_practice_report

    val viewModel: PracticeReportViewModel by viewModels()

    /**
     * Assigned in onCreate before anything reads it, with a default instance if the intent has
     * none.
     */
    lateinit var practiceMetadata: PracticeMetadata
    var isFromHistory = false

    /**
     * Built with DIFF_CALLBACK so list updates are diffed, and attached to the pager in onCreate.
     */
    val reportAdapter = PracticeReportAdapter(PracticeReportAdapter.DIFF_CALLBACK)

    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is registered during construction because registration must happen
            // before the activity is started. Its result is passed to ActivityResultHandler with
            // this activity.
            ActivityResultHandler(this, 3).onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getSerializableExtra exists only from TIRAMISU (API 33). Older versions use
        // the untyped call with a safe cast, and a missing or wrong-typed extra falls back to a
        // new PracticeMetadata.
        practiceMetadata = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("practiceMetadata", PracticeMetadata::class.java)
            else intent.getSerializableExtra("practiceMetadata") as? PracticeMetadata) ?: PracticeMetadata()
        // False when the extra is absent.
        isFromHistory = intent.getBooleanExtra("practiceFromReport", false)

        binding.pager.adapter = reportAdapter
        binding.pager.registerOnPageChangeCallback(ResultPageChangeCallback(this))
        binding.footerOne.setOnClickListener(DispatchClickListener(this, 8))
        binding.footerTwo.setOnClickListener(ReportClickHandler(this, 0))
        binding.labelThree.setOnClickListener(ReportClickHandler(this, 1))
        binding.cameraButton.setOnClickListener(NoteClickListener(Ref.BooleanRef(), binding.cameraButton, this, 2))
        binding.closeButton.setOnClickListener(MultiActionClickListener2(16, Ref.BooleanRef(), this))
        binding.backButton.setOnClickListener(DispatchingClickListener(16, Ref.BooleanRef(), this))

        // A single instance, built with the inverse of isFromHistory, serves both the arrow and
        // system back so the two behave the same.
        val back = SnackBarAction(this, !isFromHistory)
        binding.navigationBar.arrowIconClick = back
        // The callback is enabled from the start and tied to this activity's lifecycle, so system
        // back always runs the action instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = back()
        })

        lifecycleScope.launch { PracticeScoreCollectJob(this@PracticeReportActivity).run() }
        lifecycleScope.launch { IsPracticeCompleteCollectJob(this@PracticeReportActivity).run() }
        lifecycleScope.launch { TotalSwingCountCollectJob(this@PracticeReportActivity).run() }
        lifecycleScope.launch { SeverityListCollectJob(this@PracticeReportActivity).run() }
        lifecycleScope.launch { ResultItemListCollectJob(this@PracticeReportActivity).run() }
        // Called after the collectors above have been launched.
        viewModel.init(practiceMetadata)
    }

    /**
     * Shows swing [index]: the pager turns to it and its page callback presses the card; a card
     * that is already highlighted ignores the press, so the two stay in step without a loop.
     */
    fun selectPage(index: Int) {
        // For example, with the pager already on 2, selectPage(2) clicks card 2 directly. If there
        // is no card at that index, getOrNull returns null and nothing happens.
        if (binding.pager.currentItem != index) binding.pager.currentItem = index
        else binding.cardContainer.cardItemViews.getOrNull(index)?.performClick()
    }
}
