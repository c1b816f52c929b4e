package kr.co.jaltabex.zenlevik.engine.adapter.data

import java.util.EnumMap

import kr.co.jaltabex.zenlevik.engine.Steps

/**
 * Type class for step data
 */
data class GFESteps(
    private val items: MutableMap<Int, GFEPose> = HashMap(),
    private val frameIndices: Array<Int> = Array(STEP_TYPE_CNT) { DEFAULT_FRAME_INDEX },
    private val auxStepFrameIndices: EnumMap<GFEAuxStepId, Int> = EnumMap(GFEAuxStepId::class.java),
) : Cloneable {

    /**
     * [auxStepFrameIndices]에 있는 보조스텝에 대해서만 사용자가 변경하지 않았어도 엔진에 알림
     */
    private fun setAuxStepFrameIndices(steps: Steps) {
        // Only aux steps present in the map are sent to the engine. Absent keys are not set on the
        // raw Steps.
        auxStepFrameIndices[GFEAuxStepId.ADDRESS_END]?.let { frameIndex ->
            steps.SetFrameIndex(GFEAuxStepId.ADDRESS_END.raw, frameIndex)
        }
        auxStepFrameIndices[GFEAuxStepId.TOP_START]?.let { frameIndex ->
            steps.SetFrameIndex(GFEAuxStepId.TOP_START.raw, frameIndex)
        }
        auxStepFrameIndices[GFEAuxStepId.TOP_END]?.let { frameIndex ->
            steps.SetFrameIndex(GFEAuxStepId.TOP_END.raw, frameIndex)
        }
    }

    /**
     * Reset all frame indices and remove all aux step frame indices and poses from this [GFESteps].
     */
    fun clear() {
        // Zero is the same value as DEFAULT_FRAME_INDEX, so clear leaves the array as it was first
        // built.
        frameIndices.forEachIndexed { i, _ -> frameIndices[i] = 0 }
        auxStepFrameIndices.clear()
        items.clear()
    }

    /**
     * Returns `true` if this step data class is equal to the specified [other] step data class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != GFESteps::class.java) return false
        val o = other as GFESteps

        if (items != o.items) {
            return false
        }
        if (!frameIndices.contentEquals(o.frameIndices)) {
            return false
        }
        if (auxStepFrameIndices != o.auxStepFrameIndices) {
            return false
        }

        return true
    }

    /**
     * Returns the frame index for the given [GFEAuxStepId] argument.
     * @param [auxStepId] Aux step to query the frame index for.
     */
    fun getAuxStepFrameIndex(auxStepId: GFEAuxStepId): Int {
        if (auxStepId == GFEAuxStepId.NONE) {
            return GFEAuxStepId.NONE.swigValue
        }
        // A missing aux step returns NONE's swigValue as a sentinel, not a frame index.
        return auxStepFrameIndices[auxStepId] ?: GFEAuxStepId.NONE.swigValue
    }

    /**
     * Returns the interval array for the eight steps.
     */
    fun getEightStepFrameIndices(): Array<Int> = frameIndices.copyOf()

    /**
     * Return the frame index for the given swing step argument.
     * @param stepId Swing step to query the number index for
     */
    fun getFrameIndex(stepId: GFEStepId): Int {
        return if (stepId == GFEStepId.NONE) {
            // NONE is answered with the ADDRESS frame, not with an error.
            frameIndices[GFEStepId.ADDRESS.swigValue]
        } else {
            frameIndices[stepId.swigValue]
        }
    }

    /**
     * Return pose data for the given frame index argument.
     */
    fun getPose(frameIndex: Int): GFEPose {
        // A missing pose yields a fresh default pose, which is not stored in items.
        return items[frameIndex] ?: GFEPose.create()
    }

    /**
     * [frameIndex]보다 이전 스텝을 구해서 리턴합니다.
     */
    fun getPrevStepType(frameIndex: Int): GFEStepId {
        // Returns NONE whenever isValid() is false.
        if (!this.isValid()) return GFEStepId.NONE

        // 뒤에서부터 frameIndex 이하인 첫 frame idx
        val prev = frameIndices.lastOrNull { idx -> idx <= frameIndex } ?: return GFEStepId.NONE

        val stepIndex = frameIndices.indexOf(prev)
        // Step indices below ADDRESS map to NONE.
        if (stepIndex < GFEStepId.ADDRESS.swigValue) {
            return GFEStepId.NONE
        }
        return GFEStepId.fromSwigValue(stepIndex)
    }

    /**
     * Returns the raw step data class.
     */
    fun getRawSteps(): Steps {
        val steps = Steps()

        items.forEach { item ->
            steps.UpdatePose(item.key, item.value.getRaw())
        }

        // The array position is the step's swigValue, so position 0 is ADDRESS and position 7 is
        // FINISH.
        frameIndices.forEachIndexed { idx, i ->
            steps.SetFrameIndex(GFEStepId.fromSwigValue(idx).getRaw(), i)
        }

        // Aux step frames are set after the eight main steps.
        setAuxStepFrameIndices(steps)

        return steps
    }

    /**
     * Return the swing step corresponding to the given frame index argument.
     * @param frameIndex Frame index to query swing step for
     */
    fun getStepId(frameIndex: Int): GFEStepId {
        return items[frameIndex]?.stepId ?: GFEStepId.NONE
    }

    /**
     * Returns a hash code value for the step data class.
     */
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + frameIndices.contentHashCode()
        result += auxStepFrameIndices.hashCode()
        return result
    }

    /**
     * Return true if there is a pose of the given frame index argument.
     * @param frameIndex Frame index to query the pose for
     */
    fun isFrameIndexPoseValid(frameIndex: Int): Boolean {
        val pose = items[frameIndex]
        return pose != null
    }

    /**
     * Return `true` if the pose of the given frame index argument is present.
     * @param [index] frame index
     */
    fun isPoseExist(index: Int): Boolean {
        val pose = items[index]
        return pose != null
    }

    /**
     * Returns `true` if the step frame indices are all distinct.
     */
    fun isValid(): Boolean {
        return (frameIndices.toSet().size == frameIndices.size)
    }

    /**
     * Set the frame index for the given aux step argument.
     * @param auxStepId Aux step to set frame index to
     * @param frameIndex Frame index to set
     */
    fun setAuxStepFrameIndex(auxStepId: GFEAuxStepId, frameIndex: Int) {
        auxStepFrameIndices[auxStepId] = frameIndex
    }

    /**
     * Set the frame index for the given swing step argument.
     * @param stepId Swing step to set frame index to
     * @param number Frame index to set
     */
    fun setFrameIndex(stepId: GFEStepId, number: Int) {
        if (stepId == GFEStepId.NONE) {
            return
        }
        frameIndices[stepId.swigValue] = number
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "GFESteps(items=${items}, frameIndices=${frameIndices.contentToString()}, auxStepFrameIndices=${auxStepFrameIndices})"
    }

    /**
     * Update pose data for the given frame index argument.
     * @param frameIndex Frame index to update pose data to
     * @param pose Pose data to update
     */
    fun updatePose(frameIndex: Int, pose: GFEPose) {
        // Negative frame indices are dropped silently.
        if (frameIndex < 0) return

        items[frameIndex] = pose
    }

    /**
     * Create and return a copy of this step data class with its own pose map.
     */
    public override fun clone(): GFESteps {
        // The pose map, the frameIndices array and the aux map are copied. The pose objects
        // are shared.
        return GFESteps(items.toMutableMap(), frameIndices.copyOf(), EnumMap(auxStepFrameIndices))
    }

    /**
     * Return pose data for the given swing step.
     * @param stepId Swing step to query pose data for
     */
    fun getPose(stepId: GFEStepId): GFEPose {
        return this.getPose(this.getFrameIndex(stepId))
    }

    companion object {
        const val STEP_TYPE_CNT = 8
        private const val DEFAULT_FRAME_INDEX = 0

        fun create(steps: Steps): GFESteps {
            // 8개 step type에 대해서 frame idx 가져옴
            val frameIndices = Array(STEP_TYPE_CNT) { DEFAULT_FRAME_INDEX }
            GFEStepId.entries.forEach { stepId ->
                if (stepId == GFEStepId.NONE) return@forEach
                frameIndices[stepId.swigValue] = steps.GetFrameIndex(stepId.getRaw())
            }

            // address~finish 전체에 대해 포즈 생성
            val items: MutableMap<Int, GFEPose> = HashMap()
            val addressIdx = steps.GetFrameIndex(GFEStepId.ADDRESS.getRaw())
            val finishIdx = steps.GetFrameIndex(GFEStepId.FINISH.getRaw())
            // Poses are built for addressIdx..finishIdx inclusive, so 10..40 gives 31 poses. If
            // finishIdx is below addressIdx, the map stays empty.
            for (idx in addressIdx..finishIdx) {
                // Every pose starts as NONE, so only the eight step frames get labelled below.
                items[idx] = GFEPose.create(steps.GetPose(idx)).apply { stepId = GFEStepId.NONE }
            }

            // 앞서 가져온 frame idx에 대해서 step type 설정
            GFEStepId.entries.forEach { stepId ->
                if (stepId == GFEStepId.NONE) return@forEach
                // When two steps share a frame, the later one in enum order wins. Step frames
                // outside the address..finish range get no label.
                items[frameIndices[stepId.swigValue]]?.let {
                    it.stepId = stepId
                }
            }

            // 보조 스텝
            val auxStepFrameIndices = EnumMap<GFEAuxStepId, Int>(GFEAuxStepId::class.java).apply {
                this[GFEAuxStepId.ADDRESS_END] = steps.GetFrameIndex(GFEAuxStepId.ADDRESS_END.raw)
                this[GFEAuxStepId.TOP_START] = steps.GetFrameIndex(GFEAuxStepId.TOP_START.raw)
                this[GFEAuxStepId.TOP_END] = steps.GetFrameIndex(GFEAuxStepId.TOP_END.raw)
            }

            return GFESteps(items, frameIndices, auxStepFrameIndices)
        }
    }
}
