package kr.co.jaltabex.zenlevik.view.coach

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.community.note.SydeTroViewHolder
import app.firebase.UserInfoState
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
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

    /**
     * One analysed swing of [uid] at [time] (ISO, with offset) with its score and problems (id to severity), the worst
     * one its representative problem (-1 for none).
     */
    fun postSwing(backend: BackendRule, uid: String, id: String, time: String, score: Int, problems: Map<Int, Int> = emptyMap()) {
        val list = problems.entries.joinToString(",") { """{"problemId":${it.key},"severity":${it.value}}""" }
        val represent = problems.entries.filter { it.value > 0 }.maxByOrNull { it.value }?.key ?: -1
        call(backend, uid, "POST", "users/$uid/analyses",
            """{"analysis":{"id":"$id"},"swing":{"id":"$id","time":"$time","score":$score,"representProblemId":$represent,"problems":[$list],
               "ixraTo":{"backswing":900,"pause":100,"downswing":300}}}""")
    }

    /**
     * Swings of several days: 50 forty days ago; 60 and 70 yesterday; 72, 85 (problem 3 mild) and 91 (problem 3 severe)
     * today (in a day's first minutes, a few minutes ahead, so that they stay today's). Returns their times and scores.
     */
    fun postSwingsOfSeveralDays(backend: BackendRule, uid: String): Map<java.time.OffsetDateTime, Int> {
        val now = java.time.OffsetDateTime.now().let { maxOf(it, it.truncatedTo(java.time.temporal.ChronoUnit.DAYS).plusMinutes(5)) }
        val swings = listOf(
            Triple(now.minusDays(40), 50, emptyMap<Int, Int>()), Triple(now.minusDays(1).minusMinutes(2), 60, emptyMap()),
            Triple(now.minusDays(1).minusMinutes(1), 70, emptyMap()), Triple(now.minusMinutes(3), 72, emptyMap()),
            Triple(now.minusMinutes(2), 85, mapOf(3 to 1)), Triple(now.minusMinutes(1), 91, mapOf(3 to 2)),
        )
        swings.forEachIndexed { i, (time, score, problems) -> postSwing(backend, uid, "s$i", time.toString(), score, problems) }
        return swings.associate { it.first to it.second }
    }

    /** The coach tab of [main], opened by its bottom tab: its report page (daily and monthly stats) once shown. */
    fun openCoachReports(main: kr.co.jaltabex.zenlevik.view.main.MainActivity): pelletec.PelleTecMainFragment {
        tap(main.binding.bottomNavigation.findViewById(kr.co.jaltabex.zenlevik.R.id.tab_coach))
        return StartFixtures.idleUntil { main.coachFragment.reportMainFragment?.takeIf { it.isResumed && !main.coachFragment.isHidden } }!!
    }

    /** The daily stat card of the coach's report page, once its days are loaded. */
    fun dailyStats(report: pelletec.PelleTecMainFragment): app.coach.stat.CoachDailyStatFragment =
        report.childFragmentManager.fragments.filterIsInstance<app.coach.stat.CoachDailyStatFragment>().single()
            .also { daily -> StartFixtures.idleUntil { daily.viewModel.items.isNotEmpty() && daily.binding.coachDailyStatDate.text.isNotEmpty() } }

    /** The activity [from] started last, launched as Android launches it. */
    inline fun <reified T : android.app.Activity> follow(from: android.app.Activity): T {
        val intent = StartFixtures.nextStarted(from)!!
        check(intent.component?.className == T::class.java.name) { "started $intent" }
        return org.robolectric.Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** A note of [uid] as the writing screen posts it; returns its id. */
    fun postNote(backend: BackendRule, uid: String, text: String, visible: Boolean = true, category: String = "REALIZATION"): Long =
        call(backend, uid, "POST", "users/$uid/thread/notes",
            """{"category":"$category","content":"$text","visible":$visible,"lang":"ENG"}""").getLong("noteId")

    /** A finger's tap on the shown view under [root] whose text is [text]. */
    fun tapText(root: android.view.View, text: String) {
        fun find(v: android.view.View): android.view.View? = when {
            !v.isShown -> null
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        tap(find(root) ?: error("no \"$text\" shown: ${texts(root)}"))
    }

    /** The texts the views under [view] show. */
    fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The community screen as the signed-in user reaches it: the main screen's menu, then the quick menu's community entry. */
    fun openCommunity(): CommunityActivity = openCommunityScreen().get()

    /** [openCommunity]'s way to the community screen, handing on the screen's controller (to recreate it). */
    fun openCommunityScreen(): ActivityController<CommunityActivity> {
        val main = StartFixtures.startMain(signIn = false)
        tap(main.binding.menuLayout)
        val menu = next(main, MainQuickMenuActivity::class.java)
        tap(menu.binding.mainQuickMenuCommunityButton)
        return nextScreen(menu, CommunityActivity::class.java)
    }

    /** The screen [from] starts next (waited for), started as Android starts it; it must be a [type]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = nextScreen(from, type).get()

    /** [next]'s screen, with its controller. */
    fun <T : Activity> nextScreen(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = StartFixtures.nextStarted(from)
        check(intent?.component?.className == type.name) { "expected ${type.simpleName}, started $intent" }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Waits up to [seconds] until [writing]'s public toggle takes taps, as it does once the service's switch lets notes be
     * public. The app reads the switch in the background with a 5 s timeout on the looper's clock, which moves only as
     * the test idles: the wait holds the clock.
     */
    fun awaitPublicToggle(writing: SydeTroWritingActivity, seconds: Int) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (writing.binding.toggleButton.getToggleButtonClick() == null && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** [to] closes with its result, which [from] (that started it for a result) receives. */
    fun returnResult(from: Activity, to: Activity) {
        StartFixtures.idleUntil { to.isFinishing }
        shadowOf(from).receiveResult(to.intent, shadowOf(to).resultCode, shadowOf(to).resultIntent)
        StartFixtures.idleUntil(1) { null }
    }

    /** Taps the community's tab [index] (0 whole, 1 popular, 2 my notes). */
    fun tapTab(community: CommunityActivity, index: Int) {
        tap(community.binding.tabBar.binding.tabRow.getChildAt(index))
        StartFixtures.idleUntil(1) { null }
    }

    /** The note rows [list] draws, once it draws any: each row's text. */
    fun shownNotes(list: RecyclerView): List<String> =
        drawnRows(list).mapNotNull { (it as? SydeTroViewHolder)?.binding?.scoreView?.text?.toString() }

    /** Each row of [list] as it is drawn when the list is scrolled to it (a row is taller than a third of the window). */
    fun drawnRows(list: RecyclerView): List<RecyclerView.ViewHolder> {
        StartFixtures.idleUntil(30) { list.childCount > 0 }
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            StartFixtures.idleUntil(30) { list.findViewHolderForAdapterPosition(position) } ?: error("row $position is not drawn")
        }
    }

    /** The drawn row of [list] that shows [text], scrolled into view. */
    fun row(list: RecyclerView, text: String): SydeTroViewHolder = StartFixtures.idleUntil {
        drawnRows(list).firstOrNull { it is SydeTroViewHolder && it.binding.scoreView.text.toString() == text } as SydeTroViewHolder?
    } ?: error("no row shows $text: ${shownNotes(list)}")
}
