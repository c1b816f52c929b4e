/*
 * Type 0 toggles the swing and calls showSwing(false), where ModeCycleClickListener passes true;
 * any other type calls toggleExpanded, and AudioEnabledCollector collects the expanded flow.
 */
package app.report.posture2

class SettingClickListener(private val fragment: PostureVideoFragment, private val type: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (type) {
        0 -> {
            fragment.postureViewModel.onSwingToggled()
            fragment.showSwing(false)
        }
        else -> {
            fragment.settingViewModel.toggleExpanded()
        }
        }
    }
}
