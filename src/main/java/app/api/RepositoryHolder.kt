/*
 * Holds one CommunityRepository reference as a public read-only property.
 */
package app.api

import app.domain.repo.CommunityRepository

class RepositoryHolder(val repository: CommunityRepository)
