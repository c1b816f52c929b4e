/*
 * Maps the engine's PoseDirection to a Kotlin enum and back, with NONE catching every value that
 * is neither front nor side.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.PoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.model.swing_context.GFERecordContextV2

enum class GFEPoseDirection(
    val swigValue: Int
) {
    NONE(-1),
    FRONT(0),
    SIDE(1);

    val raw: PoseDirection
        get() = PoseDirection.swigToEnum(swigValue)

    companion object {
        fun fromSwigValue(id: Int): GFEPoseDirection {
            // Compares against the engine's own swig values rather than this enum's swigValue
            // fields; any other id, including -1, gives NONE.
            return if(id == PoseDirection.kSide.swigValue()) SIDE
            else if(id == PoseDirection.kFront.swigValue()) FRONT
            else NONE
        }

        fun fromRaw(poseDirection: PoseDirection): GFEPoseDirection {
            return when(poseDirection) {
                PoseDirection.kSide -> SIDE
                PoseDirection.kFront -> FRONT
                else -> NONE
            }
        }

        // Matches the context's integer direction against this enum's swigValue fields, 0 for
        // FRONT and 1 for SIDE.
        fun fromRaw(recordContextV2: GFERecordContextV2): GFEPoseDirection {
            return when(recordContextV2.direction) {
                FRONT.swigValue -> FRONT
                SIDE.swigValue -> SIDE
                else -> NONE
            }
        }
    }
}
