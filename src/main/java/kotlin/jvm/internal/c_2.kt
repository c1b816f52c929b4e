/*
 * Declares a type that extends l7.d_2 and must supply a Java Class.
 */
package kotlin.jvm.internal

interface c_2 : l7.d_2 {
    fun b(): Class<*>
}
