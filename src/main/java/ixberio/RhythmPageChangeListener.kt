/*
 * Writes each page the pager selects into the fragment's shared index state, which the fragment
 * also collects to move the pager.
 */
package ixberio

import androidx.viewpager2.widget.ViewPager2

class RhythmPageChangeListener(private val fragment: PracticeIxraToReportDetailFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // 현재 선택된 인덱스를 ViewModel에 업데이트
        fragment.indexViewModel.mutableState.value = position
    }
}
