/*
 * Updates the club selector in the activity's binding each time a club type is emitted. NONE
 * deselects the container, hides the club icon and sets the generic club text. DRIVER shows the
 * driver icon and text, and every other type falls back to the iron icon and text.
 */
package app.jalvira.video

import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class ClubTypeCollector(private val jalviRaVideoAnalysisActivity: JalviRaVideoAnalysisActivity): FlowCollector<GFEClubType> {
    override suspend fun emit(value: GFEClubType): Unit = with(jalviRaVideoAnalysisActivity.binding) {
        clubContainer.isSelected = value != GFEClubType.NONE

        clubLabel.apply {
            with(jalviRaVideoClubIcon) {
                if (value == GFEClubType.NONE) {
                    makeGone()
                    setText(R.string.club)
                } else {
                    makeVisible()
                    // Every non-NONE value other than DRIVER maps to the iron resources, both here
                    // and in setText below.
                    setBackgroundResource(
                        if (value == GFEClubType.DRIVER)
                            R.drawable.icon_swing_analysis_driver
                        else
                            R.drawable.icon_swing_analysis_iron
                    )

                    setText(
                        if (value == GFEClubType.DRIVER)
                            R.string.driver
                        else
                            R.string.iron
                    )
                }
            }
        }
    }
}
