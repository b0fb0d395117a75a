package appcore;

public interface SizeChangeListener {
    /**
     * Receives the new width and height after a size change.
     */
    void onSizeChanged(int w, int h);
}
