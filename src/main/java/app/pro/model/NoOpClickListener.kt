/*
 * Provides a shared lambda-shaped listener whose invocation does nothing.
 */
package app.pro.model

/**
 * 无操作监听器
 */
class NoOpClickListener : () -> Unit {
    override fun invoke() {
        // 空实现
    }

    companion object {
        val NO_OP = NoOpClickListener()
    }
}
