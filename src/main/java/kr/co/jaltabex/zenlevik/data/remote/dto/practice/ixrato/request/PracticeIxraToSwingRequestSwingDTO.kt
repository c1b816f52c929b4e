package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.SwingCreateVideoDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateAbnormalityDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateEnvironmentDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreatePoseItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateProblemItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateIxraToDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateRoiDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateStepItemDTO

/**
 * Request body for one swing within a rhythm-tempo practice session. Each property is bound to the
 * JSON key in its SerializedName annotation, so renaming a property leaves the wire name unchanged.
 * Abnormality is the only nullable field and has no default, so callers must pass null explicitly
 * when there is none.
 */
data class PracticeIxraToSwingRequestSwingDTO(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("time") val time: String,
    @field:SerializedName("analysisTime") val analysisTime: Int,
    @field:SerializedName("environment") val environment: SwingCreateEnvironmentDTO,
    @field:SerializedName("score") val score: Double,
    @field:SerializedName("representProblemId") val representProblemId: Int,
    @field:SerializedName("problems") val problems: List<SwingCreateProblemItemDTO>,
    @field:SerializedName("ixraTo") val ixraTo: SwingCreateIxraToDTO,
    @field:SerializedName("abnormality") val abnormality: SwingCreateAbnormalityDTO?,
    @field:SerializedName("poses") val poses: List<SwingCreatePoseItemDTO>,
    @field:SerializedName("steps") val steps: List<SwingCreateStepItemDTO>,
    @field:SerializedName("video") val video: SwingCreateVideoDTO,
    @field:SerializedName("roi") val roi: SwingCreateRoiDTO
)
