/*
 * Holds a full-screen quad as four 2D vertices in a float buffer, in triangle-strip order,
 * together with a transform matrix that starts from the identity.
 */
package app.render

import app.ui.helpers.AdListener2
import app.support2.ArrayUtils
import app.support2.CommonUtils
import gl.GlUtil2

import java.nio.FloatBuffer

class QuadShape() : AdListener2(0) {

    companion object {
        private val quadCoords =
            floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
    }

    private val vertexBuffer = CommonUtils.createFloatBuffer(quadCoords.size).apply {
        // clear() resets the position to zero so reads start at the first vertex; the data stays
        // in place.
        put(quadCoords)
        clear()
    }

    val transform: FloatArray =
        ArrayUtils.copy(GlUtil2.identityMatrix)

    val componentCount = 2

    fun getVertexBuffer(): FloatBuffer = vertexBuffer
}
