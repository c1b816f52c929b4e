/*
 * Wraps the native AuxStepId enum in a Kotlin enum that stores each entry's native integer code in
 * swigValue. The raw property rebuilds the native constant from that code. The companion lookups
 * go the other way: from a native constant, from a GFEStepsV2 record's id, or from a bare integer.
 * Any input other than the three known steps gives NONE.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.AuxStepId
import kr.co.jaltabex.zenlevik.engine.adapter.model.pose.GFEStepsV2

enum class GFEAuxStepId(val swigValue: Int) {
    NONE(-1),

    // idx 11: 어드레스 완료 상태
    ADDRESS_END(11),

    // idx 41: 톱 시작 감지
    TOP_START(41),

    // idx 42: 톱 종료 감지
    TOP_END(42);

    /**
     * Rebuilt from swigValue on every read, so NONE passes -1 to swigToEnum.
     */
    val raw: AuxStepId
        get() = AuxStepId.swigToEnum(swigValue)

    companion object {
        fun fromRaw(raw: AuxStepId): GFEAuxStepId {
            return when (raw) {
                AuxStepId.kAddressEnd -> ADDRESS_END
                AuxStepId.kTopStart -> TOP_START
                AuxStepId.kTopEnd -> TOP_END
                else -> NONE
            }
        }

        fun fromRaw(raw: GFEStepsV2): GFEAuxStepId {
            // Compares the record's integer id with the native codes, so a GFEStepsV2 whose id
            // matches none of the three steps gives NONE.
            return when (raw.id) {
                AuxStepId.kAddressEnd.swigValue() -> ADDRESS_END
                AuxStepId.kTopStart.swigValue() -> TOP_START
                AuxStepId.kTopEnd.swigValue() -> TOP_END
                else -> NONE
            }
        }

        fun fromSwigValue(value: Int): GFEAuxStepId {
            return when (value) {
                AuxStepId.kAddressEnd.swigValue() -> ADDRESS_END
                AuxStepId.kTopStart.swigValue() -> TOP_START
                AuxStepId.kTopEnd.swigValue() -> TOP_END
                else -> NONE
            }
        }
    }
}
