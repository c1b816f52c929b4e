package app.rallerel

import app.domain.repo.RalleRelRepository

/**
 * What the web share's upload check (CalnoRoUploadingLambda) reads: the swing row and the live
 * Firebase Storage upload status, both through the swing repository.
 */
class GetDataForCalnoRoUploadingUseCase(val repository: RalleRelRepository)
