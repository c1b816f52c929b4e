/*
 * Bottom sheet with two radio lists for one on/off choice: the origin list stands for true and the
 * labeled list for false. A tap moves a local selection to the tapped list and clears the other
 * one. The OK button calls onChanged only when that choice differs from isChecked, and it
 * dismisses the sheet either way. isChecked must be set before setupContent, because it seeds both
 * radios and the local state.
 */
package app.nickname

import android.view.View
import app.sheet.DefaultButtonSheet
import app.ui.component.ListComponent
import app.ui.component.ListStyle
import app.ui.component.RadioComponent
import kr.co.jaltabex.zenlevik.util.ui.gf.GFList
import kr.co.jaltabex.zenlevik.R

class ListChoiceDialog : DefaultButtonSheet() {

    private val titleId = R.string.note_content_m_toast_short_shot_touch
    private val subtitleId = R.string.common_double_touch_pick_sh

    var isChecked = false
    var onChanged: (Boolean) -> Unit = {}

    override val contentView: View by lazy {
        View.inflate(context, R.layout.dialog_zenlevik_checkable_item, null)
    }

    override fun getTitleResId() = subtitleId

    override fun getMessageResId() = titleId

    override fun setupContent() {
        val originShotList = contentView.findViewById<GFList>(R.id.list_origin_shot)
        val labeledShotList = contentView.findViewById<GFList>(R.id.list_labeled_shot)

        // Holds the choice made in this sheet. It starts as isChecked, and only a
        // tap on one of the lists changes it.
        var selectedState: Boolean = isChecked

        labeledShotList.apply {
            setListComponent(
                ListComponent(
                    titleResId = R.string.common_single_use_pick_sh,
                    gfListType = RadioComponent(selected = !isChecked),
                    hasLine = true,
                    onClickListener = {
                        if (!isSelected) {
                            // A tap on a row that is already selected does nothing. Otherwise this
                            // list takes the selection, records false and clears the origin list.
                            isSelected = true
                            selectedState = false
                            originShotList.setCurrentSelected(false)
                        }        // 상태 변경
                    }
                )
            )
        }

        originShotList.setListComponent(
            ListComponent(
                titleResId = R.string.d_nav_title_setting_video_double_touch_auto,
                gfListType = RadioComponent(selected = isChecked),
                hasLine = true,
                onClickListener = {
                    if (!originShotList.isSelected) {
                        originShotList.isSelected = true
                        // True marks the origin list as the choice.
                        selectedState = true
                        labeledShotList.setCurrentSelected(false)
                    }
                }
            )
        )

        // 버튼 제목 변경
        setButtonTitle(R.string.common_ok)

        // 하단 버튼 리스너
        setButtonClickListener {
            // Comparing with isChecked means that confirming an unchanged choice only closes the
            // sheet.
            if (isChecked == selectedState) {
                dismiss()
            } else {
                onChanged(selectedState)
                dismiss()
            }
        }
    }
}
