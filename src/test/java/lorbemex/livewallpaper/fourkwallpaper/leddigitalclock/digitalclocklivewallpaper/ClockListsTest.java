package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockListsTest {
    private static int count(Activity screen, int listId) {
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    // the row at position, as the list creates and binds it
    private static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static Intent next(Activity screen, Class<?> target, String extra, int value, String from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getIntExtra(extra, -1));
        assertEquals(from, intent.getStringExtra("from"));
        return intent;
    }

    @Test
    public void analogListOpensPreview() {
        AnaClocks screen = Robolectric.buildActivity(AnaClocks.class).setup().get();
        assertEquals(21, count(screen, R.id.recyclerview_analog));
        row(screen, R.id.recyclerview_analog, 0).performClick();
        next(screen, PreviewAnalogClock.class, "clockNumber", 1, "clockArts");
        row(screen, R.id.recyclerview_analog, 14).performClick();
        next(screen, PreviewAnalogClock.class, "clockNumber", 43, "clockArts");
    }

    @Test
    public void digitalListOpensClockAfterInterstitial() {
        DigitalClocksAll screen = Robolectric.buildActivity(DigitalClocksAll.class).setup().get();
        assertEquals(19, count(screen, R.id.recyclerview_digital));
        row(screen, R.id.recyclerview_digital, 2).performClick();
        next(screen, ClocksViewAct.class, "Digital", 101, "digitalClock");
        row(screen, R.id.recyclerview_digital, 18).performClick();
        next(screen, ClocksViewAct.class, "Digital", 116, "digitalClock");
    }

    @Test
    public void emojiListOpensClock() {
        EmojiClocks screen = Robolectric.buildActivity(EmojiClocks.class).setup().get();
        assertEquals(17, count(screen, R.id.recyclerview));
        row(screen, R.id.recyclerview, 0).findViewById(R.id.layout_top).performClick();
        assertTrue(next(screen, ClocksViewAct.class, "Digital", 200, "emojiClock").getBooleanExtra("skipTheme", false));
        row(screen, R.id.recyclerview, 16).findViewById(R.id.layout_top).performClick();
        next(screen, ClocksViewAct.class, "Digital", 216, "emojiClock");
    }
}
