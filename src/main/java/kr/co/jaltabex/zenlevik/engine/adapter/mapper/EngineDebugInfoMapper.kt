/*
 * Converts engine debug metadata to and from the debug-info text stored in swing and practice
 * swing entities. Writing serialises the whole EngineDebugInfoMetadata with Gson into the entity's
 * debugInfo field. Reading parses that text back with Gson and keeps only the analysis time and
 * the inference time in a JSONObject, so no other metadata field reaches the JSON output.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.mapper

import app.swing.EngineDebugInfoMetadata
import com.google.gson.Gson
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug.SwingDebugInfoEntity
import org.json.JSONObject

object EngineDebugInfoMapper {

    /**
     * Builds a new Gson on each call. Both entity builders store this same serialised form, so the
     * two toJsonObjectFrom overloads parse it in the same way.
     */
    private fun EngineDebugInfoMetadata.toJsonStringFrom(): String {
        return Gson().toJson(this)
    }

    fun toJsonObjectFrom(
        swingDebugInfoEntity: SwingDebugInfoEntity
    ): JSONObject {
        // Malformed JSON in debugInfo makes Gson throw. The keys AnalysisTime and InferenceTime
        // below are the only ones written to the result.
        val engineDebugInfoMetadata = Gson().fromJson(
            swingDebugInfoEntity.debugInfo,
            EngineDebugInfoMetadata::class.java
        )

        return JSONObject().apply {
            put("AnalysisTime", engineDebugInfoMetadata.analysisTime)
            put("InferenceTime", engineDebugInfoMetadata.inferenceTime)
        }
    }

    fun EngineDebugInfoMetadata.toPracticeSwingDebugInfoEntityFromMetadata(
        swingId: String
    ): PracticeSwingDebugInfoEntity {
        return PracticeSwingDebugInfoEntity(
            swingId = swingId,
            debugInfo = this.toJsonStringFrom()
        )
    }

    fun EngineDebugInfoMetadata.toSwingDebugInfoEntityFromDebugMetadata(
        swingId: String
    ): SwingDebugInfoEntity {
        return SwingDebugInfoEntity(
            swingId = swingId,
            debugInfo = this.toJsonStringFrom()
        )
    }

    fun toJsonObjectFrom(
        practiceSwingDebugInfoEntity: PracticeSwingDebugInfoEntity
    ): JSONObject {
        val engineDebugInfoMetadata = Gson().fromJson(
            practiceSwingDebugInfoEntity.debugInfo,
            EngineDebugInfoMetadata::class.java
        )

        return JSONObject().apply {
            put("AnalysisTime", engineDebugInfoMetadata.analysisTime)
            put("InferenceTime", engineDebugInfoMetadata.inferenceTime)
        }
    }
}
