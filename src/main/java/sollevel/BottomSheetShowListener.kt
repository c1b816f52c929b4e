package sollevel

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.co.jaltabex.zenlevik.R
import app.view2.setBottomShadow

/**
 * 바텀시트 레이아웃 설정
 * - 그림자 표시
 * - 바텀시트 동작 설정
 */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    /**
     * Assumes the dialog is a BottomSheetDialog; SolleVelBottomSheet.onCreateDialog always
     * supplies one.
     */
    override fun onShow(dialog: DialogInterface) {
        // 바텀시트 대화상자 얻기
        val bottomSheetDialog = dialog as BottomSheetDialog

        // DesignLib 에서 이 Id 를 사용하므로 여기서 사용
        val bottomSheetView = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheetView != null) {
            // Assigns the params back to the view, which makes it apply its current layout params
            // again.
            bottomSheetView.layoutParams = bottomSheetView.layoutParams

            // 바텀시트에 그림자 표시
            bottomSheetView.setBottomShadow()

            // Opens the sheet fully expanded when shown, setting the remaining behaviour flags
            // through the behaviour's own members.
            val behavior = BottomSheetBehavior.from(bottomSheetView)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }
    }
}
