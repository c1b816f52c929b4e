package app.di.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * Collects the perfect-posture incidence rate for [fragment] and shows it as a percentage in the
 * row value; -1.0 (not loaded yet, or a failed load) leaves the view as it is. The second argument
 * is the unused continuation slot of the fragment's call.
 */
class CoachViewModel(
    private val fragment: PosturePerfectFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.perfectViewModel.mScore.collect { rate ->
            if (rate >= 0.0) fragment.binding.title.text = "${rate.roundToInt()}%"
        }
    }
}
