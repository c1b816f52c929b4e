/*
 * Do-nothing callbacks: invoke has no effect for any id, and the companion holds six shared
 * instances with ids 0 to 5. INSTANCE is the very object swingDeleteCancel, not a new one.
 */
package app.dialog

class NoopLambdaF(private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
        }
    }

    companion object {
        @JvmField
        val first = NoopLambdaF(0)

        @JvmField
        val second = NoopLambdaF(1)

        @JvmField
        val third = NoopLambdaF(2)

        @JvmField
        val fourth = NoopLambdaF(3)

        @JvmField
        val fifth = NoopLambdaF(4)

        @JvmField
        val swingDeleteCancel = NoopLambdaF(5)

        /** A do-nothing callback, for callers that take any one of them. */
        @JvmField
        val INSTANCE = swingDeleteCancel
    }
}
