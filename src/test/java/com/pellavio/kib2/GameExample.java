/*
 * Drives the plug-ins in the order a game does. It initializes analytics, sets the sharing
 * parameters, reserves a path, writes a file there and shares it. It then prints the reserved path
 * and the send intent's action, type and stream without asserting anything.
 */
package com.pellavio.kib2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pellavio.firebase.analytics.FAWrapper;
import com.pellavio.fpsharing.FPSharing;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the game's part, calling the plug-ins as its scripts do. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FAWrapper.initialize(activity);
        FPSharing.setParameters(activity, "com.pellavio.kib2.fileprovider");
        String path = FPSharing.reserveImagePath("screenshots");
        // These three bytes only give the file some content before it is shared, and they do not
        // form a real image.
        Files.write(Paths.get(path), new byte[] {1, 2, 3});
        FPSharing.share(path);

        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("reserved: " + path + "\nshared: " + send.getAction() + " "
                + send.getType() + " " + send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
