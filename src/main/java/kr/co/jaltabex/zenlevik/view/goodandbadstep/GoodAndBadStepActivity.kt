/*
 * Shows one good or bad step of a swing: the step's name, its card text and its image, read from
 * the metadata parcel in the launch intent. For subscribers, the view model publishes a pro image
 * path. That path adds a segmented control to switch between the user's own image, the pro's image
 * and a compare screen, and it sometimes replaces the title and image with the pro's. The exclude
 * chip asks the view model for a dialog event; confirming the dialog excludes the swing, and the
 * resulting event finishes the activity.
 */
package kr.co.jaltabex.zenlevik.view.goodandbadstep

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ui.base.BaseActivity as BaseBindingActivity
import app.goodandbadstep.StepCardTextUtil
import app.action.TaggedCallback
import app.lanmezo.listener.LanmeZoActionLambda
import app.tab2.GFTabComponent
import kr.co.jaltabex.zenlevik.view.goodandbadstep.dalnetec.DalneTecActivity
import app.databinding.AbstractNavigationBinding
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.view.util.ViewUtils
import app.ui.helpers.safeImageLoadFromResource
import kotlin.random.Random
import kotlinx.coroutines.flow.collectLatest
import kr.co.jaltabex.zenlevik.R
import app.swing.GoodAndBadStepMetadata
import swing.GoodAndBadType
import app.text.TextFormats
import app.text.repeatOnStarted
import app.view2.makeInvisible
import app.view2.makeVisible

class GoodAndBadStepActivity : BaseBindingActivity<AbstractNavigationBinding>(){

    override val layoutId: Int = R.layout.activity_goodand_badstep

    val viewModel: GoodAndBadStepViewModel by viewModels()

    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TaggedCallback(this, 9))

    var metadata: GoodAndBadStepMetadata? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and up use the typed overload; older releases use the deprecated untyped call and
        // a cast, so a parcel of the wrong type yields null either way.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("GoodAndBadStepMetadata", GoodAndBadStepMetadata::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("GoodAndBadStepMetadata") as? GoodAndBadStepMetadata
        }
        metadata = parcelable as? GoodAndBadStepMetadata

        val isSubscribe: Boolean = intent.getBooleanExtra("is_subscribe", false)
        // Without metadata, no pro path is requested and an error dialog is shown whose OK button
        // finishes the activity. With metadata, the swing id, the step and the subscription flag
        // drive the pro image lookup.
        metadata?.let {
            viewModel.InitProImagePath(metadata!!.swingId, isSubscribe, metadata!!.step)
        } ?: run {
            DialogFactory.showAlertDialog(title = R.string.analyst_header_error_message,
                message = R.string.good_and_bad_step_load_failed_message,
                leftButton = DialogButton(R.string.common_ok, this::finish),
                fragmentManager = supportFragmentManager,
                tag = "goodAndBadStepDataLoadFailed")
        }

        // The title follows the type: GOOD gives the good title, and any other type gives the bad
        // one.
        metadata?.let {
            val title: String = when (it.type){
                GoodAndBadType.GOOD -> getString(R.string.step_good_title)
                else -> getString(R.string.step_bad_title)
            }

            binding.navigationTop.setCenterText(title)
            binding.navigationTop.setArrowIconClick { finish() }

            val stepText = TextFormats.getStepStringId(it.step)
            binding.stepText.setText(stepText)

            val titleText = it.type.let { it2 -> StepCardTextUtil.getStepCardText(it2, it.step, this) }
            binding.titleText.text = titleText
            showImage(it.stepImagePath)
        }

        val refreshString: String = getString(R.string.analyst_exclude_sheet)

        binding.actionChip.title = refreshString
        // The click only asks the view model; the dialog itself arrives as a ShowExcludeDialog
        // event collected below.
        binding.actionChip.setOnClickListener {
            viewModel.excludePressed()
        }

        repeatOnStarted {
            // Confirming the dialog passes the metadata's swing id, which is null when metadata is
            // missing, to excludeSwingAnalyze; any SwingExcludeResult closes the screen.
            viewModel.uiEvents.collect { event ->
                when (event) {
                    is GoodAndBadStepViewModel.UiEvent.ShowExcludeDialog -> DialogFactory.showIconTwoButtonDialog(
                        R.string.home_exclude_dialog_title,
                        R.string.home_exclude_dialog_message,
                        DialogButton(R.string.analyst_exclude_sheet) { viewModel.excludeSwingAnalyze(metadata?.swingId) },
                        fragmentManager = supportFragmentManager,
                        tag = "showAnalysisExcludeDialog")

                    is GoodAndBadStepViewModel.UiEvent.SwingExcludeResult -> finish()
                }
            }
        }

        repeatOnStarted {
            // the pro variant is picked for roughly one visit in three
            val stringId =  Random.nextInt(0, 3)
            // The state starts as an empty string, so nothing changes until a subscribed user's
            // pro image path is set.
            viewModel.swingIdFlow.collectLatest { it2 ->
                if (it2.isNotEmpty()) showProSegments(it2)
                // Random.nextInt(0, 3) yields 0, 1 or 2, and only 1 qualifies. With a non-empty
                // path on a GOOD step, the title and pro text change and the pro image replaces
                // the step image.
                if ( it2.isNotEmpty() && stringId == 1 && metadata?.type == GoodAndBadType.GOOD ) {
                    val titleText = getString(R.string.analyst_good_pro_1depth)
                    binding.titleText.text = titleText

                    binding.ProText.text = getString(R.string.analyst_good_pro_app_1depth)
                    showImage(it2)


                }

            }
        }

    }

    /**
     * A null path leaves the current image in place; otherwise the main image view is shown, the
     * pro image view is hidden, and the path is loaded into the main view.
     */
    fun showImage(path: String?) {
        if (path == null) return

        binding.goodAndBadStepImageView.makeVisible()
        binding.goodAndBadStepProImageView.makeInvisible()
        binding.goodAndBadStepImageView.safeImageLoadFromResource(path)
    }

    /**
     * A subscriber's step beside the pro's: their own image, the pro's, or both side by side on the
     * compare screen, which selects the first segment again when it closes.
     */
    private fun showProSegments(proImagePath: String) {
        // Without metadata, no segments are shown at all.
        val step = metadata ?: return
        binding.segmentedButton.makeVisible()
        binding.segmentedButton.setSegmentButtons(
            GFTabComponent(getString(R.string.good_and_bad_step_my_swing)) { showImage(step.stepImagePath) },
            GFTabComponent(getString(R.string.good_and_bad_step_pro), onClickListener = LanmeZoActionLambda(1, this, proImagePath)),
            GFTabComponent(getString(R.string.compare_easy_analysis)) {
                // The result comes back through resultLauncher's TaggedCallback.
                resultLauncher.launch(Intent(this, DalneTecActivity::class.java)
                    .putExtra("afterImage", step.stepImagePath)
                    .putExtra("proImage", proImagePath)
                    .putExtra("handIdValue", step.handId.swigValue))
            })
    }

    private companion object {
        const val DEFAULT_CODE: Int = 0
    }

}
