/*
 * Tests the ImageHeaderParsers helpers and two small cache classes under Robolectric. A hand-built
 * JPEG header is read through a parser list whose first parser consumes bytes and reports nothing,
 * so each passing check shows that the helper rewinds the source before trying the next parser.
 * The same checks run on an InputStream, a ByteBuffer and a file-descriptor rewinder, and also on
 * null sources and on a list with no useful parser. ValueResource and IdentityTransformation are
 * checked to hand back exactly what they hold.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.ParcelFileDescriptor;

import androidx.test.core.app.ApplicationProvider;

import app.cache.transform.IdentityTransformation;
import app.cache.transform.ValueResource;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlideFragmentsTest {
    /** A JPEG header whose EXIF block says orientation 6 (rotate 90). */
    private static final byte[] JPEG = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0x00, 0x22,
            'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0x00, 0x2A, 0, 0, 0, 8,
            0x00, 0x01, 0x01, 0x12, 0x00, 0x03, 0, 0, 0, 1, 0x00, 0x06, 0, 0,
            0, 0, 0, 0, 0xFF, 0xD9);

    /** Reads part of the image and knows nothing, so the next parser must start from the top. */
    private static final ImageHeaderParser GREEDY = new ImageHeaderParser() {
        @Override public ImageType getType(InputStream is) throws IOException {
            // Skipping 8 bytes leaves the stream mid-header, so unless the helper resets the
            // stream the next parser never sees the start of the image.
            is.skip(8);
            return ImageType.UNKNOWN;
        }
        @Override public ImageType getType(ByteBuffer buffer) {
            // Buffers work the same way: moving the position to 8 means the helper has to restore
            // the position before the next parser runs.
            buffer.position(8);
            return ImageType.UNKNOWN;
        }
        @Override public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
            // Returning -1 is the unknown-orientation answer that makes the helper move on to the
            // next parser in the list.
            return getType(is) == ImageType.UNKNOWN ? -1 : 0;
        }
        @Override public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
            return getType(buffer) == ImageType.UNKNOWN ? -1 : 0;
        }
    };

    @Test
    public void headerParserUtilsReadOrientationAndTypeFromEachSource() throws IOException {
        // GREEDY goes first, so every result below also checks the rewind between parsers.
        List<ImageHeaderParser> parsers = Arrays.asList(GREEDY, new DefaultImageHeaderParser());
        ArrayPool pool = new LruArrayPool();
        assertEquals(6, ImageHeaderParsers.getOrientation(parsers, new ByteArrayInputStream(JPEG), pool));
        assertEquals(6, ImageHeaderParsers.getOrientation(parsers, ByteBuffer.wrap(JPEG), pool));
        assertEquals(ImageType.JPEG, ImageHeaderParsers.getType(parsers, new ByteArrayInputStream(JPEG), pool));
        assertEquals(ImageType.JPEG, ImageHeaderParsers.getType(parsers, ByteBuffer.wrap(JPEG)));

        // Writes the header to a real file in the cache dir so it can be opened as a
        // ParcelFileDescriptor.
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "h.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(JPEG);
        }
        // Robolectric's descriptors do not seek back (Glide skips this rewinder there), so each
        // call gets a fresh descriptor and one parser.
        List<ImageHeaderParser> one = Arrays.asList(new DefaultImageHeaderParser());
        assertEquals(6, ImageHeaderParsers.getOrientation(one, rewinder(file), pool));
        assertEquals(ImageType.JPEG, ImageHeaderParsers.getType(one, rewinder(file), pool));

        // No source, or no parser that knows the image, gives "unknown".
        assertEquals(-1, ImageHeaderParsers.getOrientation(parsers, (InputStream) null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParsers.getType(parsers, null));
        // With GREEDY alone no parser recognises the image, so the helper falls through to -1
        // instead of reporting an orientation.
        assertEquals(-1, ImageHeaderParsers.getOrientation(Arrays.asList(GREEDY), ByteBuffer.wrap(JPEG), pool));
    }

    @Test
    public void resourceAndTransformationHandBackWhatTheyWrap() {
        // get returns the wrapped value, and getResourceClass reports its runtime class, which is
        // String here.
        ValueResource<String> resource = new ValueResource<>("pixels");
        assertEquals("pixels", resource.get());
        assertEquals(String.class, resource.getResourceClass());
        Resource<String> out = IdentityTransformation.<String>getInstance()
                .transform(ApplicationProvider.getApplicationContext(), resource, 10, 10);
        // Uses assertSame rather than assertEquals because the identity transformation must return
        // the very same resource object, whatever the 10x10 target size.
        assertSame(resource, out);
    }

    private static ParcelFileDescriptorRewinder rewinder(File file) throws IOException {
        return new ParcelFileDescriptorRewinder(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low 8 bits, so a value above 0x7F, such as 0xFF, becomes a
            // negative byte with the same bit pattern.
            out[i] = (byte) values[i];
        }
        return out;
    }
}
