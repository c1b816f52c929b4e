package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.StepId

/**
 * Swing step identifiers
 */
enum class GFEStepId(val swigValue: Int) {
    NONE(-1),
    ADDRESS(0),
    TAKE_AWAY(1),
    BACK_SWING(2),
    TOP(3),
    DOWN_SWING(4),
    IMPACT(5),
    FOLLOW_THROUGH(6),
    FINISH(7),
    ;

    /**
     * Get the raw value
     * @return [StepId]
     */
    fun getRaw(): StepId {
        // This relies on each swigValue matching the raw enum's own value.
        return StepId.swigToEnum(this.swigValue)
    }

    /**
     * Return next step
     *
     * If you are [IMPACT], you go to [FOLLOW_THROUGH], and if you are [FINISH], [FINISH] is returned
     * @return The following [GFEStepId] type data
     */
    fun next(): GFEStepId {
        // The value is clamped at FINISH, so FINISH.next() is FINISH. NONE (-1) moves on to
        // ADDRESS (0).
        var index: Int = this.swigValue + 1
        if (index > FINISH.swigValue) index = FINISH.swigValue

        if (this == IMPACT) {
            index = FOLLOW_THROUGH.swigValue
        }
        return fromSwigValue(index)
    }

    /**
     * Return previous step
     *
     * If you are [FOLLOW_THROUGH], you will get [IMPACT], if you are [IMPACT], you will get [TOP]
     * @return The previous step of [GFEStepId] type data
     */
    fun prev(): GFEStepId {
        var index = this.swigValue - 1
        // ADDRESS.prev() stays ADDRESS. NONE.prev() gives -2, which maps back to NONE.
        if (index == NONE.swigValue) index = ADDRESS.swigValue

        if (this == IMPACT) {
            index = TOP.swigValue
        }
        return fromSwigValue(index)
    }

    companion object {
        @JvmField
        val TOTAL_STEP_COUNT = 8

        fun fromRaw(stepId: StepId): GFEStepId {
            return when (stepId) {
                StepId.kAddress -> ADDRESS
                StepId.kTakeAway -> TAKE_AWAY
                StepId.kBackSwing -> BACK_SWING
                StepId.kTop -> TOP
                StepId.kDownSwing -> DOWN_SWING
                StepId.kImpact -> IMPACT
                StepId.kFollowThrough -> FOLLOW_THROUGH
                StepId.kFinish -> FINISH
                else -> NONE
            }
        }

        fun fromString(string: String): GFEStepId = when (string) {
            "ADDRESS" -> ADDRESS
            "TAKE_AWAY" -> TAKE_AWAY
            "BACK_SWING" -> BACK_SWING
            "TOP" -> TOP
            "DOWN_SWING" -> DOWN_SWING
            "IMPACT" -> IMPACT
            "FOLLOW_THROUGH" -> FOLLOW_THROUGH
            "FINISH" -> FINISH
            else -> NONE
        }

        /**
         * Matching uses the raw enum's values, so any unmatched value, including -1, gives NONE.
         */
        fun fromSwigValue(value: Int): GFEStepId = when (value) {
            StepId.kAddress.swigValue() -> ADDRESS
            StepId.kTakeAway.swigValue() -> TAKE_AWAY
            StepId.kBackSwing.swigValue() -> BACK_SWING
            StepId.kTop.swigValue() -> TOP
            StepId.kDownSwing.swigValue() -> DOWN_SWING
            StepId.kImpact.swigValue() -> IMPACT
            StepId.kFollowThrough.swigValue() -> FOLLOW_THROUGH
            StepId.kFinish.swigValue() -> FINISH
            else -> NONE
        }
    }
}
