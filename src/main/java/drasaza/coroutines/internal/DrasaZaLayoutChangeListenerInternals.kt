package drasaza.coroutines.internal

// The kinds of drasaza.coroutines.DrasaZaLayoutChangeListener other than 0: they fit the rhythm
// tab's pro video to its region of interest, a pro ROI and pro video view that the rhythm tab
// (aireport.ixrato.IxraToFragment) does not hold; nothing in the app creates the listener with
// them, so they stand here, outside the build, until the tab grows those parts.
class DrasaZaLayoutChangeListenerInternals(
    val target: Any,
    val action: Int,
) : android.view.View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: android.view.View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        when (action) {
            0 -> Unit
            else -> {
                val fragment = target as aireport.ixrato.IxraToFragment
                // The ROI scale is applied only after proViewingRoi is initialised, since layout
                // can change before the ROI is ready.
                if (fragment.proViewingRoi.isInit()) {
                    val binding = fragment.binding as app.databinding.VideoScreenBindingBase
                    views.applyRoiScale(binding.ixraToProVideoImageView, fragment.proViewingRoi, 1f)
                }
            }
        }
    }
}
