/*
 * Banner card whose images come from GfBannerItem values. init inflates the banner layout into the
 * card. setItem rebuilds two image rows, routing each item by its isStart flag to the middle or
 * the end container. setTitle sets the card's title text from a string resource.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import app.ui.component.GfBannerItem
import kr.co.jaltabex.zenlevik.R
import app.support2.viewDpToPx

class GFBanner(context: Context, attributeSet: AttributeSet?) : CardView(context, attributeSet) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.banner, this, true)
    }

    fun setItem(
        vararg gfBannerItem: GfBannerItem
    ) {

        // Both containers are emptied first, so each setItem call replaces the earlier images; a
        // call with no items leaves the banner with none.
        findViewById<LinearLayout>(R.id.banner_midle).removeAllViews()
        findViewById<LinearLayout>(R.id.banner_end).removeAllViews()


        // 아이템을 반복문으로 순회하면서 처리
        gfBannerItem.forEach { item ->
            val imageView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Weight 1 on every image splits the container's spare space equally among the
                // images in it.
                weight = 1f
                // Start items get a 12dp left margin and the others a 12dp right margin;
                // setMargins takes left, top, right, bottom.
                if (item.isStart) {
                    setMargins(
                        imageView.viewDpToPx(12f),
                        0,
                        0,
                        0
                    )
                } else {
                    setMargins(
                        0,
                        0,
                        imageView.viewDpToPx(12f),
                        0
                    )
                }

            }

            imageView.layoutParams = layoutParams
            imageView.setImageResource(item.imageResId)
            imageView.setOnClickListener(item.onClickListener)
            imageView.id = View.generateViewId()
            if (item.isStart) {
                findViewById<LinearLayout>(R.id.banner_midle).addView(imageView)
            } else {
                findViewById<LinearLayout>(R.id.banner_end).addView(imageView)
            }
        }

    }

    fun setTitle(titleResid: Int) {
        findViewById<GFTextView>(R.id.item_title).setText(titleResid)
    }
}
