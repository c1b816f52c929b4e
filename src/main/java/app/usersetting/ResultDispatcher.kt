package app.usersetting

import G0.N
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.firestore.Transaction
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import entry.EntryInfo
import entry.EntryTracker
import helpful.HelpfulListPage
import home.HomeFragment
import item.CommunityNoteItem
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientChannelJavaScriptBridge
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.main.MainViewModel
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import mylist.MyNoteListPage
import notes.NoteListPage
import org.json.JSONException
import paging.PageDirection
import subscribe.SubscribeFragment

// Shared callback object; [kind] selects which handler runs against [target].
class ResultDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ActivityResultCallback<ActivityResult>, B0.k_2.a_2<Any?>, ConsentInformation.OnConsentInfoUpdateFailureListener,
    MediaCodecUtil.e_2<Any?>, d4.a_2.a_3<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Void?, Any?> {

    constructor(event: H0.b_2.a_2, extra: G0.c_2) : this(event, 4)

    @Throws(IOException::class)
    fun sendRequest(input: Any?): T3.b_2.b_3 {
        val request = input as T3.b_2.a_2
        val backend = target as T3.b_2
        val url = request.a
        // Priority 4 is Log.INFO; the formatted string is only built when that level is enabled
        // for this tag.
        if (Log.isLoggable("TRuntime.".plus("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url)
        }
        val connection = request.a.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30 seconds, while the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.c
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // The body is gzip-compressed to match the Content-Encoding header set above; closing the
        // GZIP stream inside use() writes its trailer before the connection output closes.
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.a.encode(request.b, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            Z3.a_2.b("CctTransportBackend")
            return T3.b_2.b_3(500, null, 0L)
        } catch (e: UnknownHostException) {
            Z3.a_2.b("CctTransportBackend")
            return T3.b_2.b_3(500, null, 0L)
        } catch (e: EncodingException) {
            Z3.a_2.b("CctTransportBackend")
            return T3.b_2.b_3(400, null, 0L)
        } catch (e: IOException) {
            Z3.a_2.b("CctTransportBackend")
            return T3.b_2.b_3(400, null, 0L)
        }
        val responseCode = connection.responseCode
        if (Log.isLoggable("TRuntime.".plus("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode)
        }
        Z3.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Z3.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Redirects are not followed automatically (instanceFollowRedirects is false), so a 301,
        // 302 or 307 is returned with its Location as a URL for the caller to retry against.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any non-200, non-redirect status is returned as-is with no redirect URL and a
            // next-request delay of 0.
            if (responseCode != 200) {
                return T3.b_2.b_3(responseCode, null, 0L)
            }
            // The response is only gunzipped when the server says so in Content-Encoding;
            // otherwise the raw stream is parsed.
            return connection.inputStream.use { inputStream ->
                val stream: InputStream =
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream)
                    else inputStream
                stream.use {
                    // The parsed response supplies the delay before the next request; for example
                    // a body yielding 60000 means wait one minute.
                    val nextRequestMillis = U3.v_2.a(BufferedReader(InputStreamReader(stream))).a
                    T3.b_2.b_3(responseCode, null, nextRequestMillis)
                }
            }
        }
        val location = connection.getHeaderField("Location")
        return T3.b_2.b_3(responseCode, URL(location), 0L)
    }

    /**
     * Each kind casts target to a different host; a kind paired with the wrong target type fails
     * here with ClassCastException.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                (target as UserSettingMainActivity).run {
                    // Only RESULT_OK closes the settings screen, passing result 8605 back to its
                    // own caller.
                    if (result.resultCode == Activity.RESULT_OK) {
                        setResult(8605)
                        finish()
                    }
                }
            }
            1 -> {
                (target as LanmeZoActivity).run {
                    if (result.resultCode == 8624) {
                        setResult(8624)
                        val status = lastProStatus
                        viewModel.run {
                            viewModelScope.launch { updateProInfo(status) }
                        }
                    }
                }
            }
            5 -> {
                (target as SplashScreenActivity).run {
                    navigateToMain()
                }
            }
            6 -> {
                (target as LoginWithEmailActivity).run {
                    val resultCode = result.resultCode
                    // 8611 finishes the login flow in place; any other code is forwarded to this
                    // activity's caller, which then closes with a slide-down transition.
                    if (resultCode == 8611) {
                        lifecycleScope.launch { completeEmailLogin() }
                    } else {
                        setResult(resultCode)
                        finish()
                        // overrideActivityTransition exists from API 34; older versions fall back
                        // to overridePendingTransition with the same animations.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            overrideActivityTransition(
                                Activity.OVERRIDE_TRANSITION_CLOSE,
                                R.anim.slide_up_progress,
                                R.anim.slide_down_progress
                            )
                        } else {
                            overridePendingTransition(
                                R.anim.slide_up_progress,
                                R.anim.slide_down_progress
                            )
                        }
                    }
                }
            }
            8 -> {
                (target as HomeFragment).run {
                    when (result.resultCode) {
                        8616 -> {
                            val viewModel = viewModel.value as MainViewModel
                            viewModel.refresh()
                        }
                        8618 -> {
                            val intent = Intent(
                                requireContext(),
                                PracticePostureListActivity::class.java
                            )
                            // The entry source is set before launching so the opened list sees it
                            // as reached from the tab.
                            EntryTracker.source = EntryInfo.Source.TAB
                            kLauncherForResult.launch(intent)
                        }
                    }
                }
            }
            9 -> {
                (target as LoginWithPhoneActivity).run {
                    val resultCode = result.resultCode
                    if (resultCode == 8611) {
                        lifecycleScope.launch { completePhoneLogin() }
                    } else {
                        setResult(resultCode)
                        finish()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            overrideActivityTransition(
                                Activity.OVERRIDE_TRANSITION_CLOSE,
                                R.anim.slide_up_progress,
                                R.anim.slide_down_progress
                            )
                        } else {
                            overridePendingTransition(
                                R.anim.slide_up_progress,
                                R.anim.slide_down_progress
                            )
                        }
                    }
                }
            }
            11 -> {
                (target as LoginWithPhonePasswordActivity).run {
                    if (result.resultCode == 8612) {
                        viewModel.start()
                    }
                }
            }
            13 -> {
                (target as MainActivity).run {
                    // Either 8624 or 8625 triggers a refresh; other codes are ignored.
                    if (listOf(8624, 8625).contains(result.resultCode)) refreshState()
                }
            }
            14 -> {
                (target as NoteListPage).run {
                    when (result.resultCode) {
                        8632, 8631 -> listViewModel.refresh()
                    }
                }
            }
            16 -> {
                BillingClientChannelJavaScriptBridge.onBillingActivityResult(
                    target as BillingClientChannelJavaScriptBridge,
                    result
                )
            }
            17 -> {
                (target as SubscribeFragment).run {
                    if (result.resultCode == 8624) {
                        // The current activity finishes and is restarted from its own intent with
                        // a success flag, so the new instance can react to the completed
                        // subscription.
                        requireActivity().finish()
                        requireActivity().intent.putExtra("result_subscribe_success", true).let {
                            startActivity(it)
                        }
                    }
                }
            }
            25 -> {
                (target as PracticeCalraLorActivity).run {
                    // The result code is always propagated, but the guide only closes on RESULT_OK
                    // or 8607.
                    setResult(result.resultCode)
                    when (result.resultCode) {
                        Activity.RESULT_OK, 8607 -> {
                            finish()
                        }
                    }
                }
            }
            26 -> {
                (target as HelpfulListPage).run {
                    when (result.resultCode) {
                        8631 -> {
                            // A missing intent or extra yields id -1, which is still passed to
                            // deleteNote.
                            val noteId = result.data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                            viewModelNote.deleteNote(noteId)
                        }
                        8632 -> viewModelNote.refresh()
                        8633 -> {
                            val data = result.data
                            val item: CommunityNoteItem? = if (data != null) {
                                // API 33 added the type-safe getParcelableExtra overload; older
                                // versions use the untyped call and a safe cast, so a wrong type
                                // gives null and no update.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    data.getParcelableExtra(
                                        "intent_param_community_note_item",
                                        CommunityNoteItem::class.java
                                    )
                                } else {
                                    val parcelable: Parcelable? =
                                        data.getParcelableExtra("intent_param_community_note_item")
                                    parcelable as? CommunityNoteItem
                                }
                            } else {
                                null
                            }
                            if (item != null) {
                                viewModelComment.updateCommentList(item, false)
                            }
                        }
                        8634 -> viewModelNote.reload()
                        8635 -> {
                            val noteId = result.data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                            viewModelComment.run { viewModelScope.launch { loadCommentList(noteId) } }
                        }
                    }
                }
            }
            27 -> {
                (target as MyPageActivity).run {
                    // -1 equals Activity.RESULT_OK; a missing Firebase user clears local user info
                    // instead of logging out, and settings are reloaded either way.
                    if (result.resultCode == -1) {
                        viewModelMain.run {
                            if (!FirebaseAuthManager.isCurrUserExists) viewModelScope.launch { removeUserInfo() }
                            else viewModelScope.launch { logout() }
                        }
                        viewModelUserSetting.run { viewModelScope.launch { loadUserSetting() } }
                    }
                }
            }
            28 -> {
                (target as MyNoteListPage).run {
                    when (result.resultCode) {
                        8631 -> {
                            val noteId = result.data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                            viewModelNote.deleteNote(noteId)
                        }
                        8632 -> viewModelNote.refresh()
                        8634 -> viewModelNote.reload()
                        8635 -> {
                            val noteId = result.data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                            viewModelComment.run { viewModelScope.launch { loadCommentList(noteId) } }
                        }
                    }
                }
            }
            else -> {
                (target as SydeTroDetailActivity).run {
                    if (result.resultCode == 8624) {
                        viewModel.run { viewModelScope.launch { loadNote() } }
                        val commentModel = commentViewModel
                        val id = noteId
                        // noteId is read once before launching so the coroutine pages comments for
                        // the note shown when the result arrived.
                        commentModel.viewModelScope.launch { commentModel.loadComments(PageDirection.NEXT, id) }
                    }
                }
            }
        }
    }

    /**
     * Returns 1 when the codec handles the format's MIME type, or its alternate type from
     * MediaCodecUtil, and supports the format; otherwise 0.
     */
    override fun c(o: Any?): Int {
        val info = o as androidx.media3.exoplayer.mediacodec.d_2
        val format = target as y0.o_2
        val mimeType = format.m
        val infoMimeType = info.b
        return if (
            (infoMimeType == mimeType || infoMimeType == MediaCodecUtil.b(format))
            && info.c(format, false)
        ) 1 else 0
    }

    override fun h(): Any? {
        when (kind) {
            18 -> {
                (target as b4.j).i.d()
                return null
            }
            19 -> return (target as c4.c_2).g()
            else -> {
                val initializer = target as b4.l_2
                // Each entry is passed to c.b with the value 1.
                for (entry in initializer.b.H()) {
                    initializer.c.b(entry, 1)
                }
                return null
            }
        }
    }

    override fun invoke(listener: Any?) {
        // Kinds 2 and 3 notify a y0 listener; any other kind notifies an H0 listener with target
        // as its event.
        when (kind) {
            2 -> (listener as y0.z_2.c_2).y(target as y0.v_2)
            3 -> (listener as y0.z_2.c_2).a((target as N).n)
            else -> (listener as H0.b_2).c(target as H0.b_2.a_2)
        }
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        (target as H0.k_2).a()
    }

    override fun then(result: Void?): Task<Any?> =
        FirebaseRemoteConfig.g(target as FirebaseRemoteConfig, result)

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? {
        // Kinds 21 and 22 delegate to Crashlytics helpers; any other kind treats target as a
        // Firestore Transaction.
        return when (kind) {
            21 -> Utils.a(target as CountDownLatch, task)
            22 -> CrashlyticsWorker.f(target as SuccessContinuation<*, *>, task)
            else -> Transaction.a(target as Transaction, task)
        }
    }
}
