package appcore;

public interface SizeChangeListener {
    /**
     * Receives NumberProgressBar's progress and max after either changes.
     */
    void onSizeChanged(int current, int max);
}
