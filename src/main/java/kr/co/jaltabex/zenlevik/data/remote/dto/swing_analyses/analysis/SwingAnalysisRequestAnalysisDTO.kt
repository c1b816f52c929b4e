package kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.analysis

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateEnvironmentDTO

/**
 * Request body for a swing analysis; each field is bound to the JSON key given in its SerializedName
 * annotation, so renaming a property leaves the wire format unchanged.
 */
data class SwingAnalysisRequestAnalysisDTO(
    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("userId")
    val userId: String,

    @field:SerializedName("environment")
    val environment: SwingCreateEnvironmentDTO,

    @field:SerializedName("type")
    val type: String,

    @field:SerializedName("analyzed")
    val analyzed: Boolean,

    @field:SerializedName("deleted")
    val deleted: Boolean,

    @field:SerializedName("favorited")
    val favorited: Boolean,

    @field:SerializedName("factor")
    val factor: SwingAnalysisRequestAnalysisFactorDTO
)
