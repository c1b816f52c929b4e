/*
 * ImageDecoder header callback that makes every decode produce a software-allocated, mutable
 * bitmap, whatever the image info or source.
 */
package app.image

import android.graphics.ImageDecoder

class ImageHeaderListener : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        // Decode into a mutable software bitmap
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        decoder.isMutableRequired = true
    }
}
