/*
 * Binds GoodAndBadStepMetadata items into step cards. Each card shows a title, a subtitle that
 * depends on the item type, and a center-cropped, rounded cover image loaded with Glide. The list
 * is diffed by ITEM_CALLBACK. A card click passes the item at the holder's current position to
 * clickListener. Exceptions thrown while starting the image load are logged and reported as
 * non-fatal instead of being rethrown.
 */
package app.report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.goodandbadstep.StepCardTextUtil
import app.swing.GoodAndBadStepMetadata
import app.text.getStepStringId

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

import app.support2.CommonUtils
import app.support2.UiHelper

import drasaza.coroutines.MultiCaseCallback

import com.google.firebase.appcheck.internal.CrashReportHelpers

class StepAdapter(
    callback: DiffUtil.ItemCallback<GoodAndBadStepMetadata>,
) : ListAdapter<GoodAndBadStepMetadata, StepViewHolder>(callback) {

    /**
     * This is optional, and clicks do nothing while it is null. It receives the clicked item's
     * metadata.
     */
    var clickListener: MultiCaseCallback? = null

    companion object {
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<GoodAndBadStepMetadata>() {
            override fun areContentsTheSame(
                oldItem: GoodAndBadStepMetadata,
                newItem: GoodAndBadStepMetadata,
            ) = oldItem == newItem

            // Items with the same swingId count as the same item. If other fields differ,
            // areContentsTheSame returns false and the row is rebound instead of being removed and
            // inserted.
            override fun areItemsTheSame(
                oldItem: GoodAndBadStepMetadata,
                newItem: GoodAndBadStepMetadata,
            ) = oldItem.swingId == newItem.swingId
        }
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val item = getItem(holder.absoluteAdapterPosition)

        val swingCard = holder.root
        swingCard.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so a card
            // moved by later list updates still reports its current item. NO_POSITION means the
            // holder is detached or waiting to be removed.
            val clickedPosition = holder.absoluteAdapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            clickListener?.invoke(getItem(clickedPosition))
        }

        item.step.let { step ->
            holder.titleView.setText(step.getStepStringId())
            holder.subtitleView.text = StepCardTextUtil.getStepCardText(item.type, step, swingCard.context)
        }

        // The corner radius is 4dp converted to pixels for this card. CenterCrop runs first, so
        // the corners round the cropped image.
        val options = RequestOptions().transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(UiHelper.viewDpToPx(swingCard, 4f))
            )
        )

        val imageView = holder.imageView
        val imageUrl = item.stepImagePath
        try {
            // A null path shows the placeholder drawable directly. A URL that fails to load shows
            // the same drawable through error(), and both cases are still cropped and rounded.
            if (imageUrl != null) {
                Glide.with(imageView.context)
                    .load(imageUrl)
                    .error(R.drawable.img_sample_intab_feed)
                    .apply(options)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(R.drawable.img_sample_intab_feed)
                    .apply(options)
                    .into(imageView)
            }
        } catch (e: Exception) {
            CommonUtils.logDebug("TAG_DEBUG", "error in load image With bitmap", e.toString())
            CrashReportHelpers.reportNonFatal("when", "ImageView.safeImageLoadWithErrorImage.", FirebaseCrashlyticsAccessor, e)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StepViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.item_video_drill, parent, false)
        return StepViewHolder(itemView)
    }
}
