/*
 * Converts golfer handedness between the native HandedId enum, its integer codes and the strings
 * "right" and "left". raw builds the native constant from swigValue. Every lookup returns NONE for
 * input it does not recognise.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.HandedId

enum class GFEHandedId(val swigValue: Int) {
    NONE(-1),
    RIGHT_HANDED(0),
    LEFT_HANDED(1);

    val raw: HandedId
        get() = HandedId.swigToEnum(swigValue)

    companion object {
        private const val HAND_DIRECTION_RIGHT = "right"
        private const val HAND_DIRECTION_LEFT = "left"

        fun fromRaw(handedId: HandedId): GFEHandedId =
            when (handedId) {
                HandedId.kRightHanded -> RIGHT_HANDED
                HandedId.kLeftHanded -> LEFT_HANDED
                else -> NONE
            }

        fun fromSwigValue(value: Int): GFEHandedId =
            when (value) {
                HandedId.kRightHanded.swigValue() -> RIGHT_HANDED
                HandedId.kLeftHanded.swigValue() -> LEFT_HANDED
                else -> NONE
            }

        // Matching is exact and case-sensitive, so "Right" gives NONE.
        fun fromString(handedIdString: String): GFEHandedId =
            when (handedIdString) {
                HAND_DIRECTION_RIGHT -> RIGHT_HANDED
                HAND_DIRECTION_LEFT -> LEFT_HANDED
                else -> NONE
            }
    }
}
