package models;

/**
 * One emoji clock row: its Lottie animation (a raw resource) and its row background colour.
 */
public final class EmojiItem {
    public final int animationRes;
    public final int backgroundRes;

    public EmojiItem(int animationRes, int backgroundRes) {
        this.animationRes = animationRes;
        this.backgroundRes = backgroundRes;
    }
}
