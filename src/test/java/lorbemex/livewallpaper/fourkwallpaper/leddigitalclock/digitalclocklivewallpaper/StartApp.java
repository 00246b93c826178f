/*
 * Gets the launch intent from the package manager and loads the named class by reflection, so the
 * test follows whatever the manifest declares. It then builds the activity through setup(), walks
 * the decor view tree for texts and draws the decor view into an ARGB bitmap. Native graphics mode
 * makes that drawing produce real pixels.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the launcher activity that the manifest names, lets the main
 * looper run, prints the activity in front with its visible texts and saves its window as
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when no activity is declared with the main launcher category, and the
        // assertion message then names the cause.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names no launcher", launch);
        // asSubclass throws ClassCastException if the named class is not an Activity, so a wrong
        // entry fails here instead of inside Robolectric.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Ten seconds of fake time let delayed work posted at startup run before the window is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        View window = activity.getWindow().getDecorView();
        System.out.println("Activity in front: " + activity.getClass().getName());
        printTexts(window);

        // Clamping to at least 1 stops createBitmap from throwing on a window with width or height
        // 0; such a window gives a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream does not
        // create a missing target directory: it throws FileNotFoundException.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved as " + png.getAbsolutePath());
    }

    /**
     * Depth-first in child order: a view that isn't VISIBLE is skipped together with its whole
     * subtree, empty texts are left out, and every TextView subclass, buttons included, prints its
     * text indented by two spaces.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
