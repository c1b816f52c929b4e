package kr.co.jaltabex.zenlevik.view.community.popular

import app.sydetro.SydeTroListInfoItem

suspend fun DeleteNoteCoroutine(viewModel: CommunityPopularListViewModel, noteId: Long) {
    val list = viewModel.notes
    val targetIndex = list.indexOfFirst {
        val item = it.item
        return@indexOfFirst if (item is SydeTroListInfoItem) item.id == noteId else false
    }

    // For an unknown id nothing changes and no event is emitted.
    if (targetIndex == -1) return

    list.removeAt(targetIndex)

    // Items that are not SydeTroListInfoItem do not count. A list left holding only such
    // items is reloaded.
    val listNoAds = list.filter { it.item is SydeTroListInfoItem }

    if (listNoAds.isEmpty()) {
        // Cleared first, or initPopularNoteList would return without reloading.
        viewModel.isLoading = false
        viewModel.initPopularNoteList()
        return
    }

    viewModel.noteListChannel.emit(CommunityPopularListViewModel.UiEvent.NoteItemList(list, -1))
}
