/*
 * Shares one (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package rd

object BooleanNoopCallback : (Boolean) -> Unit
{
    override fun invoke(value: Boolean): Unit = Unit
}
