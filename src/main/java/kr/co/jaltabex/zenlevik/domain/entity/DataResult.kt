package kr.co.jaltabex.zenlevik.domain.entity

/**
 * 응답 결과를 나타내는 데이터 타입
 */
sealed class DataResult<out T> {
    /** 성공한 케이스 */
    data class Success<out T>(val data: T) : DataResult<T>()

    /** 실패한 케이스 */
    data class Fail(val statusCode: Int, val message: String) : DataResult<Nothing>()

    /** 에러가 발생한 케이스 */
    data class Error(val exception: Exception) : DataResult<Nothing>()
}
