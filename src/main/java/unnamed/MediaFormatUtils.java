package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public final class MediaFormatUtils {
    public static void setIntegerIfPresent(MediaFormat format, String key, int value) {
        // -1 means absent, so the key is left unset rather than stored as -1.
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    public static void setCodecSpecificData(MediaFormat format, List bytesList) {
        // Keys run csd-0, csd-1 and so on in list order, and each element must be a byte[].
        for (int i = 0; i < bytesList.size(); i++) {
            format.setByteBuffer("csd-" + i, ByteBuffer.wrap((byte[]) bytesList.get(i)));
        }
    }
}
