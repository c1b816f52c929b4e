/*
 * Shows a bottom sheet of radio rows for picking a mode. The first child of the selection
 * container is a custom row that reports -1. Each later GFSelection child is titled from a fixed
 * list of seven localized strings and reports its zero-based position through onSelected. The row
 * matching selectedMode's ordinal is checked when the sheet is set up, and the custom row is
 * checked when there is no match. Callers set selectedMode and onSelected before setupContent
 * reads them.
 */
package app.nickname

import android.view.View
import android.widget.LinearLayout
import app.level.AvgStrokeLevel
import app.sheet.NoButtonSheet
import app.ui.component.GFSelectionType
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSelection
import kr.co.jaltabex.zenlevik.R

/**
 * 선택 시트 다이얼로그
 */
class ChoiceSheetDialog : NoButtonSheet() {

    private val titleId = R.string.club__string_select_club_types
    private val subtitleId = R.string.setting_difficulty_select_level

    // 선택된 레벨
    var selectedMode: AvgStrokeLevel? = null

    // 선택 리스너
    var onSelected: (Int) -> Unit = {}

    override val contentView: View by lazy {
        View.inflate(context, R.layout.dialog_zenlevik_diff_sheet, null)
    }

    /**
     * The title slot shows the string held in subtitleId, and the message slot shows titleId.
     */
    override fun getTitleResId() = subtitleId

    override fun getMessageResId() = titleId

    override fun setupContent() {
        val choices = listOf(
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_custom_short, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_custom_little_short, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_custom_perfect, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_custom_little_long, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_custom_long, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_custom_little_straight, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.setting_custom_straight, null),
        )

        // 뷰 초기화
        val container = contentView.findViewById<LinearLayout>(R.id.llSelectionItemRoot)
        val gfComponent = container.getChildAt(0) as? GFSelection

        // Child index + 1 is paired with choices[index], so child 1 gets the first string and
        // reports 0. On the last pass getChildAt is past the end and returns null, which the safe
        // cast skips.
        repeat(container.childCount) { index ->
            val view = container.getChildAt(index + 1)
            (view as? GFSelection)?.apply {
                setTitle(choices[index])
                setSelectionType(GFSelectionType.LARGE_RADIO)
                setSelectionColor(R.color.selection_color)
                setPressed { onSelected(index) }
            }
        }

        gfComponent?.apply {
            setTitle(getString(R.string.setting_difficulty_custom))
            setSelectionType(GFSelectionType.LARGE_RADIO)
            setSelectionColor(R.color.selection_color)
            setPressed {
                // -1 keeps the custom row apart from every labelled row, whose indices start at 0.
                onSelected(-1)
            }
        }

        // 선택된 항목을 표시할 수 없으면 첫 번째 항목을 선택
        val selectedView = selectedMode?.let { container.getChildAt(it.ordinal + 1) as? GFSelection }
        // ordinal + 1 skips the custom row at child 0, so ordinal 0 checks child 1. A null
        // selectedMode or a child that is not a GFSelection falls back to the custom row.
        if (selectedView != null) {
            selectedView.setIsChecked(true)
        } else {
            gfComponent?.setIsChecked(true)
        }
    }
}
