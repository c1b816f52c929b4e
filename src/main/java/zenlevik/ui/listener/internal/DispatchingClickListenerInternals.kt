package zenlevik.ui.listener.internal

import android.view.View
import counter.CounterHolder

// Kind 8 of zenlevik.ui.listener.DispatchingClickListener: a click counter under a name that no
// class of the app declares, and nothing in the app creates the listener with this kind, so it
// stands here, outside the build.
class DispatchingClickListenerInternals(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            8 -> {
                val counterHolder = target as CounterHolder
                // The count goes up before it is passed on. If count is 4, it becomes 5 and
                // updateCount gets 5.
                counterHolder.updateCount(++counterHolder.count)
            }
        }
    }
}
