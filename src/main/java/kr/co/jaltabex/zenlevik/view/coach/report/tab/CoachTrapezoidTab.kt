package kr.co.jaltabex.zenlevik.view.coach.report.tab

import app.coach.tab.TabSelectedAction
import app.support2.viewDpToPx

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.BaseBindingView
import app.coach.tab.CoachTabItemView
import app.databinding.AbstractScrollableRowBinding
import kr.co.jaltabex.zenlevik.R
import app.tab2.GFTabComponent as TabComponent
import app.support2.UiHelper.Companion.viewDpToPx
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible

class CoachTrapezoidTab constructor(context: Context, attrs: AttributeSet?) : BaseBindingView<AbstractScrollableRowBinding>(context, attrs) {

    override val layoutResourceId: Int
        get() = R.layout.view_coach_trapezoid_tab

    private val tabs = ArrayList<CoachTabItemView>()

    init {
        initBinding()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 탭 레이아웃이 아직 보이지 않을 때만 탭 너비를 다시 계산
        if (binding.coachTrapezoidTabLayout.visibility == View.VISIBLE) return

        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (parentWidth < 0 || tabs.isEmpty()) return
        else {
            // 사다리꼴 경계면 보정값
            val ANGLE_COMPENSATION = viewDpToPx(12f)

            //가로 넓이가 512dp 이상일 경우 512dp로 고정
            val MAX_TAB_WIDTH = viewDpToPx(512f)
            val width = if (parentWidth > MAX_TAB_WIDTH) MAX_TAB_WIDTH else parentWidth


            // Tabs that already fill the width keep their natural sizes; only a shortfall is
            // spread evenly.
            if (tabs.sumOfMeasuredWidth() < width) {
                //탭 너비의 합이 가로 넓이보다 작은 경우 가로 넓이를 채울 수 있게 Tab 너비를 맞춘다.
                val totalWidth = width + ANGLE_COMPENSATION
                // Integer division drops the remainder, so the tabs may total up to size-1 pixels
                // less than totalWidth.
                val componentWidth = totalWidth / tabs.size

                tabs.forEachIndexed { index, iv ->
                    if (index == tabs.lastIndex) {
                        iv.setTabTitleWidth(componentWidth)
                    } else {
                        iv.setTabTitleWidth(componentWidth)
                    }
                }

                //새로운 크기만큼 자식의 사이즈를 다시 측정되도록 설정
                binding.coachTrapezoidTabLayout.makeVisible()
                // Children were measured with their old widths, so a new layout pass is needed to
                // apply setTabTitleWidth.
                requestLayout()
            } else {
                binding.coachTrapezoidTabLayout.makeVisible()
            }
        }
    }

    // 탭들의 측정된 너비 합
    private fun List<CoachTabItemView>.sumOfMeasuredWidth(): Int {
        return sumOf { it.measuredWidth }
    }

    fun setActiveStatusTab(index: Int) {
        tabs.forEachIndexed { currentIndex: Int, iv: CoachTabItemView ->
            val isSelected = currentIndex == index

            // 선택된 탭 바로 다음 탭(첫 탭 제외)
            val isLeftActive = currentIndex != 0 && currentIndex == index + 1
            //apply UI
            iv.applyState(isSelected, isLeftActive)
        }
    }

    fun setTab(vararg tabComponent: TabComponent) {

        // Clearing views and list together keeps tabs indexes aligned with the layout's children.
        binding.coachTrapezoidTabLayout.removeAllViews()
        tabs.clear()

        tabComponent.forEachIndexed { index, component ->

            // End Divider 설정 조건
            val isTrailing = index == tabComponent.size - 1

            // Start Divider 설정 조건
            val isLeading = index == 0

            // Divider 설정
            val iv = createTab(index, isLeading, isTrailing, component)

            tabs.add(iv)
            iv.id = View.generateViewId()

            binding.coachTrapezoidTabLayout.addView(iv)
        }

        // The first tab starts selected after every rebuild.
        setActiveStatusTab(0)
    }

    fun clickTab(index: Int) {
        // Out-of-range indexes are ignored; negative ones are not checked.
        if (index >= tabs.size) return

        tabs[index].performClick()
    }

    private fun createTab(index: Int, leading: Boolean, trailing: Boolean, tabComponent: TabComponent): CoachTabItemView {

        val title = tabComponent.title

        return CoachTabItemView(context, null).apply {

            //set appearance
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            // The captured index ties each tab to its position at creation, so tabs must be
            // rebuilt through setTab if the order changes. A press selects the tab, scrolls it into
            // view and runs the tab's own action.
            onPressed = TabSelectedAction(this@CoachTrapezoidTab, index, this, tabComponent)

            // 초기 설정
            if (leading) applyState(true, false)

            // 타이틀 및 아이콘 설정
            binding.apply {
                labelText.text = title

                val startIcon = iconImage
                val startView = leftDivider
                // Only the first tab shows the start view; the rest show an icon where they join
                // the previous tab.
                if (leading) {
                    startView.makeVisible()
                    startIcon.makeInvisible()
                } else {
                    startView.makeInvisible()
                    startIcon.makeVisible()
                }

                val endView = rightDivider
                // Only the last tab keeps an end view; others drop it entirely so no gap is
                // reserved.
                if(trailing) endView.makeVisible()
                else endView.makeGone()
            }
        }
    }
}
