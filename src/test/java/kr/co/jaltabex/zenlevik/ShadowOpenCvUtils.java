package kr.co.jaltabex.zenlevik;

import android.graphics.Bitmap;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's OpenCV (Debian's, README) has no native half for OpenCV's Android bitmap conversion: this test shadow
 * (robolectric.properties, with org.opencv.android instrumented) copies a Mat's pixels into the bitmap as that native
 * code does, reading a 3-channel Mat as RGB and a 1-channel one as grey.
 */
@Implements(className = "org.opencv.android.Utils", isInAndroidSdk = false)
public class ShadowOpenCvUtils {
  @Implementation
  protected static void matToBitmap(Mat mat, Bitmap bitmap, boolean premultiplyAlpha) {
    int w = mat.cols(), h = mat.rows(), channels = CvType.channels(mat.type());
    if (bitmap.getWidth() != w || bitmap.getHeight() != h) throw new IllegalArgumentException("bitmap and Mat sizes differ");
    byte[] px = new byte[w * h * channels];
    mat.get(0, 0, px);
    int[] argb = new int[w * h];
    for (int i = 0; i < argb.length; i++) {
      int k = i * channels, r = px[k] & 255;
      int g = channels < 3 ? r : px[k + 1] & 255, b = channels < 3 ? r : px[k + 2] & 255;
      int a = channels == 4 ? px[k + 3] & 255 : 255;
      argb[i] = a << 24 | r << 16 | g << 8 | b;
    }
    bitmap.setPixels(argb, 0, w, 0, 0, w, h);
  }
}
