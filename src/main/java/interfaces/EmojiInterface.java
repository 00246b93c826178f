package interfaces;

/**
 * A list screen's answer to a row tap: the adapters report the tapped row's position.
 */
public interface EmojiInterface {
    void onEmojiClick(int position);
}
