/*
 * Shares a PNG image from the app's cache directory through the Android share sheet. setParameters
 * must run first, because it stores the activity and the FileProvider authority in static fields
 * that the other two methods read. reserveImagePath returns an absolute path under a cache
 * subfolder for the caller to write the image to. share then wraps that path in a content URI and
 * starts a chooser for ACTION_SEND.
 */
package com.pellavio.fpsharing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FPSharing {

    // -------------------------------------------------------------------------
    //                             PRIVATE VARIABLES
    // -------------------------------------------------------------------------

    private static final String IMAGE_FILE_NAME = "screenshot.png";
    private static final String EMPTY_FILE_NAME = "";

    private static Activity context = null;
    /**
     * Stays empty until setParameters runs; share passes it to FileProvider, where it must match a
     * provider authority declared for the app.
     */
    private static String authority = EMPTY_FILE_NAME;

    // -------------------------------------------------------------------------
    //            SETUP, RESERVE IMAGE PATH, THEN SHARE FUNCTIONS
    // -------------------------------------------------------------------------

    public static void setParameters(Activity activity, String pathAuthority) {
        context = activity;
        authority = pathAuthority;
    }

    public static String reserveImagePath(String subfolder) {
        // An empty string comes back when no activity is set or the folder cannot be made, and
        // share does nothing for an empty path.
        String imagePath = EMPTY_FILE_NAME;
        if (null != context) {
            File cacheDir = context.getCacheDir();
            File folder = new File(cacheDir, subfolder);
            boolean couldCreateFolder = folder.exists();
            if (!couldCreateFolder) {
                // mkdir creates only the last level, so a nested subfolder whose parent is missing
                // is not created.
                couldCreateFolder = folder.mkdir();
            }
            if (couldCreateFolder) {
                File imageFile = new File(folder, IMAGE_FILE_NAME);
                // An earlier screenshot is removed so the caller writes a fresh file at the same
                // path.
                if (imageFile.exists()) {
                    imageFile.delete();
                }
                imagePath = imageFile.getAbsolutePath();
            }
        }
        return imagePath;
    }

    public static void share(String imageAbsoluteFilePath) {
        if (null != context &&
            null != imageAbsoluteFilePath &&
                  !imageAbsoluteFilePath.isEmpty()) {

            File file = new File(imageAbsoluteFilePath);
            // The file must lie under a path the provider exposes, or getUriForFile throws
            // IllegalArgumentException.
            Uri outputFileUri = FileProvider.getUriForFile(context, authority, file);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, outputFileUri);

            context.startActivity(Intent.createChooser(intent, "Choose the app to share this image..."));
        }
    }
}
