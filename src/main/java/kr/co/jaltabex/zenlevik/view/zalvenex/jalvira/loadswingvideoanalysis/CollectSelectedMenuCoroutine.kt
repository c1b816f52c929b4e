/*
 * Each selectedMenu emission gives the menu view a circular background and a click listener
 * throttled to 1000 ms. The emitted value itself is unused.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis

import app.databinding.VideoAdBinding
import kr.co.jaltabex.zenlevik.R
import app.view2.setThrottledClickListener

internal suspend fun collectSelectedMenu(activity: JalviRaVideoAnalysisActivity) {
    activity.jalviRaViewModel.selectedMenu.collect {
        (activity.binding as VideoAdBinding).tvJalviRaMenu.apply {
            setBackgroundResource(R.drawable.background_circle)
            setThrottledClickListener(1000L) { activity.onJalviRaMenuClick() }
        }
    }
}
