/*
 * Checks HashUtils, RsaEncryptor, StringListUtils and ClickThrottle under Robolectric, which
 * supplies android.util.Base64 and the manifest entry behind the panorama server parameter. Most
 * cases pair a normal input with an edge case such as null, an empty value, an unknown name or an
 * input that is too long.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import base.data.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Rules of the hash, URL, RSA, list and click-throttle helpers. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private static String repeat(String s, int times) {
        return String.join("", Collections.nCopies(times, s));
    }

    @Test
    public void digests() {
        // These are the standard MD5 and SHA-256 test vectors for "abc", as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtils.md5("abc"));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", HashUtils.digest("abc", "SHA-256"));
        // An unknown algorithm name falls back to the decimal String.hashCode of the input.
        assertEquals(String.valueOf("abc".hashCode()), HashUtils.digest("abc", "NO-SUCH"));
    }

    @Test
    public void panoramaUrl() throws Exception {
        // Longitude comes before latitude in the query, although buildPanoramaUrl takes latitude
        // first.
        String base = "file:///android_asset/web/panorama/google.html?longitude=121.25&latitude=31.5";
        String server = URLEncoder.encode(DateUtils.getMetaDataString("STREETVIEW_SERVER"), "UTF-8");
        assertTrue(server.startsWith("http%3A%2F%2F"));
        // panoId is added only when it is non-empty, and server is the URL-encoded
        // STREETVIEW_SERVER value.
        assertEquals(base + "&panoId=p1&server=" + server, HashUtils.buildPanoramaUrl(31.5, 121.25, "p1"));
        assertEquals(base + "&server=" + server, HashUtils.buildPanoramaUrl(31.5, 121.25, ""));
        ConfigStore.current = null;
        // With ConfigStore.current null, the server parameter is left out entirely.
        assertEquals(base, HashUtils.buildPanoramaUrl(31.5, 121.25, null));
    }

    @Test
    public void rsaGivesOneKeyBlock() throws Exception {
        // 81 x 3 UTF-8 bytes fit the 2048-bit key's 245; 82 x 3 do not
        String out = RsaEncryptor.encryptWithDefaultKey(repeat("月", 81));
        // The output is the Base64 of a single 256-byte block, and input that is too long throws
        // instead of being split into more blocks.
        assertEquals(256, Base64.decode(out, Base64.DEFAULT).length);
        assertThrows(Exception.class, () -> RsaEncryptor.encryptWithDefaultKey(repeat("月", 82)));
    }

    @Test
    public void joinAndSplit() {
        assertEquals("a, b, c", StringListUtils.join(Arrays.asList("a", "b", "c"), ", "));
        assertEquals("a", StringListUtils.join(Collections.singletonList("a"), ","));
        assertEquals("", StringListUtils.join(new ArrayList<>(), ","));
        // A null list joins to an empty string, just like an empty one.
        assertEquals("", StringListUtils.join(null, ","));
        // split takes a regex and drops trailing empty pieces, so "1.5|2||" gives two parts; "."
        // matches every character, so "a.b" gives none.
        assertArrayEquals(new String[]{"a", "b"}, StringListUtils.split("a12b3", "\\d+"));
        assertArrayEquals(new String[]{"1.5", "2"}, StringListUtils.split("1.5|2||", "\\|"));
        assertEquals(0, StringListUtils.split("a.b", ".").length);
    }

    @Test
    public void throttleWindow() {
        // Zero puts the first call outside the window, and an accepted call stores the current
        // time.
        ClickThrottle.lastTriggerTime = 0;
        assertTrue(ClickThrottle.canTrigger());
        long accepted = ClickThrottle.lastTriggerTime;
        assertFalse(ClickThrottle.canTrigger());
        assertEquals(accepted, ClickThrottle.lastTriggerTime);
        // At 700 ms the call is still refused and the stored time stays the same, so a refused
        // click never extends the window.
        ClickThrottle.lastTriggerTime = System.currentTimeMillis() - 700;
        long last = ClickThrottle.lastTriggerTime;
        assertFalse(ClickThrottle.canTrigger());
        assertEquals(last, ClickThrottle.lastTriggerTime);
        // At 800 ms the call passes and the stored time moves forward, so the limit lies between
        // 700 and 800 ms.
        ClickThrottle.lastTriggerTime = System.currentTimeMillis() - 800;
        assertTrue(ClickThrottle.canTrigger());
        assertTrue(ClickThrottle.lastTriggerTime > last);
    }
}
