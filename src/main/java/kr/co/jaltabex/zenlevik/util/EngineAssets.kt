/*
 * Manages the native engine shipped in the app's assets. It copies asset files into filesDir,
 * reads the engine version from engine_config.conf, checks for libGFEngine2D.so in the folder for
 * the primary ABI, and loads that library only when the process has not already mapped it.
 */
package kr.co.jaltabex.zenlevik.util

import android.os.Build
import app.di.MemoryMapReader
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

object EngineAssets {
    @Throws(FileNotFoundException::class)
    fun copyAssetFile(directory: String, fileName: String) {
        val am = ZenleVikApp.context.assets
        val innerDir = ZenleVikApp.context.filesDir
        am.open(fileName).use { inputStream ->
            val tf = File("$innerDir/$directory")
            if (tf.exists().not())
                tf.mkdirs()
            FileOutputStream(File("$innerDir/$fileName")).use {
                inputStream.copyTo(it, 8192)
            }
        }
    }

    /**
     * Only the first config line is read. Any failure, including a missing key or an empty result,
     * is logged, and the method then returns an empty string instead of throwing.
     */
    fun getEngineLastVersion(): String = try {
        ZenleVikApp.context.assets.open("engine_config.conf").bufferedReader().use { it.readLine() }
            .let {
                if (it.contains("GFEngineVersion").not())
                    throw IllegalArgumentException("engine_config doesn't have GFEngineVersion. plz check it")
                else {
                    // The key, every quote and every '=' are each replaced by the localized
                    // version string, not removed.
                    ZenleVikApp.AppHelper.getLocalizedString(R.string.gfengine_version, null).let { ver ->
                        it.replace("GFEngineVersion", ver).replace("\"", ver).replace("=", ver)
                    }
                }
            }
            .ifEmpty { throw IllegalArgumentException("engine_config doesn't have Current Engine Version. plz check it") }

    } catch (e: Exception) {
        CommonUtils.logErrorMessage("TAG_DEBUG", "error occur in getEngineLastVersion reason : $e")
        ""
    }

    fun hasEngineLibrary() = ZenleVikApp.context.filesDir.let {
        // Only the first, preferred ABI is checked, and any ABI other than the two listed yields
        // false.
        when (Build.SUPPORTED_ABIS[0]) {
            "arm64-v8a" -> {
                File("$it/arm64-v8a/libGFEngine2D.so").exists()
            }
            "armeabi-v7a" -> {
                File("$it/armeabi-v7a/libGFEngine2D.so").exists()
            }
            else -> false
        }
    }

    object LibraryLoader {
        fun loadLibraryIfAbsent(from: String) {
            try {
                // Skip loading when the engine library is already mapped into this process
                MemoryMapReader.readMemoryMaps().forEach { if (it.contains("GFEngine2D")) return }
            } catch (e: Exception) {
                // If the memory maps can't be read, the failure is reported and the library is not
                // loaded.
                FirebaseCrashlyticsAccessor.reportWithException(
                    e,
                    mapOf("when" to "checkAlreadyLoadLibrary Failed in $from")
                )
                return
            }
            CommonUtils.logMessage("TAG_DEBUG", "load Library in $from")
            EngineExecutor.loadLibrary()
        }
    }
}
