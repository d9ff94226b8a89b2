/*
 * Gathers two permission name strings as constants under a nested permission class.
 */
package com.ea.empire_afrique;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.ea.empire_afrique.permission.C2D_MESSAGE";
        public static final String MEDIA_CONTENT_CONTROL = "android.permission.MEDIA_CONTENT_CONTROL";
    }
}
