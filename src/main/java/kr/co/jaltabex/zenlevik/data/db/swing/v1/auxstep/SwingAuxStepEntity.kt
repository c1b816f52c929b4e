package kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Frame indices default to 0, so an unset row cannot be told apart from one whose steps end at the
 * first frame.
 */
@Entity(tableName = "swing_aux_step")
data class SwingAuxStepEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    var swingId: String = "",
    var addressEndFrameIndex: Int = 0,
    /** 해당 프레임부터 클럽양끝 영상확대 시작 */
    var topStartFrameIndex: Int = 0,
    /**  해당 프레임 전*/
    var topEndFrameIndex: Int = 0,
)
