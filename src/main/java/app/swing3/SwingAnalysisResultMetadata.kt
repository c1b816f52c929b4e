/*
 * Bundles the outcome of one swing analysis into a single immutable value: timing and version
 * strings, status flags, a score, a representative problem id, and the swing-create DTOs for
 * problems, ixraTo, abnormality, poses, steps, video and roi.
 */
package app.swing3

import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.SwingCreateVideoDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateAbnormalityDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreatePoseItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateProblemItemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateIxraToDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateRoiDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateStepItemDTO

/**
 * Every property must be passed at construction. Only abnormality may be null, and the three lists
 * may be empty. Because this is a data class, equality and copy() cover all eighteen properties.
 */
data class SwingAnalysisResultMetadata(
    val time: String,
    val analysisTime: Int,
    val appVersion: String,
    val engineVersion: String,
    val analysisType: String,
    val analyzed: Boolean,
    val deleted: Boolean,
    val favorite: Boolean,
    val analyticsStatus: String,
    val score: Double,
    val representProblemId: Int,
    val problems: List<SwingCreateProblemItemDTO>,
    val ixraTo: SwingCreateIxraToDTO,
    val abnormality: SwingCreateAbnormalityDTO?,
    val poses: List<SwingCreatePoseItemDTO>,
    val steps: List<SwingCreateStepItemDTO>,
    val video: SwingCreateVideoDTO,
    val roi: SwingCreateRoiDTO
)
