/*
 * Handles a broadcast by reading the PACK_KEY string extra. For four known pack names, it writes
 * false under a matching reward flag through a RewardUnlocker built from the application context.
 * A missing or unknown key leaves storage untouched.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.fastBroadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import purchase.RewardUnlocker;

public final class TrialReceiver extends BroadcastReceiver {
    public RewardUnlocker rewards;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A fresh RewardUnlocker is created on every broadcast and kept in the public field.
        this.rewards = new RewardUnlocker(context.getApplicationContext());
        String packKey = intent.getStringExtra("PACK_KEY");
        // A missing extra ends handling before any flag is written.
        if (packKey == null) return;
        // The switch dispatches on the string's hash, but each case still compares the full string
        // with equals because distinct strings can share a hash; a mismatch returns without
        // writing anything.
        switch (packKey.hashCode()) {
            case -1442466801:
                if (!packKey.equals("animationpack_1")) return;
                rewards.putBoolean("AnimatedREWARD_1",false);
                break;
            case -1442466800:
                if (!packKey.equals("animationpack_2")) return;
                rewards.putBoolean("AnimatedREWARD_2",false);
                break;
            case -1442466799:
                if (!packKey.equals("animationpack_3")) return;
                rewards.putBoolean("AnimatedREWARD_3",false);
                break;
            case -146212522:
                if (!packKey.equals("ledpack_1")) return;
                rewards.putBoolean("LED_REWARD_1",false);
                break;
            default:
                return;
        }
    }
}
