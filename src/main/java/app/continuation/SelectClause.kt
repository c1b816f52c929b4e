/*
 * A marker interface with no members, typed by a clause parameter.
 */
package app.continuation

public interface SelectClause<Q>
