/*
 * Runs the click action only when more than intervalMillis has passed since the last accepted
 * click; that time is kept in a LongRef the caller supplies.
 */
package app.view2

import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val clickAction: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val lastClick = lastClickTime
        val action = clickAction
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastClick.element > intervalMillis) {
            lastClick.element = currentTime
            // This throws if the click arrives with a null view.
            action(view!!)
        }
    }
}
