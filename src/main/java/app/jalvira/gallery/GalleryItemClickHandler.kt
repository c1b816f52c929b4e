/*
 * Forwards each tapped gallery video to a GalleryVideoClickJob.
 */
package app.jalvira.gallery

import androidx.lifecycle.lifecycleScope
import app.swing.SwingVideoMetadata
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class GalleryItemClickHandler(
    val activity: JalviRaGalleryActivity,
) : Function1<SwingVideoMetadata, Unit> {
    override fun invoke(clickedItem: SwingVideoMetadata) {
        // The job runs in lifecycleScope, so a pending storage check or dialog is cancelled when
        // the activity is destroyed.
        activity.lifecycleScope.launch { GalleryVideoClickJob(activity, clickedItem).run() }
    }
}
