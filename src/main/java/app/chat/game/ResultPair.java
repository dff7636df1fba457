package app.chat.game;

/**
 * Two values carried together from the socket thread to the main thread.
 */
public class ResultPair {
    public final Object first;
    public final Object second;

    public ResultPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
