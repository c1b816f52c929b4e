/*
 * Four callbacks: edit mode, color, change notice and reset.
 */
package app.dalnoto

interface DalnoToListener {
    fun setEditMode(isEditMode: Boolean)

    fun setColor(color: Int)

    fun onChanged()

    fun onReset()
}
