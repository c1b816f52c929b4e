/*
 * Sends a note draft to the server, editing the existing note when the view model holds a note id
 * and creating one otherwise. Both paths map the draft's tab to a category, run the call through
 * handleApi and, on success, launch noteRegisterSuccessLambda in the view model scope with the
 * returned id. A Fail or Error result is logged and executeLoadItemList runs instead. Only a
 * successful creation sends an analytics event.
 */
package dalretra

import androidx.lifecycle.viewModelScope
import analytics.MixpanelEvent
import app.support2.CommonUtils.Companion.logMessage
import community.note.CategoryType
import app.locale.Language
import emoji.CommunityTab
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroModifyRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroRegisterRequest
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingViewModel
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.noteRegisterSuccessLambda
import app.locale.LocaleHelper
import app.domain.repo.CoachMapper
import app.domain.repo.SydeTroModifyCall
import app.domain.repo.SydeTroRegisterCall
import app.domain.repo.DtoMapper
import notedraft.NoteDraft
import app.firebase.UserInfoState

suspend fun registerNote(viewModel: SydeTroWritingViewModel, draft: NoteDraft, reference: String, source: String) {
    val appContext = ZenleVikApp.context
    // With no network no request is made and showLoading is never called; executeLoadItemList runs
    // just as after a failed call.
    if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
        viewModel.executeLoadItemList()
        return
    }
    viewModel.showLoading(true)
    val id = viewModel.noteId
    if (id != null) {
        // Any tab other than REALIZATION is sent as CHAT.
        val category = (if (draft.tab == CommunityTab.REALIZATION) CategoryType.REALIZATION else CategoryType.CHAT).value
        val r = handleApi({ SydeTroModifyCall(viewModel.loadNoteUseCase.repository, UserInfoState.uid, id.toLong(), SydeTroModifyRequest(category, draft.title, draft.isPublic, draft.body))() }, DtoMapper.noteIdMapper)
        if (r is DataResult.Success) {
            // false marks this as an edit for noteRegisterSuccessLambda; the creation path passes
            // true.
            viewModel.viewModelScope.launch { noteRegisterSuccessLambda(viewModel, (r.data as Number).toLong(), false) }
        } else if (r is DataResult.Fail) {
            logMessage("TAG_DEBUG", "modify community note error: " + IllegalArgumentException("code : " + r.statusCode + ", message : " + r.message))
            viewModel.executeLoadItemList()
        } else if (r is DataResult.Error) {
            logMessage("TAG_DEBUG", "modify community note error: " + r.exception)
            viewModel.executeLoadItemList()
        }
        // Returning here keeps an edit from also sending the creation request below.
        return
    }
    val curLan = LocaleHelper.currentLanguageEnum()
    val category = (if (draft.tab == CommunityTab.REALIZATION) CategoryType.REALIZATION else CategoryType.CHAT).value
    // A new note also carries the current language code and the given reference, which the edit
    // request does not send.
    val r = handleApi({ SydeTroRegisterCall(viewModel.writeNoteUseCase.repository, UserInfoState.uid, SydeTroRegisterRequest(category, draft.title, draft.isPublic, draft.body, curLan.code, reference))() }, CoachMapper.noteId)
    if (r is DataResult.Success) {
        val noteId = (r.data as Number).toLong()
        // Tab and visibility go out as readable words; a public REALIZATION note is sent as
        // realization and public.
        val tab = if (draft.tab == CommunityTab.REALIZATION) "realization" else "chat"
        val disclosure = if (draft.isPublic) "public" else "private"
        val mix = MixpanelEvent("Note Writing Complete")
        mix.addProperty(source, "source")
        mix.addProperty(tab, "category")
        mix.addProperty(disclosure, "disclosure range")
        mix.send()
        viewModel.viewModelScope.launch { noteRegisterSuccessLambda(viewModel, noteId, true) }
    }
    // This check also runs after a success, but a Success result matches neither branch.
    if (r is DataResult.Fail) {
        logMessage("TAG_DEBUG", "register community note error: " + IllegalArgumentException("code : " + r.statusCode + ", message : " + r.message))
        viewModel.executeLoadItemList()
    } else if (r is DataResult.Error) {
        logMessage("TAG_DEBUG", "register community note error: " + r.exception)
        viewModel.executeLoadItemList()
    }
}
