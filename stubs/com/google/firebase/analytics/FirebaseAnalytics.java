// Stand-in for Firebase Analytics, which no registry here serves: only what FAWrapper calls.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        // Returns a new object each call, unlike Firebase's shared singleton.
        return new FirebaseAnalytics();
    }
}
