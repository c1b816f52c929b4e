/*
 * Do-nothing callbacks keyed by id: invoke has no effect for ids 0 to 7 or any other, since the
 * when has no else and every branch is empty. loginDismiss and networkErrorDismiss serve as
 * dismiss defaults in the dialog helpers, and INSTANCE is the same object as eighth.
 */
package app.dialog

class NoopLambdaI(private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4, 5, 6 -> {}
            7 -> {}
        }
    }

    companion object {
        @JvmField
        val loginDismiss = NoopLambdaI(0)

        @JvmField
        val networkErrorDismiss = NoopLambdaI(1)

        @JvmField
        val third = NoopLambdaI(2)

        @JvmField
        val fourth = NoopLambdaI(3)

        @JvmField
        val fifth = NoopLambdaI(4)

        @JvmField
        val sixth = NoopLambdaI(5)

        @JvmField
        val seventh = NoopLambdaI(6)

        @JvmField
        val eighth = NoopLambdaI(7)

        /** A do-nothing callback, for callers that take any one of them. */
        @JvmField
        val INSTANCE = eighth
    }
}
