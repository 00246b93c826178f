/*
 * Taps rows of the LED and smart clock lists and checks that each opens ClocksViewAct with the
 * expected style number in "Digital".
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LedSmartClocksTest {
    /**
     * Idles the main looper first so the list has laid out its rows, since
     * findViewHolderForAdapterPosition gives null for a row that is not laid out. A viewId of 0
     * taps the whole row; any other value taps that child of the row.
     */
    private static int tapStyle(Activity screen, int listId, int position, int viewId) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) screen.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClocksViewAct.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("Digital", 0);
    }

    @Test
    public void ledListOpensLedStyles() {
        LEDClocksActivity screen = Robolectric.buildActivity(LEDClocksActivity.class).setup().get();
        // In the LED list, the first row's led2 view and the whole second row lead to different
        // styles, 162 and 164.
        assertEquals(162, tapStyle(screen, R.id.recyclerview_led, 0, R.id.led2));
        assertEquals(164, tapStyle(screen, R.id.recyclerview_led, 1, 0));
    }

    @Test
    public void smartListOpensThePreviewedStyle() {
        SmartClocksActivity screen = Robolectric.buildActivity(SmartClocksActivity.class).setup().get();
        // The second smart row maps to style 124.
        assertEquals(124, tapStyle(screen, R.id.recyclerview_smart, 1, 0));
    }
}
