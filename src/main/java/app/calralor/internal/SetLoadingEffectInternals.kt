package app.calralor.internal

import java.io.File

// The library-internal kind 8 (DataStore's preferences file check) that the decompiler merged into
// app.calralor.SetLoadingEffect; nothing in the app creates it with this kind, and it returns a
// value where the app's kinds return nothing, so it stands here, outside the build.
class SetLoadingEffectInternals(val param: Any, val id: Int) : () -> Any {
    override fun invoke(): Any {
        when (id) {
            8 -> {
                var produceFile = param as () -> File
                val file = produceFile()
                // Only files ending in preferences_pb are accepted; any other extension fails the
                // check with IllegalStateException before the file is returned.
                check(file.extension == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
                // This is the only branch that returns a value; all others fall through and return
                // Unit.
                return file
            }
        }
        return Unit
    }
}
