package app.listeners;

import com.google.android.gms.ads.AdListener;

/**
 * Adds no members and inherits all behaviour from AdListener.
 */
public final class AppDefaultCallbacks extends AdListener {
}
