/*
 * Routes one click on the recording setting view by kind, from 0 to 2 with a fallback that
 * refreshes the options.
 */
package app.drasaza.listener

import android.view.View
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView

class SettingLayoutClickListener(val view: DrasaZaSettingSelectView, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> view.showSwingCountOption()
            // Hides the bottom option title, the hand-select layout and both touch views, and
            // shows the option layout.
            1 -> {
                val binding = view.binding
                binding.drasaZaSettingSelectBottomOptionTitleLayout.makeGone()
                binding.drasaZaSettingSelectBottomTouchView.makeGone()
                binding.drasaZaSettingOptionHandIdSelectLayout.makeGone()
                binding.drasaZaSettingOptionLayoutTouchView.makeGone()
                binding.drasaZaSettingOptionLayout.makeVisible()
            }
            // currentOption is set to TIMER before confirmOption runs with the same value.
            2 -> view.apply { currentOption = SwingOption.TIMER }.confirmOption(SwingOption.TIMER)
            else -> view.refreshOptions()
        }
    }
}
