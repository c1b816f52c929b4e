/*
 * Maps guideline kinds to and from the engine's SwingGuidelineType by ordinal, so both enums must
 * list the same entries in the same order.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.SwingGuidelineType

enum class GFESwingGuidelineType {
    ALL_HEAD_START,
    ALL_HEAD_CURRENT,
    ALL_SPINE,
    ALL_ROTATE_SHOULDER,
    ALL_ROTATE_HIP,
    ALL_SPINE_DEGREE,
    FRONT_STANCE,
    SIDE_V_ZONE,
    SIDE_HIP_VERTICAL,
    SIDE_ADDRESS_BODY_SHAPE;

    companion object {
        /**
         * An ordinal outside 0 until entries.size throws IndexOutOfBoundsException.
         */
        fun fromOrdinal(ordinal: Int): GFESwingGuidelineType = entries[ordinal]
        fun fromRaw(type: SwingGuidelineType): GFESwingGuidelineType = entries[type.ordinal]
    }

    val raw: SwingGuidelineType get() = SwingGuidelineType.entries[ordinal]
}
