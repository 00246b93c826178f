package models;

/**
 * One clock row: its preview (a drawable), and the background and text colours of its open button.
 */
public final class ClockModel {
    public final int imageRes;
    public final int buttonColor;
    public final int textColor;

    public ClockModel(int imageRes, int buttonColor, int textColor) {
        this.imageRes = imageRes;
        this.buttonColor = buttonColor;
        this.textColor = textColor;
    }
}
