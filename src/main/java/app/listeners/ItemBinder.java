package app.listeners;

import android.content.Context;
import android.widget.TextView;

import models.ClockModel;

/**
 * Styles a list row's open button in its model's colours.
 */
public final class ItemBinder {
    public static void setupButton(Context context, TextView button, ClockModel model) {
        button.setBackgroundColor(context.getColor(model.buttonColor));
        button.setTextColor(context.getColor(model.textColor));
    }
}
