package app.action.internal

// Kinds of app.action.MultiActionCallback that stay out of the build: 4, 7 and 17 return values
// (a key filter on a target that no class here has, a query parameter as "name=value", a substring)
// that none of the callback's users take back.
class MultiActionCallbackInternals(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> {
                with (target as app.dispatch2.ActivityTransitions) {
                    // Returns true only when p1 is not among the keys, so a caller can use this as
                    // an absent-key filter. Matching is exact and case-sensitive.
                    return (!keys().contains(p1 as String))
                }
            }
            7 -> {
                // Builds "name=value" from the first matching query parameter, decoded by Uri. For
                // "?a=1&a=2" and p1 "a" this gives "a=1". A missing parameter yields "a=null"
                // through string concatenation.
                return (p1 as String) + "=" + (target as android.net.Uri).getQueryParameter(p1)
            }
            17 -> {
                // substring(IntRange) includes both ends, so "swing".substring(1..3) is "win". A
                // range past the string's length throws StringIndexOutOfBoundsException.
                return (target as String).substring(p1 as IntRange)
            }
        }
        return Unit
    }
}
