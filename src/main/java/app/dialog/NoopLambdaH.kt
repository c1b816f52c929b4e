/*
 * A callable whose invoke does nothing for any id, with nine shared companion instances for ids 0
 * to 8. instance is another name for ninth, the same object, so identity checks treat the two
 * alike.
 */
package app.dialog

class NoopLambdaH(private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
            6, 7, 8 -> {}
        }
    }

    companion object {
        @JvmField
        val loginCancelClick = NoopLambdaH(0)

        @JvmField
        val networkErrorListener = NoopLambdaH(1)

        @JvmField
        val shortVideoClick = NoopLambdaH(2)

        @JvmField
        val fourth = NoopLambdaH(3)

        @JvmField
        val fifth = NoopLambdaH(4)

        @JvmField
        val sixth = NoopLambdaH(5)

        @JvmField
        val seventh = NoopLambdaH(6)

        /**
         * showSwingDeleteConfirmDialog sets this as its dismiss callback; like every instance
         * here, it does nothing.
         */
        @JvmField
        val swingDeleteDismiss = NoopLambdaH(7)

        @JvmField
        val ninth = NoopLambdaH(8)

        /** A do-nothing callback, for callers that take any one of them. */
        @JvmField
        val instance = ninth
    }
}
