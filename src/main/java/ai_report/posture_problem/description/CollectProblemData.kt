/*
 * Collects the problem view model's problem item flow and, for each non-null item whose type
 * differs from the one shown, rebuilds the fragment's posture problem description.
 * ProblemDataEmitter maps the engine item to a ProblemType, then fills the title, tip, cause and
 * solution text, each passed with the swing's handedness through getHandedDirectionLabel. It also
 * loads the tip image, rebuilds the practice theme card and sets the video click. Last, it hands
 * the problem index to the practice view model, asks the problem view model to load this problem's
 * list for the swing and club, and starts trend graph loading. invoke suspends for as long as the
 * flow keeps emitting.
 */
package ai_report.posture_problem.description

import android.view.LayoutInflater
import app.databinding.AbstractCardItemBinding
import app.ui.helpers.safeImageLoad
import practiceproblem.PostureAngleResolver
import problem.PostureProblemInfo
import app.practice.problem.PracticeTheme
import practiceproblem.ProblemCauseEntry
import practiceproblem.ProblemSolutionEntry
import practiceproblem.tipId
import problem.ProblemType
import app.text.HandedDirectionText.getHandedDirectionLabel
import app.report.flow.trendGraphLoadingCoroutine
import app.support2.UiHelper
import app.view2.makeGone
import app.view2.makeVisible
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem

class CollectProblemData(private val fragment: PostureDescriptionFragment) {

    suspend operator fun invoke() {

        val viewModel = fragment.problemViewModel
        // Each emission is handled to completion by ProblemDataEmitter before the next one is
        // collected.
        viewModel.problemItemFlow.collect(ProblemDataEmitter(fragment))
    }

    class ProblemDataEmitter(
        private val fragment: PostureDescriptionFragment,
    ) : FlowCollector<GFESolleVelItem?> {

        override suspend fun emit(value: GFESolleVelItem?) {
            // A null item is ignored and leaves selectedProblemType unchanged, so a later item of
            // the same type is still skipped.
            value ?: return

            // Re-emitting the type already shown does no UI work; the type is stored before
            // bindStepRows runs, so it reads the new value.
            if (fragment.selectedProblemType == value.type) return
            fragment.selectedProblemType = value.type
            fragment.bindStepRows()

            // The engine type is converted through its integer swig value, which
            // PostureProblemInfo.from then maps to the resource info used below.
            val problemType = ProblemType.fromValue(value.type.swigValue)
            val problemItem = PostureProblemInfo.from(problemType)

            val metaViewModel = fragment.metadataViewModel
            val metadata = metaViewModel.swingMetadata
            // This handedness id is passed with every title, tip, cause and solution string, so
            // those texts follow the current swing's metadata.
            val handedId = metadata.handedId

            // Initialize handedness-specific tips text
            val tipTextResId = problemItem.tipId
            val footerLayout = fragment.binding.aiReportPostureProblemDescriptionTipLayout
            val footerText = fragment.binding.aiReportPostureProblemDescriptionTip
            val tipText = fragment.getString(tipTextResId)

            // A tip resource that resolves to an empty string hides both the tip layout and its
            // text instead of showing a blank footer.
            if (tipText.isEmpty()) {
                footerLayout.makeGone()
                footerText.makeGone()
            } else {
                footerLayout.makeVisible()
                footerText.makeVisible()
                footerText.text = getHandedDirectionLabel(tipText, handedId)
            }

            fragment.binding.titleText.text =
                getHandedDirectionLabel(fragment.getString(problemItem.stringResId), handedId)

            //==================================================================================
            // 0. ProblemCause
            //==================================================================================
            val causeResList = ProblemCauseEntry.entries
                .find { it.problemName == problemType }?.stringId ?: ProblemCauseEntry.INVALID.stringId

            // Cause strings come from the ProblemCauseEntry whose problemName matches; with no
            // match the INVALID entry's list is used. Views are cleared first so switching
            // problems does not append to the old rows.
            fragment.binding.aiReportPostureProblemDescriptionCauseAndEffectLayout.apply {
                removeAllViews()
                // Resources that resolve to empty strings are dropped before counting, so they
                // neither add rows nor change the single-row layout choice.
                val causeList = causeResList
                    .map { fragment.getString(it) }
                    .filter { it.isNotEmpty() }.map { getHandedDirectionLabel(it, handedId) }

                // Exactly one cause is shown as an unindented row; two or more each get an
                // indented row, and zero adds nothing because forEach over an empty list does no
                // work.
                if (causeList.size == 1) {
                    fragment.addTextRowNoIndent(causeList.first())
                        .also { addView(it) }

                } else {
                    causeList.forEach {
                        addView(fragment.addTextRow(it))
                    }
                }
            }

            //=================================================================
            // 1. Problem Solution
            //=================================================================

            val solutionList = ProblemSolutionEntry.entries
                .find { it.problemType == problemType }?.stringId
                ?: ProblemSolutionEntry.INVALID.stringId

            // Solutions follow the cause rules: match on problemType, else the INVALID entry's
            // list, clear the layout, drop empty strings, then one unindented row or several
            // indented ones.
            fragment.binding.aiReportPostureProblemDescriptionSolutionLayout.apply {
                removeAllViews()

                val instructionList = solutionList
                    .map { fragment.getString(it) }
                    .filter { it.isNotEmpty() }
                    .map { getHandedDirectionLabel(it, handedId) }

                if (instructionList.size == 1) {
                      fragment.addTextRowNoIndent(instructionList.first()).also { addView(it) }

                } else {
                    instructionList.forEach {
                        addView(fragment.addTextRow(it))
                    }
                }
            }

            //===========================================================================
            //  Display the description image for the problem type, pose direction and handedness.
            //=================================================================================
            val poseDirection = metadata.poseDirection
            // The tip image depends on the problem, the pose direction and the handedness
            // together.
            val resId = PostureAngleResolver.TipImageResolver.resolve(
                problem = problemType,
                direction = poseDirection,
                handedId = handedId
            )
            // The 8dp corner radius is converted to pixels with the fragment's context, so the
            // rounding matches screen density.
            val options = RequestOptions().transform(
                RoundedCorners(
                    UiHelper.dpToPx(8f, fragment.requireContext())
                )
            )
            fragment.binding.aiReportPostureProblemDescriptionImage.safeImageLoad(resId, requestOptions = options)

            //=========================================================================
            // Initialize the practice theme card
            //=========================================================================

            val practiceImag = fragment.binding.aiReportPostureProblemToPracticeContainer
            // Clearing the container keeps only one theme card when a new problem type arrives.
            practiceImag.removeAllViews()
            // Inflated with attachToRoot false so the card is added once, explicitly, after its
            // fields are set.
            val cardBinding = AbstractCardItemBinding.inflate(
                LayoutInflater.from(practiceImag.context),
                practiceImag,
                false
            )
            // The theme is looked up from the problem's integer value and the pose direction in
            // the problem view model's swing metadata.
            val theme = PracticeTheme.ProblemDataFactory.getTheme(value.type.swigValue,fragment.problemViewModel.swingMetadata.poseDirection)

            // 텍스트 매핑
            val gfeHandedId = fragment.metadataViewModel.swingMetadata.handedId
            cardBinding.tvTitle.text = getHandedDirectionLabel(fragment.getString(theme.titleRes), gfeHandedId)
            // The card body reuses the problem title string that also fills titleText.
            cardBinding.tvContent.text = getHandedDirectionLabel(fragment.getString(problemItem.stringResId), gfeHandedId)

            // The action image is shown only for advanced themes, and the club badge below only
            // for themes that require a club.
            if (theme.isAdvanced){
                cardBinding.imgAction.makeVisible()
            } else{
                cardBinding.imgAction.makeGone()
            }

            // Card background drawable
            cardBinding.clContent.setBackgroundResource(2131232066)

            if (theme.isRequiredClub) {
                cardBinding.practiceThemeIsRequiredClub.makeVisible()
            } else {
                cardBinding.practiceThemeIsRequiredClub.makeGone()
            }
            cardBinding.tvCaption.text = cardBinding.root.resources
                .getString(theme.clubInfo.nameResId)

            practiceImag.addView(cardBinding.root)

            val actualTheme = PracticeTheme.ProblemDataFactory.getTheme(value.type.swigValue,fragment.problemViewModel.swingMetadata.poseDirection)
            // The listener is replaced on each new problem type and opens the player with the
            // theme resolved for that emission.
            fragment.binding.textNote2.setOnClickListener {
                fragment.startGFVideoPlayer(actualTheme)
            }

            fragment.binding.aiReportPostureProblemDescriptionStringComponentGroup.makeGone()
            fragment.binding.aiReportPostureProblemDescriptionMoreGroup.makeVisible()

            val videoViewModel = fragment.practiceViewModel

            // The practice view model gets the problem's integer value right away, before the
            // problem list load is requested.
            SetProblemIndexContinuation(videoViewModel, value.type.swigValue)()

            val problemViewModel = fragment.problemViewModel
            // Whether the swing has a sample id decides if the swing loading indicator is shown
            // during the list load.
            val videoName = fragment.metadataViewModel.hasSampleSwingId()
            val metaDataViewModel = fragment.metadataViewModel.swingMetadata
            val videoNameVal = metaDataViewModel.videoName

            val clubTypeVal = metaDataViewModel.clubType.swigValue

            problemViewModel.setProblemTypeAndLoadList(
                isShowSwingLoading = videoName,
                problemType = problemType.value,
                swingId = videoNameVal,
                clubType = clubTypeVal
            )

            // 트렌드 그래프 시작
            val descriptionViewModel = fragment.descriptionViewModel
            // Turns trend graph loading on here; CollectProblemScoreList turns it off after each
            // score list it handles.
            descriptionViewModel.trendGraphLoadingCoroutine(true)
        }
    }
}
