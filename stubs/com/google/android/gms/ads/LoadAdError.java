// Stand-in for Google Mobile Ads (not served here): the error of a failed ad load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** Stand-in constructor: the loaders of this stand-in make "no fill" errors with it. */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
