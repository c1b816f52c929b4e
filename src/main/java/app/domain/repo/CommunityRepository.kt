package app.domain.repo

/**
 * The community notes repository: the community REST API that the note, comment, reply, reaction
 * and report calls of this package run through (the component hands the one holder to all).
 */
typealias CommunityRepository = CommunityApiHolder
