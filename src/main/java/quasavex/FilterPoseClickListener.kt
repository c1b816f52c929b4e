/*
 * Handles the pose buttons and the reset button of the filter view, with mode choosing the action.
 * Mode 0 selects the front direction, mode 1 clears the direction, and any other mode resets
 * direction, club and date range together.
 */
package quasavex

import android.view.View
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView

class FilterPoseClickListener(
    private val filterView: QuasaVexFilterView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                filterView.selectDirection(GFEPoseDirection.FRONT)
            }

            1 -> {
                filterView.selectDirection(GFEPoseDirection.NONE)
            }

            else -> {
                // 1. 자세(포즈) 초기화
                filterView.selectDirection(GFEPoseDirection.NONE)

                // 2. 클럽 종류 초기화
                filterView.selectClub(GFEClubType.NONE)

                // 3. 시간 필터 초기화 (시작, 종료 시간 0으로 설정)
                filterView.setDateRange(startEpoch = 0L, endEpoch = 0L)
            }
        }
    }
}
