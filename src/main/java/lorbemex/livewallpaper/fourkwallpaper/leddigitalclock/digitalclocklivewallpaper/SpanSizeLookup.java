/*
 * Sets how many of the grid's three spans each list position takes, matching the header indexes
 * that DigitalClocksAll builds.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import androidx.recyclerview.widget.GridLayoutManager;

// header rows take the whole row, clock items one of three columns
public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private static final int EMPTY_SPACING_INDEX_1 = 0;
    private static final int EMPTY_SPACING_INDEX_2 = 1;
    private static final int EMPTY_SPACING_INDEX_3 = 8;
    private static final int EMPTY_SPACING_INDEX_4 = 15;
    private static final int NORMAL_SPAN_SIZE = 3;
    private static final int EMPTY_SPAN_SIZE = 1;

    @Override
    public int getSpanSize(int position) {
        // Divides 3 by 1 for header positions and by 3 otherwise, so position 15 gets 3 and
        // position 16 gets 1.
        return NORMAL_SPAN_SIZE / ((position == EMPTY_SPACING_INDEX_1 || position == EMPTY_SPACING_INDEX_2 || position == EMPTY_SPACING_INDEX_3 || position == EMPTY_SPACING_INDEX_4) ? EMPTY_SPAN_SIZE : NORMAL_SPAN_SIZE);
    }
}
