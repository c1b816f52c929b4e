package pro

/**
 * 프로 리소스 데이터
 */
data class ProResourceData (
    val isExistInLocal : Boolean = false,         // 로컬에 프로 리소스가 존재 하는지 체크
    val proDataVersion : Int = -1,               // 프로 데이터 버전
    val url : String = "",
    val size : Long = -1L,
    val hash : String = ""
)
