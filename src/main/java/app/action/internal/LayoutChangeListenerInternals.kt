/*
 * Reacts to layout changes of a view according to the action number: 1 moves the player controls'
 * open settings popup after a resize, 2 switches an adaptive controls layout between compact and
 * full and refreshes it, and 3 reapplies a region-of-interest scale to the user video image.
 * Layout work in action 2 is posted to the view rather than run inside the callback. Any other
 * action number does nothing.
 */
package app.action.internal

import android.view.View
import androidx.media3.ui.PlayerControlView
import app.layout.AdaptiveLayoutHelper
import app.layout.AdaptiveLayoutRefresher
import app.layout.AdaptiveLayoutUpdater
import aireport.ixrato.IxraToFragment
import app.view2.applyRoiScale
import kotlin.math.max

// Kinds of app.action.LayoutChangeListener that stay out of the build: 1 and 2 are media3 UI
// internals (the player controls' settings window and their layout manager, private members under
// other names), 3 reads a region of interest and scale that the rhythm tab does not hold; nothing
// in the app creates them.
class LayoutChangeListenerInternals(private val target: Any, private val action: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (action) {
            1 -> {
                with(target as PlayerControlView) {
                    // Only a change in size counts, so a move that keeps the same width and height
                    // leaves the popup where it is.
                    val wasResized = (right - left != oldRight - oldLeft)
                        || (bottom - top != oldBottom - oldTop)
                    val settingsMenuInstance = settingsWindow
                    if (wasResized && settingsMenuInstance.isShowing) {
                        // Resizes first, so the offsets below use the popup's new width and
                        // height.
                        updateSettingsWindowSize()
                        // Anchors the popup at the view's right edge, lifted above it by its own
                        // height plus the margin; -1 keeps the current width and height.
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
                    val availableWidth = container.width - container.paddingLeft - container.paddingRight
                    val availableHeight = container.height - container.paddingBottom - container.paddingTop

                    val leftW = AdaptiveLayoutHelper.measureWidth(leftPanel) -
                        (leftPanel?.let { it.paddingLeft + it.paddingRight } ?: 0)
                    val leftH = (leftPanel?.let { AdaptiveLayoutHelper.getHeightWithMargins(it) } ?: 0) -
                        (leftPanel?.let { it.paddingTop + it.paddingBottom } ?: 0)

                    val headerW = AdaptiveLayoutHelper.measureWidth(headerView)
                    val footerW = AdaptiveLayoutHelper.measureWidth(footerView)
                    // The width must fit the wider of the left panel and the header and footer
                    // side by side.
                    val requiredWidth = max(leftW, headerW + footerW)
                    val bottomBarH = bottomBar?.let { AdaptiveLayoutHelper.getHeightWithMargins(it) } ?: 0
                    // The bottom bar counts twice, so a 48 px bar and a 200 px left panel need
                    // more than 296 px of height to stay out of compact mode.
                    val requiredHeight = bottomBarH * 2 + leftH

                    // Compact mode is used when the controls no longer fit into the container.
                    val shouldBeCompact = availableWidth <= requiredWidth || availableHeight <= requiredHeight

                    // Only a flip of the mode posts an update, so repeated layouts with the same
                    // fit post nothing.
                    if (isCompact != shouldBeCompact) {
                        isCompact = shouldBeCompact
                        view.post(AdaptiveLayoutUpdater(this, 0))
                    }

                    val wasResized = (right - left) != (oldRight - oldLeft)
                    if (!isCompact && wasResized) {
                        view.post(AdaptiveLayoutRefresher(this, 0))
                    }
                }
            }
            3 -> {
                with(target as IxraToFragment) {
                    // Scaling waits until the region of interest is initialised.
                    if (userViewingRoi.isInit()) {
                        applyRoiScale(binding.ixraToUserVideoImageView, userViewingRoi, userVideoScale)
                    }
                }
            }
        }
    }
}
