package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of a gallery grid item (view_item_load_video_gallery): a frame whose height follows its
 * width, so every cell of the grid is square.
 */
class SquareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
