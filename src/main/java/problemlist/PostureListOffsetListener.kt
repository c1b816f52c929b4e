/*
 * Fades the collapsing header's icon, title and subtitle as the app bar scrolls, and shows the
 * centred toolbar title only when the header is fully collapsed.
 */
package problemlist

import com.google.android.material.appbar.AppBarLayout
import app.view2.makeGone
import app.view2.makeVisible
import app.databinding.CardItemBaseBinding
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity

internal class PostureListOffsetListener(
    private val activity: PracticePostureListActivity
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 down to -totalScrollRange, giving 0 when expanded and 1 when
        // collapsed. For example, a range of 200 and an offset of -50 give 0.25 and an alpha of
        // 0.75.
        val scaledOffset = verticalOffset / -totalScrollRange.toFloat()
        val invertedOffset = 1.0f - scaledOffset

        activity.binding.run {
            icon.alpha              = invertedOffset
            subtitleText.alpha    = invertedOffset
            titleText.alpha       = invertedOffset
        }
        // The toolbar title is only shown once the header is fully collapsed
        if (scaledOffset == 1.0f) {
            (activity.binding.navigation.binding as CardItemBaseBinding).gfNavigationTopCenterText.makeVisible()
        } else {
            (activity.binding.navigation.binding as CardItemBaseBinding).gfNavigationTopCenterText.makeGone()
        }
    }
}
