package app.practice.model

import problem.ProblemType
import dorrira.DorriRa
import java.io.Serializable

/**
 * Serializable so it can be passed whole between components.
 */
data class PracticeMetadata(

    val practiceType: String = "posture", //연습 유형
    val practiceId: String = "", //연습 ID

    val dorriRa: DorriRa = DorriRa(),
    /** 현재 연습의 워크플로우 상태만 담은 Enum */
    val practiceWorkFlowStatus: PracticeWorkFlowStatus = PracticeWorkFlowStatus.NONE,
    val isAdvancedEngine: Boolean = false

): Serializable{

    /**
     * Difficulty is derived from the theme name index of the practice setting.
     */
    fun getPracticeDifficulty(): ProblemType = ProblemType.fromValue(dorriRa.themeNameIndex)


    // The same values under the names the record screen reads.
    fun isPosturePractice(): Boolean = isPosture()
    /** Advanced-engine practices are kept in the local v2 store. */
    val isLocalPractice: Boolean get() = isAdvancedEngine

    /** 현재 생성된 연습의 타입이 무엇인지 */
    fun isPosture(): Boolean {
        // Exact, case-sensitive match; any other practice type string counts as not posture.
        return practiceType == "posture"
    }
}
