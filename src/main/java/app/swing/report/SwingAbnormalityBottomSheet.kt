/*
 * Builds a list of notice cards from the flags of a GFEAbnormality and shows them in a bottom
 * sheet that opens fully expanded. abnormality and poseDirection must be set before the view is
 * created, since onViewCreated reads them once; a null abnormality dismisses the sheet. The cards
 * go through AbnormalityAdapter with TopSpacingDecoration. A RecyclerHeightLimiter caps the list
 * height after its first layout, reading this fragment's binding. onDismissCallback runs after
 * every dismissal, including the one caused by a missing abnormality.
 */
package app.swing.report

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import aireport.header.ReportHeaderCoachMarkLambda
import app.R
import app.databinding.RecyclerHeaderBaseBinding
import app.text.TextFormats
import app.ui.click.ClickHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAbnormality
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

/**
 * AI 정밀 분석 유의항목 목록과 간단한 설명을 보여주는 BottomSheet
 */
class SwingAbnormalityBottomSheet : BottomSheetDialogFragment() {

    // region Lateinit variables
    /**
     * BottomSheet Layout
     * binding.root는 RecyclerView가 포함된 전체 뷰의 최상위 부모 View
     */
    lateinit var binding: RecyclerHeaderBaseBinding
    // endregion

    // region Public variables
    /**
     * BottomSheet를 dismiss 할 경우 실행되는 람다식
     */
    var onDismissCallback: ReportHeaderCoachMarkLambda? = null

    /**
     * 표시할 유의항목
     */
    var abnormality: GFEAbnormality? = null
        set(value) {
            field = value
        }
    // endregion

    // region Private variables
    /**
     * 카메라 위치
     */
    var poseDirection: GFEPoseDirection = GFEPoseDirection.SIDE
        set(value) {
            field = value
        }
    // endregion

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes this fragment's theme to the dialog. The show listener expands the sheet and
        // blocks dragging when it appears.
        val dialog = BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(ExpandBottomSheetListener())
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be set here, before onViewCreated and RecyclerHeightLimiter read it. It is
        // inflated with the fragment's context rather than the given inflater, and is not attached
        // to container.
        binding = RecyclerHeaderBaseBinding.inflate(LayoutInflater.from(context), container, false)

        return binding.root
    }

    /**
     * BottomSheet가 닫힐 경우 실행할 작업 작성
     */
    override fun onDismiss(dialog: DialogInterface) {
        // super.onDismiss runs first, then the callback, if one is set.
        super.onDismiss(dialog)

        // BottomSheet가 닫힐 경우 실행되는 람다식 실행
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        abnormality?.let {
            // Cards are added in a fixed order: club absent, user position, accuracy, then swing
            // direction. With no flag set, the list stays empty but is still shown.
            val dataList = mutableListOf<AiReportAbnormalityItem>()

            if (it.isClubAbsent) {
                // 클럽이 감지되지 않을 경우 리스트에 표시할 데이터
                val title = getString(R.string.report_club_exposure_absent_item_title)
                val description = getString(R.string.report_club_exposure_absent_item_description)
                val item = AiReportAbnormalityItem(R.drawable.img_ai_alert_01, title, description)

                dataList.add(item)
            }

            if (it.isUserPositionWrong()) {
                // 사용자 위치가 잘못된 경우 리스트에 표시할 데이터
                val title = getString(R.string.report_user_middle_place_item_title)
                val description = getString(R.string.report_user_middle_place_item_description)
                val item = AiReportAbnormalityItem(R.drawable.img_ai_alert_02, title, description)

                dataList.add(item)
            }

            if (it.isAccuracyWrong()) {
                // 정확도가 낮은 경우 리스트에 표시할 데이터
                val title = getString(R.string.report_accuracy_wrong_item_title)
                val description = getString(R.string.report_accuracy_wrong_item_description)
                val item = AiReportAbnormalityItem(R.drawable.img_ai_alert_03, title, description)

                dataList.add(item)
            }

            if (it.isSuspectedWrongSwingDirection) {
                // 스윙 방향 오류가 의심될 경우 리스트에 표시할 데이터
                val icon = if (poseDirection == GFEPoseDirection.FRONT) R.drawable.img_ai_alert_04 else R.drawable.img_ai_alert_04_1
                val title = getString(R.string.report_direction_wrong_item_title)
                val directionResId = if (poseDirection == GFEPoseDirection.SIDE) R.string.tab_cam_side else R.string.tab_cam_front
                // The direction label fills the token of the description string.
                val description = TextFormats.replaceTokens(
                    getString(R.string.report_direction_wrong_item_description),
                    getString(directionResId)
                )

                val item = AiReportAbnormalityItem(icon, title, description)

                dataList.add(item)
            }

            // A new adapter is made each time the view is created, and submitList diffs the list
            // against an empty one.
            AbnormalityAdapter(AbnormalityAdapter.diffCallback).apply {
                submitList(dataList)
            }.also { adapter ->
                binding.swingAbnormalityBottomSheetRecyclerView.apply {
                    this.adapter = adapter
                    // Adds 24 dp above every card except the first.
                    addItemDecoration(TopSpacingDecoration())
                    layoutManager = LinearLayoutManager(context)
                }
            }
        } ?: run {
            // dismiss() does not stop this method, so the click listener and height limiter below
            // are still attached.
            dismiss()
        }

        binding.titleText.setOnClickListener(ClickHandler(this, 15))

        // The limiter caps the list height once the list has a non-zero height, then removes
        // itself.
        binding.swingAbnormalityBottomSheetRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            RecyclerHeightLimiter(
                binding.swingAbnormalityBottomSheetRecyclerView,
                this
            )
        )
    }
}
