@file:JvmName("DataResultWithApiErrorKt")

package kr.co.jaltabex.zenlevik.domain.entity

/**
 * 성공했을 때만 일어날 로직을 적용해주는 함수
 * Repository에서 호출한 함수의 반환 값이 DataResultWithApiError 타입인 경우에만 사용할 수 있음
 *
 * 사용예:
 * val result= Repository.getData1()
 * result.onSuccess { data-> {
 * UI 업데이트
 * }}
 */
infix fun <T> DataResultWithApiError<T>.onSuccess(action: (T) -> Unit): DataResultWithApiError<T> = apply {
    // Returns the receiver unchanged, so handlers can be chained regardless of which case matched.
    if (this is DataResultWithApiError.Success) {
        action(this.data)
    }
}

/**
 * 결과에서 fail가 떨어졌을 때, 자세한 오류 정보(ZenlevikApiError)를 불러오는 함수
 * Repository에서 호출한 함수의 반환 값이 DataResultWithApiError 타입인 경우에만 사용할 수 있음
 *
 * 사용예:
 * val result= Repository.getData1()
 * result.onFail{apiError ->
 * //오류 코드 별로 처리
 * when(apiError.code) {
 * ZenlevikApiError.ERROR_CODE_SWING_MEDIA_NOT_FOUND ->
 * ...
 * }}
 *
 */
infix fun <T> DataResultWithApiError<T>.onFail(resultCode: (ZenlevikApiError) -> Unit): DataResultWithApiError<T> = apply {
    // The whole ZenlevikApiError is passed on, so its code and its fields may be null.
    if (this is DataResultWithApiError.Fail) {
        resultCode(this.zenlevikApiError)
    }
}

/**
 * 결과에서 에러가 떨어졌을 때, 자세한 예외를 확인하고 상세 처리 하고 싶을 때 쓰는 함수
 * Repository에서 호출한 함수의 반환 값이 DataResultWithApiError 타입인 경우에만 사용할 수 있음
 *
 * 사용예:
 * val result= Repository.getData1()
 * result.onError{e0 ->
 * when(e0){
 * is OkHttpClient ->
 * ...
 * }}
 */
infix fun <T> DataResultWithApiError<T>.onError(action: (Exception) -> Unit): DataResultWithApiError<T> = apply {
    // Unlike DataResult.onError, a Fail is not forwarded here; only Error reaches the callback, so
    // chain onFail as well to cover both.
    when (this) {
        is DataResultWithApiError.Error -> action(this.exception)
        else -> {}
    }
}
