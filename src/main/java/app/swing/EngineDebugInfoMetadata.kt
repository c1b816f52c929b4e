/*
 * Holds analysis and inference timings, both zero by default, with a clone override.
 */
package app.swing

data class EngineDebugInfoMetadata(
    val analysisTime: Int = 0,
    val inferenceTime: Int = 0
) : Cloneable {
    public override fun clone() = super.clone() as EngineDebugInfoMetadata
}
