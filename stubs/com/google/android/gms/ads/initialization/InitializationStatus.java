// Stand-in for Google Mobile Ads (not served here): the initialisation status (no adapters here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
