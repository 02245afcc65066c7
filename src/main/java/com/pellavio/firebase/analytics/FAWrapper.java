/*
 * Keeps one shared FirebaseAnalytics instance for the whole process, fetched from an Activity the
 * first time initialize is called.
 */
package com.pellavio.firebase.analytics;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FAWrapper {

    // -------------------------------------------------------------------------
    //                             PRIVATE VARIABLES
    // -------------------------------------------------------------------------

    private static FirebaseAnalytics analytics = null;

    // -------------------------------------------------------------------------
    //                               PUBLIC FUNCTIONS
    // -------------------------------------------------------------------------

    public static void initialize(Activity activity) {
        // Later calls keep the first instance, so any activity passed after that is not used.
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }
    }
}
