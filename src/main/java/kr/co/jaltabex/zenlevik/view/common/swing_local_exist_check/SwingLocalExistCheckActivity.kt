/*
 * Decides where a report or compare link lands, based on the user's latest stored swing. onCreate
 * asks the view model to load that swing and collects the result while started. An empty swing id
 * sends the user to the main screen's swing list. Otherwise the "host_id_param" extra picks the
 * report screen ("ai_report") or the compare screen, and a Mixpanel event records the entry.
 * IntentFactory builds the launching intent from a scheme URI.
 */
package kr.co.jaltabex.zenlevik.view.common.swing_local_exist_check

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import analytics.AnalysisModeTypes
import analytics.MixpanelEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.di.GraphViewModelFactory
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import app.time.DateFormatter
import app.text.repeatOnStarted

class SwingLocalExistCheckActivity : AppCompatActivity() {

    /** Its view model comes from the app's graph, as for the screens on the base activity. */
    override val defaultViewModelProviderFactory by lazy { GraphViewModelFactory(application, super.defaultViewModelProviderFactory) }

    private val viewModel: SwingLocalExistCheckViewModel by viewModels()

    /**
     * Maps the "source_param" extra to a report-source value: "push" and "home_banner" get their
     * own types, and anything else, including a missing extra, counts as POPUP.
     */
    fun getSource(): String {
        val intentSource = intent.getStringExtra("source_param") ?: ""
        return when (intentSource) {
            "push" -> AnalysisModeTypes.ReportSourceType.PUSH.value
            "home_banner" -> AnalysisModeTypes.ReportSourceType.HOME_BANNER.value
            else -> AnalysisModeTypes.ReportSourceType.POPUP.value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts before collection begins; the flow's replay of one value lets the
        // collector still receive a result emitted before it subscribes.
        viewModel.getLatestSwingInfo()
        repeatOnStarted {
            viewModel.latestSwingInfoFlow.collect {
                val swingId = it.swingId
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "ReportPreProcessingActivity swingId: $swingId"
                )
                // An empty id is the view model's signal that no usable swing exists, so the main
                // screen is opened with "gnb" set to the swing list tab.
                if (swingId.isEmpty()) {
                    val mainIntent = Intent(baseContext, MainActivity::class.java)
                    mainIntent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    mainIntent.putExtra("gnb", "tab_swing_list")
                    this@SwingLocalExistCheckActivity.startActivity(mainIntent)
                } else {
                    val hostId = intent.getStringExtra("host_id_param") ?: ""
                    if (hostId == "ai_report") {
                        // The "createdate" property sent below is the emitted date passed through
                        // toCompactDate.
                        val reportNm =
                            DateFormatter.toCompactDate(it.createDate)
                        this@SwingLocalExistCheckActivity.startActivity(
                            ReportActivity.Navigator.createIntent(
                                baseContext,
                                swingId
                            )
                        )

                        val source = getSource()
                        MixpanelEvent("Report Enter").run {
                            addProperty(source, "source")
                            addProperty(reportNm, "createdate")
                            send()
                        }
                    } else {
                        val compareIntent =
                            Intent(baseContext, AllaRenActivity::class.java)
                        compareIntent.putExtra("swing_id", swingId)
                        this@SwingLocalExistCheckActivity.startActivity(compareIntent)

                        val source = getSource()
                        MixpanelEvent("Compare Mode Enter").run {
                            addProperty(source, "source")
                            send()
                        }
                    }
                }
                // Finishing inside the collector closes this screen once it has routed the user,
                // whichever branch ran.
                finish()
            }
        }
    }

    /**
     * Takes "source_param" from the URI's query; when the link lacks it, the extra is null and
     * getSource falls back to POPUP. hostId is stored as given and read back with an empty-string
     * default.
     */
    object IntentFactory {
        fun createIntent(
            activity: SchemeActivity,
            uri: Uri,
            hostId: String?
        ): Intent {
            val source = uri.getQueryParameter("source_param")
            val intent = Intent(activity, SwingLocalExistCheckActivity::class.java)
            intent.putExtra("source_param", source)
            intent.putExtra("host_id_param", hostId)
            return intent
        }
    }
}
