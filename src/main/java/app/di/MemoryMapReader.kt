/*
 * Reads the current process's /proc/<pid>/maps file into a list with one entry per line. On API 34
 * and later the lines come through use, which closes the reader. Older versions use forEachLine,
 * which also closes it. If the file cannot be opened, FileReader's exception propagates.
 */
package app.di

import android.os.Build
import kotlin.io.forEachLine
import java.io.BufferedReader
import java.io.FileReader

object MemoryMapReader {
    fun readMemoryMaps(): List<String> {
        val processId = android.os.Process.myPid()
        val memoryMapFile = "/proc/" + processId + "/maps"
        val memoryMapReader = getMemoryMapReader(memoryMapFile)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            memoryMapReader.use { it.lines().toList() }
        } else {
            val maps = mutableListOf<String>()
            memoryMapReader.forEachLine { maps.add(it) }
            maps
        }
    }

    /**
     * The returned reader is closed by whichever reading path consumes it.
     */
    private fun getMemoryMapReader(memoryMapFile: String) = BufferedReader(FileReader(memoryMapFile))
}
