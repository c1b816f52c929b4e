package app.datastore.core

/**
 * 변환 함수 타입
 */
internal typealias SetLoadingEffect<T> = suspend (t: T) -> T

/**
 * transform 함수를 현재 데이터에 대해 호출하는 역할
 * 내부적으로 사용되는 비동기 함수 호출 객체
 */
internal class TransformAndWriteLambda<T>(
    private val transform: suspend (t: T) -> T,
    private val data: T
) {
    /**
     * 변환 함수(transform)를 현재 데이터에 대해 실행합니다.
     */
    suspend operator fun invoke(): T {
        // Uses the data captured at construction, not any later value.
        return transform(data)
    }
}
