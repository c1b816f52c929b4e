package information

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.NavigationBarBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.jaltabex.zenlevik.R

/**
 * The swing compare screen's sheet for a user without the subscription: it tells what the tapped
 * annotation ([guideType]) shows, and its button ([onClick]) leads to the subscription. [onDismiss]
 * runs when it closes, however it closes.
 */
class InformationSheet : BottomSheetDialogFragment() {

    var guideType: GuideType = GuideType.GUIDE_LINE
    var onClick: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: NavigationBarBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.view_swing_compare_information_bottom_sheet, container, false)
        binding.titleText.setText(
            when (guideType) {
                GuideType.GUIDE_LINE -> R.string.swing_compare_information_guide_line
                GuideType.SKELETON -> R.string.swing_compare_information_skeleton
                GuideType.SWING_PLANE -> R.string.swing_compare_information_swing_plane
                GuideType.MOVEMENT -> R.string.swing_compare_information_movement
            }
        )
        binding.subtitleText.setText(R.string.swing_compare_information_subscribe)
        binding.container.setOnClickListener {
            onClick?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
