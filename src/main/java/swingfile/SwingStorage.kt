package swingfile

import java.io.File

/** A swing's media folder on the device, by its path. */
object SwingStorage {

    /** True when the folder (or file) at [path] is on the device. */
    fun isValid(path: String): Boolean = path.isNotEmpty() && File(path).exists()

    /** Removes the folder at [path] with everything in it; true when nothing of it is left. */
    fun delete(path: String): Boolean = File(path).deleteRecursively()
}
