package le

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PracticeReportBinding2
import com.jgabrielfreitas.core.BlurImageView
import kr.co.jaltabex.zenlevik.view.common.GuideLineView
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView
import kr.co.jaltabex.zenlevik.view.practice.posture.report.practiceresult.PracticeReportProImageView

/**
 * Caches the binding's child views once, so binds do not look them up again.
 */
class PracticeReportViewHolder(internal val binding: PracticeReportBinding2)
    : RecyclerView.ViewHolder(binding.root) {
    val backgroundImage: BlurImageView
    val imageContainer: ConstraintLayout
    val imageView: ImageView
    val skeletonView: SkeletonLineView
    val guideLineView: GuideLineView
    val proImageView: PracticeReportProImageView

    init {
        with(binding) {
                backgroundImage = practiceResultBackgroundImage
                imageContainer = practiceResultImageContainer
                imageView = practiceResultImageView
                skeletonView = practiceResultSkeletonView
                guideLineView = practiceResultGuideLineView
                proImageView = practiceResultProImageView
        }
    }
}
