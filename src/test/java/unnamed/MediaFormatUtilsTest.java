/*
 * Checks MediaFormatUtils under Robolectric. Codec-specific buffers go to csd-0, csd-1 and so on
 * in list order, with no key past the last one, and an integer of -1 leaves its key absent.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaFormatUtilsTest {
    @Test
    public void codecSpecificDataIsStoredInOrder() {
        MediaFormat format = new MediaFormat();
        MediaFormatUtils.setCodecSpecificData(format, List.of(new byte[]{1, 2}, new byte[]{3}));
        assertArrayEquals(new byte[]{1, 2}, bytes(format.getByteBuffer("csd-0")));
        assertArrayEquals(new byte[]{3}, bytes(format.getByteBuffer("csd-1")));
        // Two buffers give exactly two keys, so there is no csd-2.
        assertFalse(format.containsKey("csd-2"));
    }

    @Test
    public void minusOneLeavesTheKeyUnset() {
        MediaFormat format = new MediaFormat();
        // -1 means no value, so the key is never written.
        MediaFormatUtils.setIntegerIfPresent(format, MediaFormat.KEY_WIDTH, -1);
        assertFalse(format.containsKey(MediaFormat.KEY_WIDTH));
        MediaFormatUtils.setIntegerIfPresent(format, MediaFormat.KEY_WIDTH, 640);
        assertEquals(640, format.getInteger(MediaFormat.KEY_WIDTH));
    }

    private static byte[] bytes(ByteBuffer buffer) {
        // Copies only the bytes between the buffer's position and its limit; reading them moves
        // the position to the end.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }
}
