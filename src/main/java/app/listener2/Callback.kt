/*
 * Lets a listener hear when an item is selected or removed by position, and when download state is
 * loaded.
 */
package app.listener2

import app.download.DownloadState

interface Callback {
    fun onItemSelected(position: Int)

    fun onDataLoaded(route: DownloadState)

    fun onItemRemoved(position: Int)
}
