/*
 * Single-method callback that receives an Android Uri, which may be null.
 */
package app.bridge

import android.net.Uri

interface UriCallback {
    fun accept(value: Uri?)
}
