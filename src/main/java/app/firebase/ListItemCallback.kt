/*
 * Forwards a list element to a LoadMetadataAction. b passes the element at the given index to the
 * action, and a ignores its argument.
 */
package app.firebase

import app.jalvira.gallery.LoadMetadataAction
import app.swing.SwingVideoMetadata
import g0.g_2

class ListItemCallback(private val callback: LoadMetadataAction) : g_2.a_2<g_2<SwingVideoMetadata>>() {

    override fun a(item: g_2<SwingVideoMetadata>?) {
        // do nothing
    }

    override fun b(list: g_2<SwingVideoMetadata>, index: Int) {
        val item: SwingVideoMetadata = list.get(index)
        callback.invoke(item)
    }
}
