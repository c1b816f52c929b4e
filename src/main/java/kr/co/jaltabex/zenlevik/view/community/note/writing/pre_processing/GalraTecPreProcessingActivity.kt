package kr.co.jaltabex.zenlevik.view.community.note.writing.pre_processing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.callback2.ActivityActionTask
import app.callbacks.DispatchLambda
import app.callbacks2.BackPressCallback
import app.locale.LocaleHelper
import ixvalia.ActivityResultHandler
import emoji.CommunityTab
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import galratec.InfoDialogFragment
import galratec.GalraTecCategoryDialog

class GalraTecPreProcessingActivity : AppCompatActivity() {

    private var categoryBottomSheet: GalraTecCategoryDialog? = null
    /** The community precautions shown once before the first public note. */
    var communityPrecautionsDialog: InfoDialogFragment? = null
    /**
     * Registered as a property initializer, which runs before the activity is started, as the
     * result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ActivityResultHandler(this, 6).onActivityResult(it) }

    override fun attachBaseContext(newBase: Context) {
        // Applies the app locale before any resources are resolved.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(BackPressCallback(this, 10))

        // A sheet that already exists or was restored by the fragment manager is reused, so a
        // second one is never shown; either way it gets this activity's callbacks.
        categoryBottomSheet = (categoryBottomSheet
            ?: supportFragmentManager.findFragmentByTag("GalraTecCategoryBottomSheet") as? GalraTecCategoryDialog
            ?: GalraTecCategoryDialog().also { it.show(supportFragmentManager, "GalraTecCategoryBottomSheet") })
            .apply {
                this.onCancelCallback = { DispatchLambda(this@GalraTecPreProcessingActivity, 20).invoke(it) }
                this.onCancelListener = { ActivityActionTask(this@GalraTecPreProcessingActivity, 6)() }
            }
    }

    companion object {
        /**
         * Bit flag value meaning no options.
         */
        const val DEFAULT_FLAG = 0

        // 커뮤니티 노트 카테고리 선택 후 노트 작성 화면으로 이동
        fun launchSydeTroWriting(
            activity: GalraTecPreProcessingActivity,
            category: CommunityTab
        ) {
            Intent(activity, SydeTroWritingActivity::class.java).apply {
                putExtra("EXTRA_CATEGORY_TYPE", category)
                // Missing string extras are forwarded as empty strings rather than null.
                putExtra("swing_id", activity.intent.getStringExtra("swing_id") ?: "")

                // 공개 여부 전달
                putExtra("intent_param_community_write_is_public_toggle_on", activity.intent.getBooleanExtra("intent_param_community_write_is_public_toggle_on", false))

                // 노트 작성 경로 전달
                putExtra("intent_param_community_note_writing_source", activity.intent.getStringExtra("intent_param_community_note_writing_source") ?: "")

                // 노트 작성 시 선택된 날짜 전달
                putExtra("intent_param_community_note_selected_time", activity.intent.getStringExtra("intent_param_community_note_selected_time") ?: "")

                // Launched for a result so ResultCallback can react when the writing screen
                // closes.
                activity.resultLauncher.launch(this)
            }
        }
    }
}
