/*
 * Holds a swing's backswing, downswing and top-pause durations together with a rhythm value in a
 * serializable data class. Each create overload takes the three durations from a stored
 * SwingTempoEntity, from plain ints or from an engine SwingTempo. In every case the rhythm comes
 * from the engine's GetSwingRhythm rather than being computed here.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import java.io.Serializable

import kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoEntity
import kr.co.jaltabex.zenlevik.engine.SwingTempo

data class GFESwingTempo(
    val backswingTime: Int = DEFAULT_VALUE,
    val downswingTime: Int = DEFAULT_VALUE,
    val pauseTime: Int = DEFAULT_VALUE,
    val rhythm: Float = DEFAULT_VALUE.toFloat()
) : Serializable {
    /**
     * Returns true only when none of the four fields still holds DEFAULT_VALUE; a single unset
     * field, such as pauseTime left at -1, makes it false.
     */
    fun isInitialized(): Boolean = backswingTime != DEFAULT_VALUE
            && downswingTime != DEFAULT_VALUE
            && pauseTime != DEFAULT_VALUE
            && rhythm != DEFAULT_VALUE.toFloat()

    companion object {
        // Sentinel -1 marking a field as unset; rhythm is compared against it as -1.0f.
        const val DEFAULT_VALUE = -1
        
        fun create(entity: SwingTempoEntity): GFESwingTempo {
            // A temporary engine SwingTempo is filled only so that GetSwingRhythm can derive the
            // rhythm from these same three durations.
            val swingTempo = SwingTempo()
                .apply {
                    set_backswing_time_ms(entity.backswingTime)
                    set_downswing_time_ms(entity.downswingTime)
                    set_pause_at_top_time_ms(entity.pauseTime)
                }

            return GFESwingTempo(
                backswingTime = entity.backswingTime,
                downswingTime = entity.downswingTime,
                pauseTime = entity.pauseTime,
                rhythm = swingTempo.GetSwingRhythm()
            )
        }

        fun create(
            backswingTime: Int, downswingTime: Int, pauseTime: Int
        ): GFESwingTempo {
            val swingTempo = SwingTempo()
                .apply {
                    set_backswing_time_ms(backswingTime)
                    set_downswing_time_ms(downswingTime)
                    set_pause_at_top_time_ms(pauseTime)
                }

            return GFESwingTempo(
                backswingTime = backswingTime,
                downswingTime = downswingTime,
                pauseTime = pauseTime,
                rhythm = swingTempo.GetSwingRhythm()
            )
        }

        // Copies all four values straight from the engine object, so the rhythm keeps whatever
        // that object already reports.
        fun create(
            raw: SwingTempo
        ): GFESwingTempo {
            return GFESwingTempo(
                backswingTime = raw.backswing_time_ms(),
                downswingTime = raw.downswing_time_ms(),
                pauseTime = raw.pause_at_top_time_ms(),
                rhythm = raw.GetSwingRhythm()
            )
        }
    }
}
