/*
 * Only inherits Annotated and adds no members of its own.
 */
package app.reflect

@Suppress("unused",)
public interface Type2 : Annotated {
}
