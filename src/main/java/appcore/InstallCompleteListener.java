package appcore;

/**
 * Told by OcrDataInstaller when a language's trained data is in place.
 */
public interface InstallCompleteListener {
    void onInstallComplete();
}
