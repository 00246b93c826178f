package models;

/**
 * One emoji clock row: its Lottie animation (a raw resource) and its row background colour.
 */
public final class EmojiItem {
    public final int themeId;
    public final int backgroundRes;

    public EmojiItem(int themeId, int backgroundRes) {
        this.themeId = themeId;
        this.backgroundRes = backgroundRes;
    }
}
