package kr.co.jaltabex.zenlevik;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentInterface;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaExtractor;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Size;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device's camera for the host, which has none: a plain stand-in (test shadows named in
 * src/test/resources/robolectric.properties), with the media store's thumbnails. The camera films a given video: a preview (TextureView) shows its frames,
 * the next one at each grab, then its last; the recorder (MediaRecorder) writes the video where the app asked once it
 * stops. {@link CameraFixtures#install} adds the cameras (Robolectric's camera manager) and sets the video; until then
 * (each test's Application start resets it), both behave as Robolectric's own.
 */
public final class CameraStandIn {
  private static volatile File video;
  private static volatile List<Bitmap> frames = List.of();
  private static final AtomicInteger grabbed = new AtomicInteger();
  private static volatile long nextPictureAt;
  private static int pictures;
  private static final String ACTIVITY_CONTEXTS = "robolectric.createActivityContexts";

  private CameraStandIn() {}

  static void film(File video, List<Bitmap> frames) {
    // Screens get an activity's own context, as on Android (the camera reads the display's rotation from it).
    if (video == null) System.clearProperty(ACTIVITY_CONTEXTS);
    else System.setProperty(ACTIVITY_CONTEXTS, "true");
    CameraStandIn.frames = frames;
    CameraStandIn.video = video;
    grabbed.set(0);
    nextPictureAt = 0;
  }

  /** The golfer swings again: the preview shows the video from its start. */
  static void rewind() {
    grabbed.set(0);
  }

  /** The preview: available once attached to a window, its picture the filmed video's next frame. */
  @Implements(TextureView.class)
  public static class Preview extends ShadowTextureView {
    private SurfaceTexture texture;

    @Implementation
    protected boolean isAvailable() {
      if (video == null) return reflector(TextureViewReflector.class, realView).isAvailable();
      return isAttachedToWindow();
    }

    @Implementation
    protected SurfaceTexture getSurfaceTexture() {
      if (video == null) return reflector(TextureViewReflector.class, realView).getSurfaceTexture();
      if (texture == null) texture = new SurfaceTexture(0);
      return texture;
    }

    /** A listener set before the view is shown hears of the surface once it is. */
    @Implementation
    protected void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener) {
      reflector(TextureViewReflector.class, realView).setSurfaceTextureListener(listener);
      if (video == null || listener == null) return;
      new Handler(Looper.getMainLooper()).post(() -> {
        if (isAvailable()) listener.onSurfaceTextureAvailable(getSurfaceTexture(), realView.getWidth(), realView.getHeight());
      });
    }

    @Implementation
    protected Bitmap getBitmap() {
      List<Bitmap> shown = frames;
      if (video == null || shown.isEmpty()) return reflector(TextureViewReflector.class, realView).getBitmap();
      nextPicture();
      return shown.get(Math.min(grabbed.getAndIncrement(), shown.size() - 1)).copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * A camera's preview shows a new picture each frame time of the device's clock (the video's 30 fps): a grab waits
     * for the next one. (Grabbed as fast as the host runs, a golfer standing still gave thousands of copies a second,
     * whose pixels, native memory that the host's collector does not count, grew the process by gigabytes within
     * seconds.) Android's collector runs as bitmaps' native pixels grow; the host's is asked to every 10 s of pictures.
     */
    private static synchronized void nextPicture() {
      if (++pictures % 300 == 0) System.gc();
      try {
        while (SystemClock.uptimeMillis() < nextPictureAt) Thread.sleep(1);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      nextPictureAt = Math.max(nextPictureAt, SystemClock.uptimeMillis()) + 1000 / 30;
    }

    @Resetter
    public static void reset() {
      film(null, List.of());
    }
  }

  /** The recorder: Robolectric's, writing the filmed video to its output file when it stops. */
  @Implements(MediaRecorder.class)
  public static class Recorder extends ShadowMediaRecorder {
    @Implementation
    @Override
    protected void stop() {
      File source = video;
      if (source != null && getOutputPath() != null) {
        File out = new File(getOutputPath());
        try {
          Files.copy(source.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
          throw new IllegalStateException(e);
        }
        CameraFixtures.INSTANCE.registerMedia(out);
      }
      super.stop();
    }
  }

  /**
   * The media extractor: a video file that no recorder wrote (the gallery import's transcoded copy) is read from the
   * file when opened, as Android's extractor reads it.
   */
  @Implements(MediaExtractor.class)
  public static class Extractor extends ShadowMediaExtractor {
    @Implementation
    @Override
    protected void setDataSource(FileDescriptor fd) {
      super.setDataSource(fd);
      if (getTrackCount() > 0) return;
      CameraFixtures.INSTANCE.registerMedia(fd);
      super.setDataSource(fd);
    }
  }

  /**
   * The media store's thumbnails: Robolectric's media provider keeps the videos but makes no thumbnails, which Android's
   * provider makes from each video's first frame; this one does the same (read with the host's OpenCV).
   */
  @Implements(ContentResolver.class)
  public static class MediaThumbnails extends ShadowContentResolver {
    @Implementation
    protected static Bitmap loadThumbnail(ContentInterface content, Uri uri, Size size, CancellationSignal signal, int allocator)
        throws IOException {
      File copy = File.createTempFile("thumbnail", ".mp4");
      try (ParcelFileDescriptor fd = content.openFile(uri, "r", signal);
          FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
        Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        List<Bitmap> frames = CameraFixtures.INSTANCE.frames(copy);
        if (frames.isEmpty()) throw new IOException("no frame in " + uri);
        return Bitmap.createScaledBitmap(frames.get(0), size.getWidth(), size.getHeight(), true);
      } catch (RemoteException e) {
        throw new IOException(e);
      } finally {
        copy.delete();
      }
    }
  }

  @ForType(TextureView.class)
  interface TextureViewReflector {
    @Direct
    boolean isAvailable();

    @Direct
    SurfaceTexture getSurfaceTexture();

    @Direct
    Bitmap getBitmap();

    @Direct
    void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener);
  }
}
