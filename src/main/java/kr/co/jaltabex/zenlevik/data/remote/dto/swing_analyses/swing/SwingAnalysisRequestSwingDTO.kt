package kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.swing

import k5.b_2
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.SwingCreateVideoDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateAbnormalityDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateEnvironmentDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreatePoseItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateProblemItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateIxraToDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateRoiDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateStepItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create.SwingDrawCreateDTO

/**
 * Swing result payload; keys come from the b_2 names, so property renames are safe but key changes
 * alter the JSON.
 */
data class SwingAnalysisRequestSwingDTO(
    @field:b_2("id")
    val id: String,

    @field:b_2("time")
    val time: String,

    @field:b_2("analysisTime")
    val analysisTime: Int,

    @field:b_2("environment")
    val environment: SwingCreateEnvironmentDTO,

    @field:b_2("score")
    val score: Double,

    @field:b_2("representProblemId")
    val representProblemId: Int,

    @field:b_2("problems")
    val problems: List<SwingCreateProblemItemDTO>,

    @field:b_2("ixraTo")
    val ixraTo: SwingCreateIxraToDTO,

    @field:b_2("abnormality")
    val abnormality: SwingCreateAbnormalityDTO?,

    @field:b_2("poses")
    val poses: List<SwingCreatePoseItemDTO>,

    @field:b_2("steps")
    val steps: List<SwingCreateStepItemDTO>,

    @field:b_2("video")
    val video: SwingCreateVideoDTO,

    @field:b_2("roi")
    val roi: SwingCreateRoiDTO,

    @field:b_2("draw")
    val draw: SwingDrawCreateDTO?
)
