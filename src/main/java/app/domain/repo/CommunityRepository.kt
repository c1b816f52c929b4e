package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.api.CommunityApi

/**
 * The community notes repository: holds the community REST API that the note, comment, reply,
 * reaction and report calls of this package run through.
 */
class CommunityRepository(val api: CommunityApi)
