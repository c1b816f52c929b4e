/*
 * Declares an annotated declaration container for class T whose isInstance check accepts any
 * value, including null.
 */
package app.reflect

@Suppress("unused",)
public interface ReflectClass<T: Any> : DeclarationContainer, Annotated {
    public fun isInstance(value: Any?) : Boolean
}
