package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.SolleVel
import kr.co.jaltabex.zenlevik.engine.SolleVelItem
import kr.co.jaltabex.zenlevik.engine.SolleVelItems
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.problem.GFEProblemDetailV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.problem.GFEProblemV2

/**
 * Engine 라이브러리의 SolleVel 대신 사용하는 자료형입니다.
 */
class GFESolleVel : Cloneable {
    constructor()
    constructor(engineMode: GFEEngineMode) { this.engineVersion = engineMode }
    constructor(engineMode: GFEEngineMode, item: GFESolleVelItem) {
        this.engineVersion = engineMode
        items = listOf(item)
    }
    constructor(engineMode: GFEEngineMode, items: List<GFESolleVelItem>) {
        this.engineVersion = engineMode
        this.items = items
    }

    /**
     * Default is an empty list, so a no-argument instance reports no problems in either engine
     * mode.
     */
    private var items: List<GFESolleVelItem> = emptyList()
    /**
     * Defaults to the legacy mode, so a bare instance routes queries through the rebuilt
     * SolleVel.
     */
    private var engineVersion: GFEEngineMode = GFEEngineMode.DEPRECATED

    // 고급 엔진 모드에서 반환할 대표 문제를 별도로 관리합니다.
    private var representProblem: GFESolleVelItem = GFESolleVelItem()

    /**
     * Rebuilt from items on every access, so legacy-mode results always reflect the current list
     * rather than a cached object.
     */
    private val raw: SolleVel
        get() = SolleVel(
            SolleVelItems(
                items.map { it.raw }
            )
        )

    /**
     * Only items are reset. representProblem keeps its last value, so an advanced-mode instance
     * still reports the old representative after clearing.
     */
    fun clear() {
        items = emptyList()
    }

    /**
     * In advanced mode the stored list is returned as is. Otherwise the items round-trip through
     * SolleVel, so the library decides which problems appear.
     */
    val allProblems: List<GFESolleVelItem>
        get() = if (engineVersion.isAdvancedEngine()) {
            items
        } else {
            @Suppress("DEPRECATION")
            raw.GetAllProblems().map { GFESolleVelItem.create(it) }.toList()
        }

    /**
     * The setter always stores the value, but the getter returns it only in advanced mode. In
     * legacy mode the library's representative is returned and an assigned value is ignored.
     */
    var representativeProblem: GFESolleVelItem
        get() = if (engineVersion.isAdvancedEngine()) representProblem
        else {
            @Suppress("DEPRECATION")
            GFESolleVelItem.create(raw.GetRepresentativeProblem())
        }
        set(value) {
            representProblem = value
        }

    fun item(type: GFESolleVelType): GFESolleVelItem {
        // An unknown type yields a default item with INVALID type rather than null, so callers
        // never need a null check.
        return items.find { it.type == type } ?: GFESolleVelItem()
    }

    /**
     * The items list is copied into a new list, so reassigning items on the clone leaves the
     * original untouched. The elements and representProblem are shared.
     */
    public override fun clone(): GFESolleVel {
        val cloned = super.clone() as GFESolleVel
        val list = mutableListOf<GFESolleVelItem>()

        list.addAll(items)

        cloned.items = list
        return cloned
    }

    companion object {
        /**
         * 기존 라이브러리의 분석 결과를 저장하는 SolleVel 객체로부터
         * GFESolleVel 객체를 생성합니다.
         */
        @Suppress("DEPRECATION")
        fun create(raw: SolleVel): GFESolleVel {
            // Legacy results never get a representProblem. The representative is always derived
            // again from the items.
            return GFESolleVel(
                engineMode = GFEEngineMode.DEPRECATED,
                items = raw.GetAllProblems().map { GFESolleVelItem.create(it) }
            )
        }

        /**
         * 라이브러리의 최신 분석 결과를 저장하는 GFEProblemV2 객체로부터
         * 사용자가 필요로 하는 정보를 추출하여 GFESolleVel 객체를 생성합니다.
         */
        fun create(raw: GFEProblemV2): GFESolleVel {
            val problem = GFESolleVel(
                engineMode = GFEEngineMode.STABLE,
                items = raw.problems.map { GFESolleVelItem.create(it) }
            )

            // This must come after construction in STABLE mode. Only there does the getter return
            // the stored representative instead of recomputing it.
            problem.representativeProblem = GFESolleVelItem.create(raw.representative)

            return problem
        }
    }
}
