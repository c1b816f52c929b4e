/*
 * Holds one practice-report row and exposes the binding's views under the names the adapter uses.
 */
package le

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PracticeReportBase
import com.jgabrielfreitas.core.BlurImageView
import kr.co.jaltabex.zenlevik.view.common.GuideLineView
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView
import kr.co.jaltabex.zenlevik.view.practice.posture.report.practiceresult.PracticeReportProImageView

class PracticeReportViewHolder(internal val binding: PracticeReportBase)
    : RecyclerView.ViewHolder(binding.root) {
    val backgroundImage: BlurImageView
    val imageContainer: ConstraintLayout
    val imageView: ImageView
    val skeletonView: SkeletonLineView
    val guideLineView: GuideLineView
    val proImageView: PracticeReportProImageView

    /**
     * The exposed names differ from the binding fields: backgroundImage is guideLine,
     * imageContainer is guideLineView, skeletonView is practiceGuideView and proImageView is
     * guideView.
     */
    init {
        with(binding) {
                backgroundImage = guideLine
                imageContainer = guideLineView
                imageView = image
                skeletonView = practiceGuideView
                proImageView = guideView
        }
        // guideLineView is taken from imageGuideline, not from the binding field that has the same
        // name.
        guideLineView = binding.imageGuideline
    }
}
