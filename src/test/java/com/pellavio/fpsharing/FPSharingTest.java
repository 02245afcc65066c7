/*
 * Checks FPSharing's sharing path. setParameters must come first with an activity and a
 * file-provider authority. reserveImagePath then gives a file path under a named folder, and share
 * starts a chooser around an ACTION_SEND intent. What was started is read back through
 * Robolectric's shadow of the activity.
 */
package com.pellavio.fpsharing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FPSharingTest {

    private static final String AUTHORITY = "com.pellavio.kib2.fileprovider";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void sharesTheReservedScreenshotThroughTheFileProvider() {
        FPSharing.setParameters(activity, AUTHORITY);
        FPSharing.share(FPSharing.reserveImagePath("shots"));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(AUTHORITY, uri.getAuthority());
        // The path doubles as the failure message. The content URI keeps the folder name and the
        // file name screenshot.png.
        assertTrue(uri.getPath(), uri.getPath().endsWith("/shots/screenshot.png"));
    }

    @Test
    public void nothingIsReservedOrSharedWithoutActivityFolderOrPath() {
        // With no activity, reserving gives an empty string and sharing starts nothing. With an
        // activity, a nested folder that is not there also gives an empty string.
        FPSharing.setParameters(null, AUTHORITY);
        assertEquals("", FPSharing.reserveImagePath("shots"));
        FPSharing.share(activity.getCacheDir() + "/screenshot.png");

        FPSharing.setParameters(activity, AUTHORITY);
        assertEquals("", FPSharing.reserveImagePath("missing/shots"));
        FPSharing.share("");
        FPSharing.share(null);
        // This one check covers every share attempt in this test, since none of them may have
        // started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void reservingAgainDeletesThePreviousScreenshot() throws Exception {
        FPSharing.setParameters(activity, AUTHORITY);
        String path = FPSharing.reserveImagePath("shots");
        assertTrue(new File(path).createNewFile());

        // Reserving the same folder again gives the same path and removes the file created there.
        assertEquals(path, FPSharing.reserveImagePath("shots"));
        assertFalse(new File(path).exists());
    }
}
