package pro

/**
 * 프로 정보
 */
data class ProInfo(
    val id : Long,                   // 프로 ID
    val isAdvancedPro : Boolean,     // 급수 프로 여부
    val driverRhythm : Float,        // 드라이버 Rhythm
    val ironRhythm : Float,          // 아이언 Rhythm
    val videoPath : String,          // 프로 스윙 파일 경로
    val basicProImageUrl : String,    // 기본 프로 이미지 URL
    val selectedProImageUrl : String, // 기본 프로 선택 이미지 URL
    val currentProImageUrl : String, // 현재 프로 이미지 URL
    val selectedCurrentProImageUrl : String, // 현재 프로 선택 이미지 URL
)
