package bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.jaltabex.zenlevik.R

/**
 * The "is my swing recorded right" guide sheet of the recording and video-analysis screens.
 * Its owner learns through [onDismissCallback] that it closed, so it can show it again later.
 */
class DismissibleBottomSheet : BottomSheetDialogFragment() {

    var onDismissCallback: (() -> Any?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.view_is_my_swing_guide_bottom_sheet, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
