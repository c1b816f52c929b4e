package kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * <p>
 * 클래스명   SwingDebugInfoEntity
 * 설명      분석 완료 시 엔진의 전체 Diagnostic 정보를 저장하는 Debug 전용 테이블
 */
@Keep
@Entity(tableName = "swing_debug_info")
data class SwingDebugInfoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val swingId: String,
    val debugInfo: String = ""
)
