package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.api.CommunityApi

/**
 * Wraps the community API so reaction calls can be written as extension functions.
 */
class CommunityApiHolder(val communityApi: CommunityApi)
