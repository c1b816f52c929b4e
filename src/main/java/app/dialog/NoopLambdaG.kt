/*
 * Same pattern as the other no-op callback classes: invoke does nothing whatever the id, and the
 * companion exposes eight shared instances for ids 0 to 7. The dialog helpers use
 * swingDeleteConfirm and swingDeleteConfirmCancel.
 */
package app.dialog

class NoopLambdaG(private val id: Int) : () -> Unit {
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
        val first = NoopLambdaG(0)

        @JvmField
        val swingDeleteConfirm = NoopLambdaG(1)

        @JvmField
        val third = NoopLambdaG(2)

        @JvmField
        val fourth = NoopLambdaG(3)

        @JvmField
        val fifth = NoopLambdaG(4)

        @JvmField
        val sixth = NoopLambdaG(5)

        @JvmField
        val swingDeleteConfirmCancel = NoopLambdaG(6)

        @JvmField
        val eighth = NoopLambdaG(7)
    }
}
