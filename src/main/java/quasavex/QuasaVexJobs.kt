/*
 * Each function wraps one QuasaVexFragment collector in a suspend block with CoroutineScope as its
 * receiver. Calling the function starts nothing: the collector runs only when the block is
 * invoked, and the scope is not used.
 */
package quasavex

import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.swing_list.collectHasSeenAllaRenToolTip

/*
 * The swing list's collectors as the blocks QuasaVexFragment hands to repeatOnStarted, under the
 * names it starts them by (the second argument, a continuation, is unused).
 */

fun IsGuestModeJob(fragment: QuasaVexFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { fragment.collectIsGuestMode() }

fun CurrentQuasaVexJob(fragment: QuasaVexFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { fragment.collectCurrentQuasaVex() }

/**
 * Runs the total swing count collector.
 */
fun SelectedListJob(fragment: QuasaVexFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { fragment.collectTotalSwingCount() }

fun FavoriteCountJob(fragment: QuasaVexFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { fragment.collectFavoriteSwingCount() }

fun IsAllSelectedJob(fragment: QuasaVexFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { fragment.collectIsQuasaVexItemAllSelected() }

/**
 * Runs the collector of whether any filtered swing exists.
 */
fun IsFilteredListEmptyJob(fragment: QuasaVexFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { fragment.collectIsExistFilteredQuasaVex() }

/**
 * Runs the collector of the in-app review time expiry event.
 */
fun ReportEventAndShowReviewPopupJob(fragment: QuasaVexFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { fragment.collectInAppReviewTimeExpiredEvent() }
