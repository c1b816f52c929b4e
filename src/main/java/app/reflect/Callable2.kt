/*
 * Declares a callable member, invoked positionally through call or by an argument map through
 * callBy, that reports its name, parameters, return type and modifiers.
 */
package app.reflect

public interface Callable2<out R> : Annotated {
    public fun call(vararg args: Any) : R
    public fun callBy(args: Map<Any?, Any?>) : R
    public fun getName() : String
    public fun getParameters() : List<Any>
    public fun getReturnType() : Type2
    public fun getTypeParameters() : List<Any>
    public fun getVisibility() : Visibility?
    public fun isAbstract() : Boolean
    public fun isFinal() : Boolean
    public fun isOpen() : Boolean
    public fun isSuspend() : Boolean
}
