/*
 * Marks the image at index active, then posts an ImageRevealTask to the image view so scrolling
 * and the click callback run on a later message.
 */
package app.profile.image

import app.pro.model.ProProfileImage
import kr.co.jaltabex.zenlevik.view.pro_setting.main.image_list.ProProfileImageListView

class ImageSelectLambda(
    private val listView: ProProfileImageListView,
    private val index: Int,
    private val owner: ProfileImageView,
    private val alignStart: Boolean,
    private val state: ProProfileImage
) : () -> Unit {
    override fun invoke() {
        listView.selectActiveImage(index)
        val imageRevealTask = ImageRevealTask(owner, listView, alignStart, state)
        owner.post(imageRevealTask)
    }
}
