package app.dalnetec

import androidx.lifecycle.viewModelScope
import app.util.BitmapUtils
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.goodandbadstep.dalnetec.DalneTecActivity

/**
 * Checks storage first; on failure it shows a snackbar and stops. Otherwise it captures both
 * images as bitmaps and saves them through SaveBtnPressedCoroutine.
 */
public class DownloadImageAction  (private val activity: DalneTecActivity){
     suspend fun invoke(){


        if(!activity.checkStorageEnoughAndReportIfNotEnough()){
            val snackBar = activity.binding.snackBar

            snackBar.setText(R.string.text_image_is_not_ready)
            snackBar.show()
            return
        }


         val viewModel = activity.viewModel

         val userImage = BitmapUtils.fromView(activity.binding.seeAllUserImage)
         val proImage = BitmapUtils.fromView(activity.binding.seeAllProImage)


         // The save runs in viewModelScope, so invoke returns without waiting and the save is
         // cancelled only when the view model is cleared.
         viewModel.viewModelScope.launch {



             SaveBtnPressedCoroutine(viewModel,userImage,proImage).run()
         }



    }

}
