package app.ui.component

import android.view.View

/**
 * GFNavigationTop 의 클릭 콜백을 호출하는 리스너. kind 0 은 리스너가 항상 있는 경우다.
 */
class ClickListener(
    private val kind: Int,
    private val listener: Function0<Unit>?,
) : View.OnClickListener {
    /**
     * The kind value decides whether a missing listener is allowed.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 throws NullPointerException if the listener is null.
            0 -> listener!!.invoke()
            else -> listener?.invoke()
        }
    }
}
