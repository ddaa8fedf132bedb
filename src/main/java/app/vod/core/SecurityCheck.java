/*
 * Compares the running context's package name with one fixed constant. The adapter tests show that
 * each adapter's constructor ends the process when this reports a mismatch.
 */
package app.vod.core;

import android.content.Context;

/**
 * Tells a repackaged copy of the app from the app itself.
 */
public class SecurityCheck {
    private static final String PACKAGE_NAME = "com.mmyy.vip";

    /**
     * True when the app runs under a package name other than its own.
     */
    public static boolean isTampered(Context context) {
        // The constant is on the left, so a null package name gives true rather than throwing; a
        // null context still throws.
        return !PACKAGE_NAME.equals(context.getPackageName());
    }
}
