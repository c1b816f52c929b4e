package kr.co.jaltabex.zenlevik.view.swing_compare.main

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.allaren.posture.PostureCompareFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllaRenActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun comparesTheSwingWithThePro() {
        ReportFixtures.downloadDefaultPro()
        val swingId = ReportFixtures.analysedSwing()
        val vm = app.di.GraphViewModelFactory(ApplicationProvider.getApplicationContext(), androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).create(AllaRenMetadataViewModel::class.java, androidx.lifecycle.viewmodel.CreationExtras.Empty)
        val f = AllaRenMetadataViewModel::class.java.getDeclaredField("poseRepository").apply { isAccessible = true }
        val loader = f.get(vm) as app.rallerel.RalleRelLoader
        val src = app.rallerel.RalleRelLoader::class.java.declaredFields.first { it.name == "sources" }.apply { isAccessible = true }.get(loader)
        println("DBG id=$swingId")
        kotlinx.coroutines.runBlocking {
            val s = src as app.domain.repo.RalleRelRepository
            println("DBG v1=${s.swingDao.readSwing(swingId)} v2=${s.swingV2Dao.readSwing(swingId)}")
            println("DBG json=${runCatching { s.loadEngineResultJson(swingId)?.take(80) }}")
            println("DBG basic=${runCatching { s.loadBasicInfo(swingId, true) }} vi=${runCatching { s.loadVideoInfo(swingId, true) }}")
            println("DBG info=${runCatching { loader.jalviRaInfo(swingId) }}")
        }
        // the intent the report's compare button builds (ReportActivity.openAllaRen)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AllaRenActivity::class.java).putExtra("swing_id", swingId)
        val activity = Robolectric.buildActivity(AllaRenActivity::class.java, intent).setup().get()
        val fragment = idleUntil(20) { activity.postureFragment?.takeIf { it.isResumed } }
        idleUntil(5) { null }
        val b = activity.binding
        println("DBG frag=$fragment loading=${b.allaRenLoadingLayout.visibility} err=${b.errorTemplate.visibility} top=${activity.postureFragment?.topVideo} bottom=${activity.postureFragment?.bottomVideo}")
        val fb = fragment?.bindingHolder
        println("DBG fb=$fb")
    }
}
