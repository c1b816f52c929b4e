package app.ui.callbacks2.internal

import android.content.Context
import android.graphics.Paint
import h0.l_2
import java.io.File
import kr.co.jaltabex.zenlevik.R

// The value-returning kinds that the decompiler merged into app.ui.callbacks2.ActionLambda: 7 is
// DataStore's single-file check (a library internal under a scrambled name) and 13 a red Paint that
// nothing in the app asks it for. The app passes ActionLambda where () -> Unit is taken, so these
// stand here, outside the build.
class ActionLambdaInternals(val target: Any?, val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (selector) {
            7 -> {
                val file = (target as l_2).a.invoke() as File
                val absolutePath = file.absolutePath
                // The check and the add share one lock, so two callers can't both register the
                // same path.
                synchronized(l_2.k) {
                    val activeFiles = l_2.j
                    // Throws IllegalStateException when this absolute path is already registered
                    // as active.
                    check(!activeFiles.contains(absolutePath)) {"There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."}
                    activeFiles.add(absolutePath)
                }
                return file
            }
            13 -> {
                // Builds a Paint coloured with the core red of the given Context.
                return Paint().apply {
                    (target as Context).getColor(R.color.core_red).let(this::setColor)
                }
            }
        }
        return Unit
    }
}
