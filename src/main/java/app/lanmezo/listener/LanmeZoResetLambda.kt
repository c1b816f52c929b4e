/*
 * Handles two LanmeZoActivity outcomes by type: 0 closes the type dialog, drops dialogManager and
 * restores the screen, while any other value acts as a back press.
 */
package app.lanmezo.listener

import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity

class LanmeZoResetLambda(
    private val activity: LanmeZoActivity,
    private val type: Int
) : () -> Unit {

    override fun invoke() {

        activity.run {

            when (type) {
                0 -> {
                    dismissTypeDialog()
                    dialogManager = null
                    restoreScreen()
                }

                else -> onBackPressedDispatcher.onBackPressed()
            }
            
        }
    }
}
