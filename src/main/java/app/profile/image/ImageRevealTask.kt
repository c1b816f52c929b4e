/*
 * Computes a horizontal scroll target for the image list, posts it to the scroll view as a
 * ScrollTask, then fires the image's click listener.
 */
package app.profile.image

import android.content.res.Resources

import app.pro.model.ProProfileImage
import app.support2.UiHelper.Companion.intDpToPx
import app.support2.viewIntDpToPx
import kr.co.jaltabex.zenlevik.view.pro_setting.main.image_list.ProProfileImageListView

class ImageRevealTask(
    private val view: ProfileImageView,
    private val listView: ProProfileImageListView,
    private val alignStart: Boolean,
    private val image: ProProfileImage
) : Runnable {
    override fun run() {
        val left = view.left
        val right = left + view.width
        val scrollView = listView.binding.proProfileImageListScrollView
        // The visible width is capped at 512dp.
        val screenWidthPx = minOf(Resources.getSystem().displayMetrics.widthPixels, intDpToPx(512, listView.context))
        // With alignStart the list scrolls to 0; otherwise, for example, right 400px, capped width
        // 1080px and 40dp as 120px give 400 - 540 - 120 = -260.
        val newScrollTo = if (alignStart) 0 else right - screenWidthPx / 2 - listView.viewIntDpToPx(40)
        val scrollTask = ScrollTask(scrollView, newScrollTo)
        scrollView.post(scrollTask)
        image.onClickListener.invoke()
    }
}
