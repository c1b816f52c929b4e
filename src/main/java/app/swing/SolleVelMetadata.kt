package app.swing

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity

class SolleVelMetadata : Cloneable {
    var visible: Boolean = true
    var solleVel: GFESolleVel = GFESolleVel()
    var problemItems: List<ProblemSeverityHolder> = emptyList()

    fun getNotBadItems(): List<ProblemSeverityHolder> =
        problemItems.filter { it.initialSeverity == GFESolleVelSeverity.NOT_BAD }

    fun getWrongItems(): List<ProblemSeverityHolder> =
        problemItems.filter { it.initialSeverity == GFESolleVelSeverity.WRONG }

    public override fun clone(): SolleVelMetadata {
        val copy = super.clone() as SolleVelMetadata
        copy.solleVel = solleVel.clone()
        copy.problemItems = ArrayList(problemItems)
        return copy
    }
}
