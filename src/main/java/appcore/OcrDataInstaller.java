/*
 * Copies a language's trained-data file from the app assets into a tessdata folder under the app's
 * external files directory, then tells the static listener that the install is done.
 * getTesseractLanguageCode maps a localized language name to a three-letter code.
 * notifyInstallComplete runs only on the success path, because any exception is caught, logged and
 * ends the call.
 */
package appcore;

import android.content.Context;
import android.util.Log;

import com.lanlavex.chatgpt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OcrDataInstaller {

    /**
     * Static and shared by all callers: only the listener set last is notified, and null means no
     * one is notified.
     */
    public static InstallCompleteListener listener;
    public static final String TAG = "h";

    public static void installTrainedData(Context context, String language) {

        try {
            // mkdir creates only this one level, and a failure is only logged; the copy then fails
            // and is caught below.
            File dir = context.getExternalFilesDir("/tessdata");
            if (!dir.exists()) {
                if (!dir.mkdir()) {
                    Log.d(TAG, "file create failed");
                }
            }
            // For language eng this gives <dir>/eng.traineddata, and the asset read is
            // eng.traineddata at the root of the assets.
            String pathToData = dir + "/" + language + ".traineddata";
            File trainedFile = new File(pathToData);

            // An existing file is kept and not copied again; the listener is still notified. The
            // copy goes to a ".part" file that is renamed only when complete, so a failed copy is
            // made again on the next call.
            if (!trainedFile.exists()) {
                File partFile = new File(pathToData + ".part");
                try (InputStream in = context.getAssets().open(language + ".traineddata");
                     OutputStream out = new FileOutputStream(partFile)) {

                    // Copies in 1 KB chunks; read returns -1 at the end of the stream, which ends
                    // the loop.
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                }
                // renameTo returns false instead of throwing, so the failure is turned into an
                // exception that skips the listener.
                if (!partFile.renameTo(trainedFile)) {
                    throw new IOException("can't rename " + partFile);
                }
            }

            notifyInstallComplete();

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Compares the input against localized resource strings, so a match depends on the device
     * language. For example, the string for R.string.German gives deu, and any name not listed
     * falls back to eng.
     */
    public static String getTesseractLanguageCode(Context context, String language) {

        if (language.equals(context.getString(R.string.Arabic))) {
            return "ara";
        }

        if (language.equals(context.getString(R.string.German))) {
            return "deu";
        }

        if (language.equals(context.getString(R.string.English_))) {
            return "eng";
        }

        if (language.equals(context.getString(R.string.French))) {
            return "fra";
        }

        if (language.equals(context.getString(R.string.Hindi))) {
            return "hin";
        }

        if (language.equals(context.getString(R.string.Italian))) {
            return "ita";
        }

        if (language.equals(context.getString(R.string.Japanese))) {
            return "jpn";
        }

        if (language.equals(context.getString(R.string.Korean))) {
            return "kor";
        }

        if (language.equals(context.getString(R.string.Malay))) {
            return "msa";
        }

        if (language.equals(context.getString(R.string.Portuguese))) {
            return "por";
        }

        if (language.equals(context.getString(R.string.Russian))) {
            return "rus";
        }

        if (language.equals(context.getString(R.string.Spanish_Castilian))) {
            return "spa";
        }

        if (language.equals(context.getString(R.string.Thai))) {
            return "tha";
        }

        if (language.equals(context.getString(R.string.Turkish))) {
            return "tur";
        }

        if (language.equals(context.getString(R.string.Vietnamese))) {
            return "vie";
        }

        return "eng";
    }

    public static void notifyInstallComplete() {
        if (listener != null) {
            listener.onInstallComplete();
        }
    }

}
