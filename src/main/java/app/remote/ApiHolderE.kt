/*
 * Holds a CommunityApiHolder as a private property and declares nothing else.
 */
package app.remote

import app.domain.repo.CommunityApiHolder

class ApiHolderE(private val api: CommunityApiHolder) {
}
