package app.altatia

/**
 * onPrevPressed null hides the prev button; skip defaults to a no-op.
 */
data class AiAltaTiaFunctionCoachMark(
    /**
     * Coach mark 흐름 중 이전 단계로 이동할 경우 호출되는 콜백
     */
    val onPrevPressed: (() -> Unit)? = null,

    /**
     * Coach mark 흐름을 건너뛸 경우 호출되는 콜백
     */
    val onSkipPressed: () -> Unit = {}
)
