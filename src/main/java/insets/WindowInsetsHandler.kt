package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps a view clear of the system bars. Kind 18: a bottom bar (the main screen's bottom
 * navigation) is padded by the navigation bar's height.
 */
class WindowInsetsHandler(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        when (kind) {
            18 -> v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
        }
        return insets
    }
}
