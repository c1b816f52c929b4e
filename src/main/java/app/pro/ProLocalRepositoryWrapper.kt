/*
 * Wraps a ReferenceRepository so checkProSwingDataExist can read stored pro swings.
 */
package app.pro

import app.pro.repository.ReferenceRepository

class CheckDefaultProSwingDataExistUseCase(val proLocalRepository: ReferenceRepository)
