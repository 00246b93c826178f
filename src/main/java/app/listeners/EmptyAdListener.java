package app.listeners;

import com.google.android.gms.ads.AdListener;

/**
 * Overrides nothing, so every callback keeps the behaviour inherited from AdListener.
 */
public final class EmptyAdListener extends AdListener {}
