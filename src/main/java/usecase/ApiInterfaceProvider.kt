package usecase

import app.domain.repo.CommunityApiHolder

/** Hands the note detail's comment view model the community API its comment calls go through. */
class ApiInterfaceProvider(val holder: CommunityApiHolder)
