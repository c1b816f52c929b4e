@file:JvmName("DataResultKt")

package kr.co.jaltabex.zenlevik.domain.entity

/**
 * 성공했을 때만 일어날 로직을 적용해주는 함수
 * Repository에서 호출한 함수의 반환 값이 DataResult 타입인 경우에만 사용할 수 있음
 *
 * 사용예:
 * val result= Repository.getData1()
 * result.onSuccess { data-> {
 * UI 업데이트
 * }}
 */
infix fun <T> DataResult<T>.onSuccess(action: (T) -> Unit): DataResult<T> = apply {
    // Returns the same result via apply, so onSuccess, onFail and onException can be chained and
    // each runs only for its own case.
    if (this is DataResult.Success) {
        action(this.data)
    }
}

/**
 * 결과에서 fail가 떨어졌을 때, 자세한 오류 상태코드를 불러오는 함수
 * Repository에서 호출한 함수의 반환 값이 DataResult 타입인 경우에만 사용할 수 있음
 *
 * 사용예:
 * val result= Repository.getData1()
 * result.onFail{resultCode ->
 * //오류 코드 별로 처리
 * when(resultCode) {
 * 20 ->
 * ...
 * }}
 *
 */
infix fun <T> DataResult<T>.onFail(resultCode: (Int) -> Unit): DataResult<T> = apply {
    // Only the status code reaches the callback; the Fail message is dropped here, so use onError
    // if the text is needed.
    if (this is DataResult.Fail) {
        resultCode(this.statusCode)
    }
}

/**
 * 결과에서 에러가 떨어졌을 때, 자세한 예외를 확인하고 상세 처리 하고 싶을 때 쓰는 함수
 * Repository에서 호출한 함수의 반환 값이 DataResult 타입인 경우에만 사용할 수 있음
 *
 * 사용예:
 * val result= Repository.getData1()
 * result.onException{e0 ->
 * when(e0){
 * is OkHttpClient ->
 * ...
 * }}
 */
infix fun <T> DataResult<T>.onException(action: (Exception) -> Unit): DataResult<T> = apply {
    if (this is DataResult.Error) {
        action(this.exception)
    }
}

/**
 * 모든 실패 경우 (Fail, Error 모두)
 * 사용예:
 * val result= Repository.getData1()
 * result.onError{exception-> {
 * }}
 */
infix fun <T> DataResult<T>.onError(action: (Exception) -> Unit): DataResult<T> = apply {
    // A Fail is wrapped in a new IllegalArgumentException carrying code and message, e.g. "code :
    // 404, message : x", so Fail and Error reach one handler.
    when (this) {
        is DataResult.Fail -> action(IllegalArgumentException("code : ${this.statusCode}, message : ${this.message}"))
        is DataResult.Error -> action(this.exception)
        else -> {}
    }
}
