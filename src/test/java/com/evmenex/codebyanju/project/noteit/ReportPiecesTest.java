/*
 * Checks small parser and adapter objects whose behaviour for the same call is chosen by the int
 * passed to their constructor. The tests cover JSON parsing of thread and binary-image reports,
 * joining cursor blobs into one array, checking values and lists, restoring objects from a Bundle,
 * extractor sets, and reading the target SDK from a Context. Each case builds a new instance with
 * the kind it needs and asserts only on the returned value or the thrown exception.
 */
package com.evmenex.codebyanju.project.noteit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.b.d_2;
import com.applovin.exoplayer2.b.z_2;
import com.applovin.exoplayer2.j.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.Collections;

import media.parse.VariantAdapter;
import model.ThreadReport;
import report.BinaryImage;

/** Report parsing, value checks, bundles and extractor sets of z_2 and VariantAdapter. */
@RunWith(RobolectricTestRunner.class)
public class ReportPiecesTest {
    /**
     * Each call gives a new reader over the text, positioned before its first token.
     */
    private static JsonReader json(String text) {
        return new JsonReader(new StringReader(text));
    }

    @Test
    public void threadAndBinaryImageAreParsed() throws Exception {
        // The parser must skip the unknown "extra" key, accept a frame that has no symbol, and
        // find name even though it comes last.
        ThreadReport thread = (ThreadReport) new z_2(0).parse(json("{\"extra\":[1],\"frames\":[{\"pc\":12,\"symbol\":\"main\"},"
                + "{\"pc\":13}],\"importance\":4,\"name\":\"main-thread\"}"));
        assertEquals("main-thread", thread.name);
        assertEquals(4, thread.importance);
        assertEquals(2, thread.frames.size());
        // An object with none of the three required keys fails, and the message names them in the
        // order name, importance, frames.
        assertEquals("Missing required properties: name importance frames",
                assertThrows(IllegalStateException.class, () -> new z_2(0).parse(json("{\"other\":1}"))).getMessage());

        // baseAddress is given as JSON text but must come back as the number 65536, and a null
        // value under an unknown key must not stop parsing.
        BinaryImage image = (BinaryImage) new VariantAdapter(0).parse(json(
                "{\"name\":\"libc.so\",\"size\":4096,\"baseAddress\":\"65536\",\"uuid\":\"YWJjZA==\",\"x\":null}"));
        assertEquals("libc.so", image.name);
        assertEquals(4096, image.size);
        assertEquals(65536, image.baseAddress);
        assertEquals("abcd", image.uuid);
        // A malformed uuid makes parsing throw IllegalArgumentException instead of returning an
        // image.
        assertThrows(IllegalArgumentException.class, () -> new VariantAdapter(0).parse(json("{\"uuid\":\"Y\"}")));
    }

    @Test
    public void blobsAreJoinedInOrder() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"bytes"});
        cursor.addRow(new Object[]{new byte[]{1, 2, 3}});
        cursor.addRow(new Object[]{new byte[]{4, 5}});
        // apply must join the blob column of every row in cursor order: three bytes then two give
        // five bytes.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, (byte[]) new z_2(0).apply(cursor));
        cursor.close();
    }

    @Test
    public void valuesAndListsAreCheckedByKind() {
        // Each kind casts its argument to its own expected type. Kind 5 rejects an empty string,
        // and the same kind given a Long throws ClassCastException.
        assertFalse(new z_2(5).check(""));
        assertTrue(new z_2(12).check("a"));
        assertTrue(new z_2(7).check(0L));
        assertFalse(new z_2(99).check(-1L));
        assertThrows(ClassCastException.class, () -> new z_2(5).check(5L));
        // For these kinds an empty list is invalid and a list of one element is valid.
        assertFalse(new z_2(9).isValid(Collections.emptyList()));
        assertTrue(new z_2(3).isValid(Collections.singletonList(1)));

        // For kind 21, 0.5 passes and 1.5 fails; the other cases show rejection of a negative
        // Long, of an empty string, and a ClassCastException for the wrong type.
        assertTrue(new VariantAdapter(21).validate(0.5));
        assertFalse(new VariantAdapter(21).validate(1.5));
        assertFalse(new VariantAdapter(26).validate(-1L));
        assertFalse(new VariantAdapter(0).validate(""));
        assertThrows(ClassCastException.class, () -> new VariantAdapter(9).validate("text"));
        assertFalse(new VariantAdapter(11).isValid(Collections.emptyList()));
        assertTrue(new VariantAdapter(2).isValid(Collections.singletonList("x")));
    }

    @Test
    public void bundlesAndExtractorSetsByKind() {
        // An empty Bundle still restores an object, and the object's type is chosen by the kind.
        assertTrue(new z_2(0).fromBundle(new Bundle()) instanceof d_2);
        assertTrue(new VariantAdapter(0).fromBundle(new Bundle()) instanceof c_2.c_3);

        // With an empty Uri and null headers, the first extractor in the returned set still has a
        // type that depends on the kind.
        assertTrue(new z_2(0).a(Uri.EMPTY, null)[0] instanceof com.applovin.exoplayer2.e.i.ac_2);
        assertTrue(new VariantAdapter(0).a(Uri.EMPTY, null)[0] instanceof com.applovin.exoplayer2.e.a.a_2);
        assertTrue(new VariantAdapter(1).a(Uri.EMPTY, null)[0] instanceof com.applovin.exoplayer2.e.i.c_2);
    }

    @Test
    public void targetSdkIsExtracted() {
        // The Robolectric application reports a target SDK of 34.
        assertEquals("34", new VariantAdapter(0).extract(RuntimeEnvironment.getApplication()));
        // A Context whose ApplicationInfo is null gives an empty string instead of throwing.
        assertEquals("", new VariantAdapter(0).extract(new ContextWrapper(null) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return null;
            }
        }));
    }
}
