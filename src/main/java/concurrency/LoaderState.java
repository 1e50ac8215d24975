package concurrency;

/**
 * State that DataModule reads before it looks up the main dispatcher.
 */
public final class LoaderState {
    public static int value;

    private LoaderState() {
    }
}
