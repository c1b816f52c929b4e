package app.listeners.internal

import android.view.View
import app.holder.ValueHolder
import app.picker.ValueCallbackHolder
import app.picker.ValueResult

// Kinds 13 and 20 of app.listeners.MultiActionClickListener2 with the constructor that made kind 13:
// callbacks handed a held value (`ValueHolder.currentValue()`, `ValueCallbackHolder.onValueSelected`)
// under scrambled names that no file of the tree and no published package holds. Nothing in the app
// creates the listener with these kinds, so they stand here unchanged, outside the build.
class MultiActionClickListener2Internals(
    private val actionId: Int,
    private val target: Any,
    private val argument: Any,
) : View.OnClickListener {

    /**
     * Routes to branch 13, which passes the holder's current value to runAfter.
     */
    constructor(runAfter: (Nothing) -> Unit, holder: ValueHolder) : this(13, runAfter, holder)

    override fun onClick(v: View) {
        when(actionId) {
            13 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke((argument as ValueHolder).currentValue())
            }
            20 -> {
                val valueHolder = target as ValueCallbackHolder
                val result = argument as ValueResult

                @Suppress("UNCHECKED_CAST")
                (valueHolder.onValueSelected as (Int?) -> Unit).invoke(result.value)
            }

        }
    }
}
