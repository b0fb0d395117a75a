package appcore;

public interface SizeChangeListener {
    /**
     * Receives NumberProgressBar's progress and max after either changes.
     */
    void onProgressChange(int current, int max);
}
