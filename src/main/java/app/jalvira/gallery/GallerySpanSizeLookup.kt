package app.jalvira.gallery

import androidx.recyclerview.widget.GridLayoutManager
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class GallerySpanSizeLookup(private val activity : JalviRaGalleryActivity) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The last item takes three spans, every other item one.
        return when (position) {
            (activity.galleryAdapter.itemCount - 1) -> 3
            else -> 1
        }
    }
}
