package kr.co.jaltabex.zenlevik.view.community.my_note.my_list

import community.mynotelist.CommunityMyNoteListFragment
import kotlinx.coroutines.CoroutineScope

/* The my-note list's collectors as the blocks CommunityMyNoteListFragment hands to repeatOnStarted. */

fun MyListCollector(fragment: CommunityMyNoteListFragment): suspend CoroutineScope.() -> Unit =
    { fragment.collectMyList() }

fun ShowLoadingCollector(fragment: CommunityMyNoteListFragment): suspend CoroutineScope.() -> Unit =
    { fragment.collectShowLoadingEvent() }

fun LoadItemListFailedCollector(fragment: CommunityMyNoteListFragment): suspend CoroutineScope.() -> Unit =
    { fragment.collectLoadItemListFailedEvent() }
