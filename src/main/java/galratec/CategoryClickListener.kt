package galratec

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import emoji.CommunityTab
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView

class CategoryClickListener(
    private val firstCategoryView: ConstraintLayout,
    private val secondCategoryView: View,
    private val owner: Any,
    private val type: Int
) : View.OnClickListener {
    /**
     * type picks how the constructor arguments are read: 0 means owner is a
     * GalraTecCategoryDialog and both views are ConstraintLayouts; anything else expects the
     * rhythm-tempo select view and two GFTextViews, and a mismatch throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (type) {
            // GalraTecCategoryDialog: second category selected
            0 -> {
                val fstView = firstCategoryView
                val secView = secondCategoryView as ConstraintLayout
                val self = owner as GalraTecCategoryDialog

                fstView.isSelected = false
                secView.isSelected = true
                val category = CommunityTab.CHAT
                // The choice reaches the caller through onCancelCallback with CHAT before
                // dismissal, so the callback runs while the dialog is still attached.
                self.onCancelCallback?.invoke(category)
                self.dismiss()
            }
            // PracticeIxraToRecordSettingSelectView
            else -> {
                val fstView = firstCategoryView as PracticeIxraToRecordSettingSelectView
                val secView = secondCategoryView as GFTextView
                val self = owner as GFTextView

                // The select view marks the tapped option through that option's own listener.
                self.performClick()
            }
        }

    }
}
