package kr.co.jaltabex.zenlevik.domain.entity

/**
 * 회원가입 신청 후 결과를 나타내는 데이터 타입
 */
sealed class FirebaseSignUpResult<out T> {
    /** 로딩 케이스 */
    object Loading : FirebaseSignUpResult<Nothing>()

    /** 회원가입 성공 케이스 */
    data class Finish<out T>(val data: T) : FirebaseSignUpResult<T>()

    /** 회원가입 에러가 발생한 케이스 */
    data class Error(val exception: Exception) : FirebaseSignUpResult<Nothing>()
}
