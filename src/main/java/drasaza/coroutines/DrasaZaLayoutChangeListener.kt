/*
 * Repositions the first image whenever an observed view's layout changes, but only for action code
 * 0; other codes do nothing here.
 */
package drasaza.coroutines

class DrasaZaLayoutChangeListener @JvmOverloads constructor(
    val target: Any,
    val action: Int,
) : android.view.View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: android.view.View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        when (action) {
            0 -> {
                // This cast throws ClassCastException if target is not the recording activity.
                val activity = target as kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
                val binding = activity.binding as app.databinding.AbstractDrasaZaBinding
                // The new y is the view's new top edge plus the helper's pixel value for 50 dp.
                // For example, top 200 with a helper result of 100 gives y = 300.
                binding.firstImage.y = top.toFloat() + app.support2.UiHelper.viewIntDpToPx(binding.firstImage, 50)
                // Asks for a new layout pass so the moved image is redrawn.
                binding.firstImage.requestLayout()
            }
            // The other kinds (the rhythm tab's pro video ROI) stand in internal/DrasaZaLayoutChangeListenerInternals.kt.
            else -> Unit
        }
    }
}
