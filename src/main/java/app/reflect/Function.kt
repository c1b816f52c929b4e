/*
 * Adds external, infix, inline and operator modifier queries to a Callable2 that is also a
 * FunctionType.
 */
package app.reflect

import app.core.FunctionType

public interface Function<out R>  : Callable2<R>, FunctionType<R> {
    public fun isExternal() : Boolean
    public fun isInfix() : Boolean
    public fun isInline() : Boolean
    public fun isOperator() : Boolean
    override fun isSuspend() : Boolean

}
