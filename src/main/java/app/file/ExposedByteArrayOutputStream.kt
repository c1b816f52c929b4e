/*
 * Exposes the stream's backing array without copying; only the first size() bytes hold written
 * data.
 */
package app.file

import java.io.ByteArrayOutputStream

class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {

    fun getBuffer(): ByteArray {
        return buf
    }
}
