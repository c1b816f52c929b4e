/*
 * Fades the guide screen's action image and subtitle as the app bar collapses, and shows the
 * navigation's center title only at full collapse, on every offset change.
 */
package ui.ixrato.guide

import app.view2.makeGone
import app.view2.makeVisible
import com.google.android.material.appbar.AppBarLayout
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity

class RhythmGuideAppBarListener(private val activity: PracticeIxraToGuideActivity) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset runs from 0 when expanded down to minus the scroll range, so seekPos runs
        // from 0 to 1; for example, offset -150 with range 300 gives seekPos 0.5 and alpha 0.5.
        val seekPos = verticalOffset / -appBarLayout.totalScrollRange.toFloat()
        val realAlpha = 1 - seekPos

        activity.binding.actionImage.alpha = realAlpha
        activity.binding.subtitleText.alpha = realAlpha

        // The title is shown only while the app bar is fully collapsed
        if (seekPos == 1.0f)
            activity.binding.navigation.binding.gfNavigationTopCenterText.makeVisible()
        else
            activity.binding.navigation.binding.gfNavigationTopCenterText.makeGone()
    }
}
