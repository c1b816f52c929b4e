/*
 * Implementers supply a UserLocalRepository through a single accessor.
 */
package app.domain.repo

import app.support2.UserLocalRepository

interface SwingStatProvider {
    fun getProvider(): UserLocalRepository
}
