/*
 * Actions that a sheet reports back; SydeTroMoreSheet calls onDismiss when it is cancelled.
 */
package app.community2

interface SydeTroSheetListener {
    fun onDismiss()
    fun onDelete()
    fun onBlock()
    fun onHide()
}
