/*
 * Predicate that accepts any non-null ReactionCount and rejects null.
 */
package app.predicates

import reaction.ReactionCount

object NullCheckFilter : Function1<ReactionCount?, Boolean> {
    override fun invoke(reaction: ReactionCount?): Boolean {
        return reaction != null
    }
}
