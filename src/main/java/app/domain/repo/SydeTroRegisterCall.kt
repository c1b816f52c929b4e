/*
 * Registers through the repository's api with a String userId and the request, returning whatever
 * the api returns.
 */
package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroRegisterRequest

internal class SydeTroRegisterCall(
    val repository: CommunityRepository,
    val userId: String,
    val request: SydeTroRegisterRequest,
) {
    suspend operator fun invoke() =
        repository.api.registerSydeTro(userId, request)
}
