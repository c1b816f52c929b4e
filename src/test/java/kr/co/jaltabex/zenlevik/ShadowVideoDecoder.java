package kr.co.jaltabex.zenlevik;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * Test shadow of the device's codec list, for every test (src/test/resources/robolectric.properties): Robolectric's
 * lists no decoder, so the app's video player (ExoPlayer) renders no frame of a swing video and moves on in one-second
 * jumps; here the list holds an H.264 decoder, which Robolectric's MediaCodec runs, so the player plays the video
 * frame by frame to its end.
 */
@Implements(MediaCodecList.class)
public class ShadowVideoDecoder extends ShadowMediaCodecList {
    static final String NAME = "host.video.avc.decoder";

    @Implementation
    protected static int native_getCodecCount() {
        int count = ShadowMediaCodecList.native_getCodecCount();
        for (int i = 0; i < count; i++) if (NAME.equals(getNewCodecInfoAt(i).getName())) return count;
        addCodec(MediaCodecInfoBuilder.newBuilder().setName(NAME).setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        return count + 1;
    }
}
