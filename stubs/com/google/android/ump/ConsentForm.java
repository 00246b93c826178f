// Stand-in for the User Messaging Platform consent SDK (not served here): no form is ever shown;
// only the dismissal listener type is provided.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
