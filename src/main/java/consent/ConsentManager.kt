/*
 * Wraps the User Messaging Platform consent flow for an activity. gatherConsent first refreshes
 * the consent information and then loads and shows the form only when one is required. The
 * listener is called in both outcomes, with null or the FormError from the update or the form.
 */
package consent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** FirstScreen's consent step: updates the consent information, shows the form when required. */
class ConsentManager(activity: Activity) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

    fun interface OnConsentCompleteListener {
        fun onConsentComplete(formError: FormError?)
    }

    fun gatherConsent(activity: Activity, listener: OnConsentCompleteListener) {
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    listener.onConsentComplete(formError)
                }
            },
            { formError -> listener.onConsentComplete(formError) },
        )
    }
}
