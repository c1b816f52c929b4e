package app.calralor.internal

import androidx.fragment.app.commit
import app.coach.helpfulnote.HelpfulNoteFragment
import app.nickname.ResultCallbackOwner
import app.posturelist.PostureViewHolder
import app.ui.helpers.safeImageLoad
import app.zalvenex.ZalveNexFragment
import java.io.File
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import pelletec.PelleTecMainFragment
import swing.gallery.SwingGalleryFragment

// The library-internal kind 8 (DataStore's preferences file check) that the decompiler merged into
// app.calralor.SetLoadingEffect; nothing in the app creates it with this kind, and it returns a
// value where the app's kinds return nothing, so it stands here, outside the build.
// With it stand the app kinds 9 (writing screen's dialog), 13 (swing list reload), 14 (a result
// callback owner), 15 (gallery onboarding hand image), 16 (helpful notes chart/list swap), 18 (a
// posture list holder's click) and every kind above 19 (coach main refresh): nothing in the app
// creates the lambda with those kinds, and they call classes (ResultCallbackOwner,
// PostureViewHolder) or members (dialog, mainViewModel, activityBinding, chartResultFragment,
// refresh) that no file of the tree holds.
class SetLoadingEffectInternals(val param: Any, val id: Int) : () -> Any {
    override fun invoke(): Any {
        when (id) {
            8 -> {
                var produceFile = param as () -> File
                val file = produceFile()
                // Only files ending in preferences_pb are accepted; any other extension fails the
                // check with IllegalStateException before the file is returned.
                check(file.extension == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
                // This is the only branch that returns a value; all others fall through and return
                // Unit.
                return file
            }
            9 -> {
                var activity = param as SydeTroWritingActivity
                activity.dialog = null
            }
            13 -> {
                val fragment = param as ZalveNexFragment
                fragment.mainViewModel.reload()
            }
            14 -> {
                var owner = param as ResultCallbackOwner
                owner.onResult(null)
            }
            15 -> {
                val fragment = param as SwingGalleryFragment
                // The onboarding image and handedId are set together so the shown icon matches
                // right-handed mode.
                fragment.activityBinding!!.jalviRaGalleryOnBoardingImage.safeImageLoad(R.drawable.ic_filter_hand_r)
                fragment.handedId = GFEHandedId.RIGHT_HANDED
            }
            16 -> {
                var fragment = param as HelpfulNoteFragment
                // allowStateLoss lets the swap commit even after state is saved, at the cost of
                // possibly losing it on restore.
                fragment.childFragmentManager.commit(allowStateLoss = true) { show(fragment.chartResultFragment); hide(fragment.listResultFragment) }
            }
            18 -> {
                (param as PostureViewHolder).onItemClick?.invoke()
            }
            in 20..Int.MAX_VALUE -> {             val fragment = param as PelleTecMainFragment
                // After refresh the pager is reset to the first page.
                fragment.refresh(); fragment.activityBinding!!.viewPager.setCurrentItem(0)}

        }
        return Unit
    }
}
