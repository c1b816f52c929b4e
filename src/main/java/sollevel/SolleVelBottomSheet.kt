/*
 * Shows the problem list in a fully expanded, non-draggable bottom sheet and passes the position
 * of the tapped row to confirmCallback. The owner must set items, stepId, handedId and the
 * callbacks before the view is created. onViewCreated reads them once to fill the adapter, find
 * the initial selection and choose the header text. After the first layout,
 * BottomSheetLayoutListener caps the list height to fit the screen and scrolls the selected row
 * toward the centre, using this sheet's binding and adapter.
 */
package sollevel

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.RecyclerListBinding
import app.di.SpacingItemDecoration
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import app.text.TextFormats
import app.view2.makeGone
import app.view2.makeVisible
import app.support2.UiHelper

/**
 * 스윙 문제
 */
class SolleVelBottomSheet : BottomSheetDialogFragment() {

// Data

    val adapter = SolleVelAdapter(SolleVelAdapter.DIFF_CALLBACK)

    var confirmCallback: ((Int) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    var items: List<AiReportSolleVelListItem> = emptyList()
    lateinit var binding: RecyclerListBinding
    var stepId: GFEStepId = GFEStepId.NONE
    var handedId: GFEHandedId = GFEHandedId.RIGHT_HANDED

// 라이프 사이클

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The show listener casts the dialog to BottomSheetDialog, so this must stay a
        // BottomSheetDialog.
        dialog.setOnShowListener(BottomSheetShowListener())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the problem list layout its binding is made from (recycler_list is the coach's helpful-note list). The sheet's content lives in this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recycler_base, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Selecting a row only forwards its position, and nothing in this class dismisses the
        // sheet. This callback runs on whatever dismissal the owner or the user triggers.
        super.onDismiss(dialog)

        // Dialog 종료 콜백 처리
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.onProblemSelected = { position -> confirmCallback?.invoke(position) }
        adapter.setHandedId(handedId)
        adapter.submitList(items)

        // 바텀시트에 포커스를 맞출 아이템 위치를 확인
        if (items.any { it.isSelected }) {
            val selectItem = items.first { it.isSelected }
            // adapter 의 selectedPosition 설정
            val selectedId = selectItem.problemType.value
            // On the adapter's first submitList the list is applied at once, so currentList
            // already holds items. If several items are flagged, only the first counts. For
            // example, [A, B selected, C] gives 1, and no match gives -1.
            adapter.selectedPosition = adapter.currentList.indexOfFirst { it.problemType.value == selectedId }
        }

        // setup-recycler-view
        val recyclerView = binding.aiReportSolleVelProblemBottomSheetRecyclerView
        recyclerView.adapter = adapter
        // Keep this 8dp in step with the spacing that BottomSheetLayoutListener subtracts when it
        // centres the selected row.
        val spacing = UiHelper.dpToPx(8f, recyclerView.context)
        recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
        // BottomSheetLayoutListener casts this layout manager to LinearLayoutManager.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // 텍스트 설정
        val id = stepId
        val textDescription = binding.aiReportSolleVelProblemBottomSheetDescription
        val textMsg = binding.textEmpty
        if (id == GFEStepId.NONE) {
            textMsg.text = getString(R.string.ai_report_swing_problem_title)
            textDescription.makeVisible()
        } else {
            val stepString = getString(TextFormats.getStepStringId(id))
            val messageFormat = getString(R.string.ai_report_predict_result_selecttarget_message)
            textMsg.text = TextFormats.replaceTokens(messageFormat, stepString)
            textDescription.makeGone()
        }

        // 레이아웃 설정이 완료되면 바텀시트 크기 조정
        val listener = BottomSheetLayoutListener(recyclerView, this)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
