/*
 * Rebuilds the guide-line screen each time new swing metadata arrives. A usable emission has a
 * non-empty video name. For it, the emitter stores a cloned session on the activity, sets zoom and
 * the eight-step frame indices, and loads the video. It then recreates the option checkbox rows
 * for the pose direction and records which view belongs to each option. Finally it starts loading
 * manual drawings for the swing id taken from the intent, or posts a load error when that id is
 * missing. Other collectors use the option-to-view map and the flags built here.
 */
package app.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import pose.PoseAngleType
import app.dalnoto.LoadManualDrawablesInLocal
import app.render3.DalnoToRenderItem
import app.swing.SwingMetadata
import app.view2.tintIcon
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.CheckBoxOptionView
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.OptionCheckBoxListener

class SwingMetadataCollector(
    private val activity: GuideLineActivity
) {
    suspend fun collect() {
        val vm = activity.guideLineViewModel
        vm.poseDataFlow.collect(SwingMetadataEmitter(activity))
    }

    class SwingMetadataEmitter(
        private val activity: GuideLineActivity
    ): FlowCollector<SwingMetadata> {
        override suspend fun emit(value: SwingMetadata) {
            // An emission with an empty video name is ignored, and no existing state is reset.
            if (value.videoName.isNotEmpty()) {
                // Every later step reads activity.swingSession, so it is assigned first.
                activity.swingSession = value.clone()
                activity.zoomScale = activity.swingSession.videoMagnification
                activity.frameCounts = activity.swingSession.steps.getEightStepFrameIndices()
                // Called only after the session, zoom and frame indices are set on the activity.
                activity.loadVideo()

                // FRONT gets seven options and every other direction gets nine. Both lists end
                // with MANUAL_DRAW, and the row order follows the array order.
                val samurizerChain = if (activity.swingSession.poseDirection == GFEPoseDirection.FRONT) {
                    arrayOf(
                        PoseAngleType.STANCE,
                        PoseAngleType.HEAD_START,
                        PoseAngleType.HEAD_CURRENT,
                        PoseAngleType.SPINE,
                        PoseAngleType.ROTATION_DEGREE,
                        PoseAngleType.SPINE_DEGREE,
                        PoseAngleType.MANUAL_DRAW
                    )
                } else {
                    arrayOf(
                        PoseAngleType.HEAD_START,
                        PoseAngleType.HEAD_CURRENT,
                        PoseAngleType.SPINE,
                        PoseAngleType.V_ZONE,
                        PoseAngleType.HIP_VERTICAL,
                        PoseAngleType.ROTATION_DEGREE,
                        PoseAngleType.ADDRESS_BODY_SHAPE,
                        PoseAngleType.SPINE_DEGREE,
                        PoseAngleType.MANUAL_DRAW
                    )
                }

                val container = activity.binding.optionSelectView
                val binding = container.binding
                val idManager = container.selectedIndices
                // The map, the rows and the layout are cleared before rebuilding, so a repeated
                // emission does not stack duplicate rows or leave stale option-to-view entries.
                idManager.clear()
                binding.contentLayout.removeAllViewsInLayout()
                container.invalidate()
                for (item in samurizerChain) {
                    var title = ""
                    val checkBox = CheckBoxOptionView(
                        context = container.context,
                        attrs = null
                    )
                    checkBox.setInternChecked(true)
                    val inflater = container.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val ai_report_guide_checkbox = R.layout.ai_report_guide_checkbox
                    // attachToRoot is true, so the inflated children land inside checkBox itself.
                    // The findViewById lookups for the image and text below depend on this.
                    inflater.inflate(ai_report_guide_checkbox, checkBox, true)
                    // A tap on the row flips its internal checked state.
                    checkBox.setOnClickListener { v ->
                        checkBox.setInternChecked(!checkBox.getInternChecked())
                    }

                    // This image is tinted grey, and its selected state is set to match the stored
                    // flag further down.
                    val image = checkBox.findViewById<ImageView>(R.id.square_image)

                    image.tintIcon(R.color.Grey3)
                    checkBox.setLayoutParams(
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )

                    // titles are picked by the option's position in PoseAngleType
                    when (item.ordinal) {
                        0 -> {
                            title =
                                container.context.getString(2132019884)
                        }

                        1 -> {
                            title =
                                container.context.getString(2132019891)
                        }

                        2 -> {
                            title =
                                container.context.getString(2132017647)
                        }

                        3 -> {
                            title =
                                container.context.getString(2132017326)
                        }

                        4 -> {
                            title =
                                container.context.getString(2132020092)
                        }

                        5 -> {
                            title =
                                container.context.getString(2132020024)
                        }

                        6 -> {
                            title =
                                container.context.getString(2132020104)
                        }

                        7 -> {
                            title =
                                container.context.getString(2132017205)
                        }

                        8 -> {
                            title =
                                container.context.getString(2132019883)
                        }

                        9 -> {
                            title =
                                container.context.getString(2132018032)
                        }
                    }

                    // The title comes from the ordinal switch above. Ordinals without a case keep
                    // the initial title.
                    val text = checkBox.findViewById<GFTextView>(R.id.text)
                    text.text = title
                    // Each row gets a freshly generated id so the map below can find it later
                    // inside contentLayout.
                    checkBox.id = View.generateViewId()
                    // The listener is given the container and the option so it can act on that
                    // option's state when the row is clicked.
                    checkBox.checkBoxClickListener =
                        OptionCheckBoxListener(container, item)

                    // The stored flag for this option id decides both the internal checked state
                    // and the image's selected state. This replaces the checked state set when the
                    // row was created.
                    val optionChain = container.selectionState.itemFlags
                    if (optionChain[item.id]) {
                        checkBox.setInternChecked(true)
                        checkBox.findViewById<ImageView>(R.id.square_image)
                            .setSelected(true)
                    } else {
                        checkBox.setInternChecked(false)
                        checkBox.findViewById<ImageView>(R.id.square_image)
                            .setSelected(false)
                    }

                    binding.contentLayout.addView(checkBox)
                    // This records option id to row view id. VisibleOptionItemsCollector walks
                    // this map to show or hide rows.
                    idManager.put(item.id, checkBox.id)
                }

                val mediaInfo = activity.swingSession.mediaInfo
                val roiMetadata = activity.swingSession.roiMetadata
                // If the extra is absent, the id falls back to an empty string, which takes the
                // error branch.
                val swingId = activity.intent.getStringExtra("swing_id") ?: ""
                val vm = activity.dalnoToViewModel
                if (swingId.isEmpty()) {
                    vm.postMessage(GuideLineErrorType.DATA_LOAD_FAILED)
                } else {
                    vm.guideLineId = swingId
                    // The engine mode is derived from the session's mediaInfo and decides isV2 for
                    // the loader.
                    vm.isV2 = GFEEngineMode.fromVersionPrefix(mediaInfo).isAdvancedEngine()
                    // The UI state is replaced with a new DalnoToRenderItem before the load
                    // starts.
                    val uiModel = DalnoToRenderItem(); vm.mutableUiState.value = uiModel
                    val isV2 = vm.isV2
                    // The load runs in viewModelScope, so it continues after emit returns and is
                    // bound to the view model's lifetime. isV2 was read beforehand and is passed
                    // in as a value.
                    vm.viewModelScope.launch {
                        LoadManualDrawablesInLocal(vm, swingId, roiMetadata, isV2)()
                    }
                }
            }
        }
    }
}
