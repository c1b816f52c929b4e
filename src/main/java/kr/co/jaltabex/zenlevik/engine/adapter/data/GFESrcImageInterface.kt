package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.Image
import kr.co.jaltabex.zenlevik.engine.SrcImagesInterface

/**
 * Interface for image list
 */
abstract class GFESrcImageInterface {

    /**
     * Return the number of images in the list
     */
    abstract fun size(): Int

    /**
     * Return a boolean value whether the image list is empty
     */
    abstract fun empty(): Boolean

    /**
     * Return [GFEImage] in the [index]
     */
    abstract fun at(index: Int): GFEImage

    /**
     * Convert self to [SrcImagesInterface] type and return
     */
    fun toRaw(): SrcImagesInterface {
        // Every call is forwarded live to this list, so later changes to the list show through the
        // wrapper. Each At converts the image again.
        return object : SrcImagesInterface() {
            override fun Size(): Int {
                return this@GFESrcImageInterface.size()
            }

            override fun Empty(): Boolean {
                return this@GFESrcImageInterface.empty()
            }

            override fun At(index: Int): Image {
                return this@GFESrcImageInterface.at(index).toRaw()
            }
        }
    }
}
