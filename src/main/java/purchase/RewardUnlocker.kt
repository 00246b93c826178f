package purchase

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's flags in the default shared preferences: unlocked reward packs ("AnimatedREWARD_n",
 * "LED_REWARD_1"), "isFirstTime" and the landing theme ("APP_THEME").
 */
class RewardUnlocker(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun isUnlocked(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    fun setTheme(theme: String) {
        sharedPreferences.edit().putString("APP_THEME", theme).apply()
    }
}
