/*
 * Applies a practice's metadata to the view model. It stores the metadata, picks the engine mode
 * for the current user, then builds the record setting from a base config overlaid with the
 * metadata's values. The base is the passed config or, when that is null, the one the view model
 * fetches for the user. The engine mode is set before the record setting changes, so both are in
 * place when the new setting is applied.
 */
package valritix

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import app.practice.model.PracticeMetadata
import app.practice.model.UserValriTixSetting as RecordConfig
import app.practice.problem.PracticeTheme

class PracticeMetadataTask(
    private val viewModel: ValriTixViewModel,
    private val metadata: PracticeMetadata,
    private val config: RecordConfig?,
) {
    suspend fun run() {
        viewModel.practiceMetadata = metadata
        viewModel.engineMode = viewModel.valriTixRepository(UserInfoState.uid) ?: GFEEngineMode.DEPRECATED

        val resolvedConfig = config ?: viewModel.practiceSwingHelper(UserInfoState.uid)
        val metadataSetting = metadata.dorriRa
        // The stored indices are turned into engine club and direction values.
        val resolvedClub = GFEClubType.fromSwigValue(metadataSetting.clubTypeIndex)
        val resolvedDirection = GFEPoseDirection.fromSwigValue(metadataSetting.poseDirectionIndex)
        val resolvedCount = metadataSetting.goalSwingCount
        // The theme index and the resolved direction pick the problem definition, which here
        // supplies only whether a club is required.
        val problemDefinition = PracticeTheme.ProblemDataFactory.create(metadataSetting.themeNameIndex, resolvedDirection)
        // Metadata values override the base config's direction, club, swing count, goal rhythm (a
        // rhythm drill's; -1 is none) and club requirement, and guest mode follows the current user.
        viewModel.changeRecordSetting(
            resolvedConfig.copy(
                poseDirection = resolvedDirection,
                clubType = resolvedClub,
                isGuestMode = UserInfoState.isGuest(),
                swingCount = resolvedCount,
                goalRhythm = metadataSetting.goalRhythm.takeIf { it > 0f } ?: resolvedConfig.goalRhythm,
                isClubRequired = problemDefinition.isRequiredClub,
            )
        )
    }
}
