/*
 * Emits a single event asking the main screen to open note writing from the coach tab.
 */
package kr.co.jaltabex.zenlevik.view.main

suspend fun ToNoteWriteFromCoachJob(vm: MainViewModel) {
    vm.toNoteWriteChannel.emit(
        MainViewModel.Event.ToNoteFromCoachWrite(Unit)
    )
}
