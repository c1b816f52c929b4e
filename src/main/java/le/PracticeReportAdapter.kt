/*
 * Binds practice-result rows, each showing the captured image, a blurred full-width background
 * sized from the analysis region, an optional pro ghost image, and skeleton and guide-line
 * overlays. The three visibility flags are read on every bind, so callers set them and then call
 * refresh to rebind all rows. Each bind also attaches a fresh layout-change listener to the row
 * image. These listeners are tracked per holder so the previous one can be detached.
 */
package le

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.WeakHashMap
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.PracticeReportBase
import androidx.databinding.DataBindingUtil
import kr.co.jaltabex.zenlevik.R
import app.practice.result.PracticeResultViewItem
import app.support2.CommonUtils
import app.support2.UiHelper
import app.view2.fitRoiSize
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel

class PracticeReportAdapter(callBack: DiffUtil.ItemCallback<PracticeResultViewItem>)
    : ListAdapter<PracticeResultViewItem, PracticeReportViewHolder>(callBack) {

    var skeletonVisible = false

    var guideLineVisible = false

    var proImageVisible = false

    /**
     * Weak keys let holders with no other references drop out of the map without explicit cleanup.
     */
    private val layoutListeners = WeakHashMap<PracticeReportViewHolder, View.OnLayoutChangeListener>()

    /** Redraws the rows after a guide line, skeleton or pro image switch. */
    fun refresh() = notifyItemRangeChanged(0, itemCount)

    override fun onBindViewHolder(holder: PracticeReportViewHolder, position: Int) {
        if(itemCount == 0 || currentList.size <= position) return

        // The item is read at the holder's current adapter position rather than at the position
        // argument.
        val item = currentList[holder.bindingAdapterPosition]
        val result: GFERalleRel

        holder.proImageView.apply {
            // A file that cannot be decoded yields null; any exception thrown here is logged and
            // also treated as no bitmap.
            val bitmap = try {
                BitmapFactory.decodeFile(item.proGhostImagePath)
            } catch(e: Exception) {
                CommonUtils.logDebug("TAG_DEBUG", e.toString())
                null
            }

            // Assigned outside the bitmap check so the region sizing below has the result even
            // without a pro image.
            result = item.ralleRel
            if(bitmap != null) {
                this.proImageBitmap = bitmap
                this.handedId = result.getHandedId()
                invalidate()
                this.setProImageVisible(this@PracticeReportAdapter.proImageVisible)
            }
        }

        val path = item.imagePath
        val bitmap = BitmapFactory.decodeFile(path)
        holder.imageView.setImageBitmap(bitmap)

        result.initResolutionWithOriginalSourceSize()
        val roi = result.getRoiMetadata().roi
        val metrics = Resources.getSystem().displayMetrics
        // Image height comes from fitting the region size into the container at full screen width;
        // the background then takes that height plus a 32dp top margin.
        val imageH = fitRoiSize(holder.imageContainer, metrics.widthPixels, roi.size).height
        val marginTop = UiHelper.dpToPixels(32f, holder.binding.root.context).toInt()

        holder.backgroundImage.let {
            val bitmap2 = BitmapFactory.decodeFile(path)
            val height  = imageH + marginTop
            val margin  = it.layoutParams as ConstraintLayout.LayoutParams
            margin.width = Resources.getSystem().displayMetrics.widthPixels
            margin.height = height

                // Without a decodable image the background is made invisible instead of blurred.
                if (bitmap2 != null) {
                    it.setImageBitmap(bitmap2)
                    it.setBlur(2)
                } else it.setVisibility(View.INVISIBLE)
        }

        holder.skeletonView.setSkeletonVisible(skeletonVisible)
        holder.guideLineView.setGuideLineVisible(guideLineVisible)

        // A new layout-change listener is added on every bind, replacing the one from the
        // previous bind of this holder.
        val listener = CollectImageStatusContinuation(item, holder)
        // put returns the listener stored earlier for this holder, and that listener is removed so
        // only one stays attached.
        layoutListeners.put(holder, listener)?.let { holder.imageView.removeOnLayoutChangeListener(it) }
        holder.imageView.addOnLayoutChangeListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PracticeReportViewHolder {
        val binding = DataBindingUtil.inflate<PracticeReportBase>(LayoutInflater.from(parent.context), R.layout.view_practice_report_result, parent, false)
        return PracticeReportViewHolder(binding)
    }

    companion object {
        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<PracticeResultViewItem>() {
            // Rows are matched by image path and treated as unchanged only when the two items are
            // equal.
            override fun areItemsTheSame(oldItem: PracticeResultViewItem       , newItem: PracticeResultViewItem): Boolean = oldItem.imagePath == newItem.imagePath
            override fun areContentsTheSame(oldItem: PracticeResultViewItem, newItem: PracticeResultViewItem): Boolean = oldItem == newItem
        }
    }
}
