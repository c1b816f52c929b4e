/*
 * A DrmRequestFactory that also carries an optional Surface, null until assigned.
 */
package app.render2

import common.DrmRequestFactory
import android.view.Surface

class SurfaceContainer(type: Int) : DrmRequestFactory(type) {
    var surface: Surface? = null
}
