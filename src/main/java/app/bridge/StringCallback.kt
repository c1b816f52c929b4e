/*
 * Single-method callback that receives a string value, which may be null.
 */
package app.bridge

interface StringCallback {
    fun accept(value: String?)
}
