/*
 * Shows a bottom sheet of radio rows for picking a lie. Child 0 of the container is a custom row
 * that reports -1. Each later GFSelection child is titled from six localized strings taken in
 * reverse order and reports its zero-based position through onSelected. The row at selectedLie's
 * ordinal + 1 is checked at setup, and the custom row is checked when there is no match.
 */
package app.nickname

import android.view.View
import android.widget.LinearLayout
import app.sheet.NoButtonSheet
import app.ui.component.GFSelectionType
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSelection
import ui.level.ExpYearsLevel
import kr.co.jaltabex.zenlevik.R

/**
 * 선택 시트 다이얼로그
 */
class RadioSheetDialog : NoButtonSheet() {

    private val titleId = R.string.video_m_title_describe_pick_short
    private val subtitleId = R.string.setting_difficulty_select_level

    // 선택된 레벨
    var selectedLie: ExpYearsLevel? = null

    // 선택 리스너
    var onSelected: (Int) -> Unit = {}

    override val contentView: View by lazy {
        View.inflate(context, R.layout.dialog_zenlevik_exp_sheet, null)
    }

    override fun getTitleResId() = subtitleId

    override fun getMessageResId() = titleId

    override fun setupContent() {
        val titles = listOf(
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_lie_flat, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_lie_down_1, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_lie_down_2, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_lie_up_1, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_lie_up_2, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_lie_up_3, null),
        )

        // 뷰 초기화
        val container = contentView.findViewById<LinearLayout>(R.id.llSelectionItemRoot)
        val gfComponent = container.getChildAt(0) as? GFSelection

        // Child index + 1 is read, so the last pass is past the end and returns null, which the
        // safe cast skips.
        repeat(container.childCount) { index ->
            val view = container.getChildAt(index + 1)
            (view as? GFSelection)?.apply {
                // Titles come from the end of the list, so index 0 (child 1) shows the last title
                // and index 5 shows the first. The reported index is still the row position, not
                // the title's place in the list.
                setTitle(titles[titles.size - index - 1])
                setSelectionType(GFSelectionType.LARGE_RADIO)
                setSelectionColor(R.color.selection_color)
                setPressed {
                    onSelected(index)
                }
            }
        }

        gfComponent?.apply {
            setTitle(getString(R.string.setting_difficulty_custom))
            setSelectionType(GFSelectionType.LARGE_RADIO)
            setSelectionColor(R.color.selection_color)
            // -1 keeps the custom row apart from the labelled rows, which start at 0.
            setPressed { onSelected(-1) }
        }

        // 선택된 항목을 표시할 수 없으면 첫 번째 항목을 선택
        val selectedView = selectedLie?.let { container.getChildAt(it.ordinal + 1) as? GFSelection }
        // ordinal + 1 skips the custom row at child 0. A null selectedLie or a child that is not a
        // GFSelection falls back to the custom row.
        if (selectedView != null) {
            selectedView.setIsChecked(true)
        } else {
            gfComponent?.setIsChecked(true)
        }
    }
}
