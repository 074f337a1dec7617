// Stand-in for the emojicon library's Emojicon (github.ankushsachdeva.emojicon): one emoji.
package github.ankushsachdeva.emojicon.emoji;

public class Emojicon {

    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }

    /**
     * The emoji itself, which is what the grid shows.
     */
    @Override
    public String toString() {
        return emoji;
    }
}
