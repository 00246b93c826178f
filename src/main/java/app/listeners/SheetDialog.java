/*
 * Extends the ads AdListener without overriding anything, so each ad callback keeps the base
 * behaviour.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

public final class SheetDialog extends AdListener {
}
