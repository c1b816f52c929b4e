package app.action.internal

// Two selectors that the decompiler merged into app.action.DispatchingActionOne: 9 calls a library
// function under a scrambled name (L1.t_2), 22 wraps a result callback in classes the source does
// not hold (result.ResultOwner, resulthandler.ResultHandler). Nothing in the app creates either, so
// this file stays out of the build.
class DispatchingActionOneInternals(val target: Any, val selector: Int) : () -> Any {
    override fun invoke(): Any = when (selector) {
        9 -> {
            // Target must be a String here; the two null arguments are passed as they stand.
            L1.t_2(target as String, null, null)
        }
        else -> {
            // Returns a new ResultHandler wrapping the owner's callback; nothing is invoked here.
            resulthandler.ResultHandler((target as result.ResultOwner).callback)
        }
    }
}
