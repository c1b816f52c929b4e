package kr.co.jaltabex.zenlevik.view.coach

import app.firebase.UserInfoState
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Test setup for the coach and community jobs: a signed-in user and what the backend stand-in keeps for them. */
object CoachFixtures {
    private val http = OkHttpClient()
    private val nicknames = HashMap<String, String>()

    /** Signs a new e-mail user in through the auth stand-in, as the login screens leave the app; returns the uid. */
    fun signIn(nickname: String = "golfer"): String = runBlocking {
        val uid = TestUser.signIn()
        UserInfoState.reset()
        UserInfoState.uid = uid
        UserInfoState.nickName = nickname
        nicknames[uid] = nickname
        uid
    }

    /**
     * A REST call to the backend stand-in as [uid], with an unsigned token whose name claim is the user's nickname (the
     * stand-in keeps it for a new user); returns the JSON answer (an empty object for none).
     */
    fun call(backend: BackendRule, uid: String, method: String, path: String, body: String? = null): JSONObject {
        val request = Request.Builder().url(backend.server().baseUrl() + "v1.0/" + path)
            .header("X-Access-Token", "Bearer e30.${token(JSONObject().put("user_id", uid).put("name", nicknames[uid]))}.")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .build()
        http.newCall(request).execute().use {
            check(it.isSuccessful) { "$method $path: ${it.code} ${it.body?.string()}" }
            val text = it.body?.string().orEmpty()
            return if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }

    private fun token(claims: JSONObject) =
        java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toString().toByteArray())

    /** One analysed swing of [uid] at [time] (ISO, with offset) with its score and problems (id to severity). */
    fun postSwing(backend: BackendRule, uid: String, id: String, time: String, score: Int, problems: Map<Int, Int> = emptyMap()) {
        val list = problems.entries.joinToString(",") { """{"problemId":${it.key},"severity":${it.value}}""" }
        call(backend, uid, "POST", "users/$uid/analyses",
            """{"analysis":{"id":"$id"},"swing":{"id":"$id","time":"$time","score":$score,"problems":[$list],
               "ixraTo":{"backswing":0.9,"pause":0.1,"downswing":0.3}}}""")
    }

    /** A note of [uid] as the writing screen posts it; returns its id. */
    fun postNote(backend: BackendRule, uid: String, text: String, visible: Boolean = true, category: String = "REALIZATION"): Long =
        call(backend, uid, "POST", "users/$uid/thread/notes",
            """{"category":"$category","content":"$text","visible":$visible,"lang":"ENG"}""").getLong("noteId")

    /** The texts the views under [view] show. */
    fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
