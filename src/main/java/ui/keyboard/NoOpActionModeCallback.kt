package ui.keyboard

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Action mode callback that refuses to start the action mode
 * (copy/paste/select-all menu).
 */
class NoOpActionModeCallback : ActionMode.Callback {
    /**
     * Returning false here stops the copy, paste and select-all menu from appearing.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    /**
     * No menu is prepared, because creation is always refused.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    /**
     * No menu item is handled.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode?) {}
}
