package auth.phone.verify

/**
 * 아무 동작도 수행하지 않는 빈 액션 구현체
 *
 * - 다이얼로그 버튼의 동작이 필요 없을 때 사용
 */
object NoOpAction : () -> Unit {
    /**
     * Used for dialog buttons that only need to dismiss.
     */
    override fun invoke() {
        // 아무 동작도 없음
    }
}
