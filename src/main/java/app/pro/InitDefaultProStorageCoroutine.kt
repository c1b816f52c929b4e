/*
 * Copies the bundled default pro assets under pro/1000 into dot-prefixed directories under
 * .pro/.1000 in external storage. It first checks the asset root and the front and side lists,
 * returning with a logged error if any is empty. It then creates the media directories and copies
 * step images, ghost images, videos and swing_result.json for each front and side entry, in that
 * order. A failed image copy is logged and skipped, so one bad file does not stop the rest.
 */
package app.pro

import android.content.Context
import app.image.ImageDecodeMode
import app.image.StorageHelper
import app.image.StorageLocation
import app.media.SwingMediaFiles
import app.support2.CommonUtils.Companion.logErrorMessage

suspend fun initDefaultProStorage(context: Context, useCase: ResetProDataUseCase) {
    val defaultProPath = "pro/1000"
    val defaultProList = StorageHelper.listAssets(context, defaultProPath)
    // Each guard returns before any directory is created, so an incomplete asset bundle leaves
    // storage unchanged.
    if (defaultProList.isEmpty()) {
        logErrorMessage("TAG_DEBUG", "cannot read default pro direction path in asset.")
        return
    }

    // listProFiles is called on ResetProDataUseCase itself, not on the useCase parameter.
    val frontDefaultProList = ResetProDataUseCase.listProFiles(context, "front")
    if (frontDefaultProList.isEmpty()) {
        logErrorMessage("TAG_DEBUG", "cannot read default pro front path in asset.")
        return
    }

    val sideDefaultProList = ResetProDataUseCase.listProFiles(context, "side")
    if (sideDefaultProList.isEmpty()) {
        logErrorMessage("TAG_DEBUG", "cannot read default pro side path in asset.")
        return
    }

    // Target directories are created before any copy, so the save calls below have folders to
    // write into.
    val targetBasePath = SwingMediaFiles.listMediaPaths(context)
    targetBasePath.forEach {
        StorageHelper.createDirectories(it)
    }

    // These eight phases name one asset file per pro and image kind. Two front pros therefore mean
    // 16 step-image copies and 16 ghost-image copies.
    val motionList =
        listOf(
            "address",
            "take_away",
            "back_swing",
            "top",
            "down_swing",
            "impact",
            "follow_through",
            "finish"
        )
    // Each component of the target path gets a leading dot: asset pro/1000/front/X/step_image/top
    // is saved as .pro/.1000/.front/.X/.step_image/.top.
    for (pro in ResetProDataUseCase.listProFiles(context, "front")) {
        val targetProPath =
            StorageHelper.getDirPath(
                context,
                StorageLocation.EXTERNAL,
                ".pro/.1000/.front/.$pro/.step_image"
            )
        for (motion in motionList) {
            // A false return marks a failed copy. It is only logged, and the loop moves on to the
            // next motion.
            if (!StorageHelper.saveImageFromAssets(
                    context,
                    "$defaultProPath/front/$pro/step_image/$motion",
                    "$targetProPath/.$motion",
                    ImageDecodeMode.JPG
                )
            ) {
                logErrorMessage("TAG_DEBUG", "Copy media from asset failed. pro: $targetProPath, target: $motion")
            }
        }
    }


    // Same step-image copy for side pros, into the .side tree.
    for (pro in ResetProDataUseCase.listProFiles(context, "side")) {
        val targetProPath =
            StorageHelper.getDirPath(
                context,
                StorageLocation.EXTERNAL,
                ".pro/.1000/.side/.$pro/.step_image"
            )
        for (motion in motionList) {
            if (!StorageHelper.saveImageFromAssets(
                    context,
                    "$defaultProPath/side/$pro/step_image/$motion",
                    "$targetProPath/.$motion",
                    ImageDecodeMode.JPG
                )
            ) {
                logErrorMessage("TAG_DEBUG", "Copy media from asset failed. pro: $targetProPath, target: $motion")
            }
        }
    }

    // Ghost images are decoded as PNG, while step images use JPG.
    for (pro in ResetProDataUseCase.listProFiles(context, "front")) {
        val targetProPath =
            StorageHelper.getDirPath(
                context,
                StorageLocation.EXTERNAL,
                ".pro/.1000/.front/.$pro/.ghost_image"
            )
        for (motion in motionList) {
            if (!StorageHelper.saveImageFromAssets(
                    context,
                    "$defaultProPath/front/$pro/ghost_image/$motion",
                    "$targetProPath/.$motion",
                    ImageDecodeMode.PNG
                )
            ) {
                logErrorMessage("TAG_DEBUG", "Copy media from asset failed. pro: $targetProPath, target: $motion")
            }
        }
    }


    // Same ghost-image copy for side pros, into the .side tree.
    for (pro in ResetProDataUseCase.listProFiles(context, "side")) {
        val targetProPath =
            StorageHelper.getDirPath(
                context,
                StorageLocation.EXTERNAL,
                ".pro/.1000/.side/.$pro/.ghost_image"
            )
        for (motion in motionList) {
            if (!StorageHelper.saveImageFromAssets(
                    context,
                    "$defaultProPath/side/$pro/ghost_image/$motion",
                    "$targetProPath/.$motion",
                    ImageDecodeMode.PNG
                )
            ) {
                logErrorMessage("TAG_DEBUG", "Copy media from asset failed. pro: $targetProPath, target: $motion")
            }
        }
    }

    // Videos go to .video directly inside each pro folder rather than into an image subfolder. The
    // copy result is not checked.
    for (pro in ResetProDataUseCase.listProFiles(context, "front")) {
        val targetProPath =
                StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.front/.$pro")
        StorageHelper.copyVideoFromAssets(context, "$defaultProPath/front/$pro/video", "$targetProPath/.video")
    }

    for (pro in ResetProDataUseCase.listProFiles(context, "side")) {
        val targetProPath =
            StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.side/.$pro")
        StorageHelper.copyVideoFromAssets(context, "$defaultProPath/side/$pro/video", "$targetProPath/.video")
    }

    // Each pro's swing_result.json is copied last, to a dot-prefixed file in its pro folder, with
    // the result unchecked.
    for (pro in ResetProDataUseCase.listProFiles(context, "front")) {
        val targetProPath =
            StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.front/.$pro")
                StorageHelper.copyAssetToFile(
                    context,
                    "$defaultProPath/front/$pro/swing_result.json",
                    "$targetProPath/.swing_result.json"
                )
    }
    for (pro in ResetProDataUseCase.listProFiles(context, "side")) {
        val targetProPath =
            StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.side/.$pro")
        StorageHelper.copyAssetToFile(
            context,
            "$defaultProPath/side/$pro/swing_result.json",
            "$targetProPath/.swing_result.json"
        )
    }
}
