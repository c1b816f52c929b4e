package kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.analysis

import k5.b_2
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateEnvironmentDTO

/**
 * Request body for a swing analysis; each field is bound to the JSON key given in its b_2
 * annotation, so renaming a property leaves the wire format unchanged.
 */
data class SwingAnalysisRequestAnalysisDTO(
    @field:b_2("id")
    val id: String,

    @field:b_2("userId")
    val userId: String,

    @field:b_2("environment")
    val environment: SwingCreateEnvironmentDTO,

    @field:b_2("type")
    val type: String,

    @field:b_2("analyzed")
    val analyzed: Boolean,

    @field:b_2("deleted")
    val deleted: Boolean,

    @field:b_2("favorited")
    val favorited: Boolean,

    @field:b_2("factor")
    val factor: SwingAnalysisRequestAnalysisFactorDTO
)
