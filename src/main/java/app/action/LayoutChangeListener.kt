package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.view.View
import androidx.media3.ui.PlayerControlView
import app.layout.AdaptiveLayoutHelper
import app.layout.AdaptiveLayoutRefresher
import app.layout.AdaptiveLayoutUpdater
import aireport.ixrato.IxraToFragment
import app.support2.viewIntDpToPx
import app.view2.applyRoiScale
import kotlin.math.max
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class LayoutChangeListener(private val target: Any, private val action: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (action) {
            0 -> {
                with(target as AiReportFullSwingFragment) {
                    if (proViewingRoi.isInit()) {
                        applyRoiScale(binding.aiReportFullSwingProVideoImageView, proViewingRoi, 1.0f)
                    }
                }
            }
            1 -> {
                with(target as PlayerControlView) {
                    // Only a size change counts. A pure move with the same width and height does
                    // not reposition the settings window.
                    val wasResized = (right - left != oldRight - oldLeft)
                        || (bottom - top != oldBottom - oldTop)
                    val settingsMenuInstance = settingsWindow
                    if (wasResized && settingsMenuInstance.isShowing) {
                        updateSettingsWindowSize()
                        // The window is anchored above the view's right edge. The negative y
                        // offset places it above the view, separated by the margin.
                        settingsMenuInstance.update(
                            view,
                            width - settingsMenuInstance.width - settingsWindowMargin,
                            -settingsMenuInstance.height - settingsWindowMargin,
                            -1,
                            -1,
                        )
                    }
                }
            }
            2 -> {
                with(target as AdaptiveLayoutHelper) {
                    // The padding is removed so that only the space the panels can actually use is
                    // compared.
                    val availableWidth = container.width - container.paddingLeft - container.paddingRight
                    val availableHeight = container.height - container.paddingBottom - container.paddingTop

                    val leftW = AdaptiveLayoutHelper.measureWidth(leftPanel) -
                        (leftPanel?.let { it.paddingLeft + it.paddingRight } ?: 0)
                    val leftH = (leftPanel?.let { AdaptiveLayoutHelper.getHeightWithMargins(it) } ?: 0) -
                        (leftPanel?.let { it.paddingTop + it.paddingBottom } ?: 0)

                    val headerW = AdaptiveLayoutHelper.measureWidth(headerView)
                    val footerW = AdaptiveLayoutHelper.measureWidth(footerView)
                    val requiredWidth = max(leftW, headerW + footerW)
                    val bottomBarH = bottomBar?.let { AdaptiveLayoutHelper.getHeightWithMargins(it) } ?: 0
                    // The bottom bar height is counted twice, in addition to the left panel's
                    // height.
                    val requiredHeight = bottomBarH * 2 + leftH

                    // Compact mode is used when the controls no longer fit into the container.
                    val shouldBeCompact = availableWidth <= requiredWidth || availableHeight <= requiredHeight

                    // An update is posted only when the mode flips. Posting on every layout pass
                    // would cause repeated relayouts.
                    if (isCompact != shouldBeCompact) {
                        isCompact = shouldBeCompact
                        view.post(AdaptiveLayoutUpdater(this, 0))
                    }

                    val wasResized = (right - left) != (oldRight - oldLeft)
                    // In full mode, a width change alone triggers a refresh. A height-only change
                    // does not.
                    if (!isCompact && wasResized) {
                        view.post(AdaptiveLayoutRefresher(this, 0))
                    }
                }
            }
            3 -> {
                with(target as IxraToFragment) {
                    if (userViewingRoi.isInit()) {
                        applyRoiScale(binding.ixraToUserVideoImageView, userViewingRoi, userVideoScale)
                    }
                }
            }
            else -> {
                with(target as ValriTixActivity) {
                    with(binding) {
                        swingVideoAnimView!!.let {
                            // The view is placed 50 dp below the top of the laid-out view.
                            it.y = top.toFloat() + it.viewIntDpToPx(50)
                            it.requestLayout()
                        }
                    }
                }
            }
        }
    }
}
