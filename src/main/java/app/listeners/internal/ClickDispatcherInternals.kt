package app.listeners.internal

import android.view.View
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import app.jalvira.video.ClubAndPoseClickListener
import app.jalvira.video.ClubClickListener
import app.jalvira.video.HandedClickListener
import jalvira.SelectorMenuType
import app.jalvira.video.ViewActionClickListener
import app.support2.UiHelper
import app.view2.makeVisible
import app.view2.setMirrored
import app.view2.setThrottledClickListener

// The last branch of app.listeners.ClickDispatcher (its `else`): the load-video screen's selector
// menu (pose, club and hand rows with their icons, contents and slide-in animator). The screen in
// the tree (JalviRaVideoAnalysisActivity, layout activity_load_swing_vdeo_analysis) has none of the
// menu's views or members it calls, and nothing creates the dispatcher with a SelectorMenuType, so
// it stands here unchanged, outside the build.
class ClickDispatcherInternals(
    @JvmField val action: Int,
    @JvmField val owner: Any?,
    @JvmField val binding: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            else -> {
                val self = owner as JalviRaVideoAnalysisActivity
                val menuType = binding as SelectorMenuType
                when (menuType) {
                    SelectorMenuType.POSE -> {
                        val poseValue = self.jalviRaViewModel.poseDirection.state.value
                        val menuBinding = self.getBinding()
                        val secondPose = menuBinding.jalviRaVideoSelectorMenuSecondContainer
                        val firstPose = menuBinding.jalviRaVideoSelectorMenuFirstContainer
                        // Directions other than FRONT or BACK leave both options unselected
                        // instead of guessing a default.
                        when (poseValue) {
                            GFEPoseDirection.FRONT -> {
                                firstPose.setSelected(true)
                                secondPose.setSelected(false)
                            }

                            GFEPoseDirection.BACK -> {
                                firstPose.setSelected(false)
                                secondPose.setSelected(true)
                            }

                            else -> {
                                firstPose.setSelected(false)
                                secondPose.setSelected(false)
                            }
                        }
                        self.updateHandedIcons(self.jalviRaViewModel.handedId.state.value)
                        self.updateSelectorMenuContent(
                            2131231724,
                            2132017910,
                            2131231723,
                            2132017806,
                        )
                    }

                    SelectorMenuType.CLUB -> {
                        val clubTypeValue = self.jalviRaViewModel.clubType.state.value
                        val menuBinding = self.getBinding()
                        val secondClub = menuBinding.jalviRaVideoSelectorMenuSecondContainer
                        val firstClub = menuBinding.jalviRaVideoSelectorMenuFirstContainer
                        // Club types other than IRON or DRIVER leave both options unselected.
                        when (clubTypeValue) {
                            GFEClubType.IRON -> {
                                firstClub.setSelected(true)
                                secondClub.setSelected(false)
                            }

                            GFEClubType.DRIVER -> {
                                firstClub.setSelected(false)
                                secondClub.setSelected(true)
                            }

                            else -> {
                                firstClub.setSelected(false)
                                secondClub.setSelected(false)
                            }
                        }
                        self.updateHandedIcons(self.jalviRaViewModel.handedId.state.value)
                        self.updateSelectorMenuContent(
                            2131231722,
                            2132018101,
                            2131231721,
                            2132017805,
                        )
                    }

                    // Icons are unmirrored first so leftover mirroring from an earlier state
                    // cannot flip the handed artwork.
                    SelectorMenuType.HANDED -> {
                        val menuBinding = self.getBinding()
                        menuBinding.jalviRaVideoSelectorMenuFirstIcon.setMirrored(false)
                        menuBinding.jalviRaVideoSelectorMenuSecondIcon.setMirrored(false)
                        // The handed icon pair depends on pose direction; only FRONT picks the
                        // first pair, BACK and any other value fall to the second.
                        if (self.jalviRaViewModel.poseDirection.state.value == GFEPoseDirection.FRONT) {
                            self.updateSelectorMenuContent(2131231599, 2132018130, 2131231600, 2132019756)
                        } else {
                            self.updateSelectorMenuContent(2131231635, 2132018130, 2131231636, 2132019756)
                        }
                        val handedValue = self.jalviRaViewModel.handedId.state.value
                        val handedBinding = self.getBinding()
                        // Exactly one container is selected: the first only for LEFT_HANDED, the
                        // second for every other value, including an unset one.
                        handedBinding.jalviRaVideoSelectorMenuFirstContainer.setSelected(
                            handedValue == GFEHandedId.LEFT_HANDED
                        )
                        handedBinding.jalviRaVideoSelectorMenuSecondContainer.setSelected(
                            handedValue != GFEHandedId.LEFT_HANDED
                        )
                    }
                }

                (self.selectorMenuAnimatorLazy.value as ValueAnimator).start()

                val containerBinding = self.getBinding()
                val secondContainer = containerBinding.jalviRaVideoSelectorMenuSecondContainer
                val firstContainer = containerBinding.jalviRaVideoSelectorMenuFirstContainer

                // Listeners are rebound on every open because the same two containers serve all
                // three menus; without this, a container would keep the handler of whichever menu
                // was shown before.
                when (menuType) {
                    SelectorMenuType.POSE -> {
                        firstContainer.setThrottledClickListener(1000L, ClubAndPoseClickListener(self, 3))
                        secondContainer.setThrottledClickListener(1000L, ViewActionClickListener(self, 3))
                    }

                    SelectorMenuType.CLUB -> {
                        val contentBinding = self.getBinding()
                        contentBinding.jalviRaVideoSelectorMenuFirstContent.makeVisible()
                        contentBinding.jalviRaVideoSelectorMenuSecondContent.makeVisible()

                        // 36 dp converted for the current display density, e.g. 108 px at a
                        // density of 3.0; both icons get the same size so the two club options
                        // stay square and matched.
                        val facePadding = UiHelper.intDpToPx(36, self)

                        val iconBinding = self.getBinding()
                        iconBinding.jalviRaVideoSelectorMenuFirstIcon.apply {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.width = facePadding
                            params.height = facePadding
                            // Reassigning layoutParams is what makes the view request a new
                            // layout; changing width and height on the params alone would not
                            // resize the icon.
                            layoutParams = params
                        }

                        iconBinding.jalviRaVideoSelectorMenuSecondIcon.apply {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.width = facePadding
                            params.height = facePadding
                            layoutParams = params
                        }

                        firstContainer.setThrottledClickListener(1000L, ViewActionClickListener(self, 0))
                        secondContainer.setThrottledClickListener(1000L, ClubClickListener(self, 0))
                    }

                    SelectorMenuType.HANDED -> {
                        firstContainer.setThrottledClickListener(1000L, HandedClickListener(self, 0))
                        secondContainer.setThrottledClickListener(1000L, ClubAndPoseClickListener(self, 1))
                    }
                }
            }

        }
    }
}
