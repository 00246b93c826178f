/*
 * Checks the buttons of AnimatedClocksAct. A free clock opens ClocksViewAct with its style number
 * in the "Digital" extra. A locked pack opens PremiumRewardActivity with its "PACK_KEY" until its
 * reward flag is set, and after that the same button opens the preview.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import purchase.RewardUnlocker;

@RunWith(RobolectricTestRunner.class)
public class AnimatedClocksActTest {
    /**
     * Clicks the view and returns the activity intent Robolectric recorded for it;
     * getNextStartedActivity removes the intent it returns, so each tap reads only its own.
     */
    private static Intent tap(AnimatedClocksAct screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void freeClockOpensItsPreview() {
        AnimatedClocksAct screen = Robolectric.buildActivity(AnimatedClocksAct.class).setup().get();
        Intent next = tap(screen, R.id.btnAnimClock3);
        assertEquals(ClocksViewAct.class.getName(), next.getComponent().getClassName());
        assertEquals(144, next.getIntExtra("Digital", 0));
    }

    @Test
    public void lockedPackOpensRewardScreenUntilUnlocked() {
        AnimatedClocksAct screen = Robolectric.buildActivity(AnimatedClocksAct.class).setup().get();
        Intent next = tap(screen, R.id.btnAnimClock1);
        assertEquals(PremiumRewardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("animationpack_1", next.getStringExtra("PACK_KEY"));

        // The flag is written after the screen was built, so the second tap passes only if the
        // button reads it at click time.
        new RewardUnlocker(screen).putBoolean("AnimatedREWARD_1", true);
        next = tap(screen, R.id.btnAnimClock1);
        assertEquals(ClocksViewAct.class.getName(), next.getComponent().getClassName());
        // Once unlocked, the first animated button maps to style 136.
        assertEquals(136, next.getIntExtra("Digital", 0));
    }
}
