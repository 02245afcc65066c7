/*
 * Holds the C2D_MESSAGE permission name as a string constant for code in this package.
 */
package com.pellavio.firebase.analytics;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.pellavio.kib2.permission.C2D_MESSAGE";
    }
}
