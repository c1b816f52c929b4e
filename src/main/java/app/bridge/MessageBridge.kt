/*
 * Single-method callback that receives a message string, which may be null.
 */
package app.bridge

interface MessageBridge {
    fun postMessage(value: String?)
}
