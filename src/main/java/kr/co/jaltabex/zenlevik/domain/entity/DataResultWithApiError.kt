package kr.co.jaltabex.zenlevik.domain.entity

/**
 * 응답 결과를 나타내는 데이터 타입
 */
sealed class DataResultWithApiError<out T> {
    /** 성공한 케이스 */
    data class Success<out T>(val data: T) : DataResultWithApiError<T>()

    /** 실패한 케이스 */
    data class Fail(val zenlevikApiError: ZenlevikApiError) : DataResultWithApiError<Nothing>()

    /** 에러가 발생한 케이스 */
    data class Error(val exception: Exception) : DataResultWithApiError<Nothing>()
}
