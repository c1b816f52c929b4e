/*
 * Emits a single navigation event asking the main screen to open my page.
 */
package kr.co.jaltabex.zenlevik.view.main

suspend fun ToMyPageFromHomeJob(vm: MainViewModel){
    vm.toMyPageChannel.emit(
        MainViewModel.Event.ToMyPage(Unit)
    )
}
