/*
 * Binds the chat header layout's four tip containers and their texts to numbered fields. inflate
 * creates chat_header_view without a parent and passes it to bind. bind looks up each tip and text
 * pair by id in turn and throws on the first missing view. Otherwise it hands both four-element
 * arrays to the private constructor, which spreads them into the fields in index order.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the horoscope chat header (chat_header_view): four prompt tips, each with the
 * text that a tap sends.
 */
public final class BaseFragment implements ViewBinding {
    @NonNull public final View root;

    @NonNull public final View tipOne;
    @NonNull public final View tipTwo;
    @NonNull public final View tipThree;
    @NonNull public final View tipFour;

    @NonNull public final TextView textOne;
    @NonNull public final TextView textTwo;
    @NonNull public final TextView textThree;
    @NonNull public final TextView textFour;

    /**
     * Both arrays must hold four entries, in order from one to four; only bind calls this.
     */
    private BaseFragment(@NonNull View root, @NonNull View[] tips, @NonNull TextView[] texts) {
        this.root = root;
        this.tipOne = tips[0];
        this.tipTwo = tips[1];
        this.tipThree = tips[2];
        this.tipFour = tips[3];
        this.textOne = texts[0];
        this.textTwo = texts[1];
        this.textThree = texts[2];
        this.textFour = texts[3];
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BaseFragment inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(app.ui.Layouts.chat_header_view, null, false));
    }

    @NonNull
    public static BaseFragment bind(@NonNull View rootView) {
        // The two id arrays are parallel: index i pairs a tip container with its text.
        int[] tipIds = {app.ui.Ids.receive_layout1, app.ui.Ids.receive_layout2, app.ui.Ids.receive_layout3,
                app.ui.Ids.receive_layout4};
        int[] textIds = {app.ui.Ids.receive_txt1, app.ui.Ids.receive_txt2, app.ui.Ids.receive_txt3,
                app.ui.Ids.receive_txt4};
        View[] tips = new View[4];
        TextView[] texts = new TextView[4];
        for (int i = 0; i < 4; i++) {
            tips[i] = ViewBindings.findChildViewById(rootView, tipIds[i]);
            texts[i] = ViewBindings.findChildViewById(rootView, textIds[i]);
            // Zero means both views were found, since an Android resource id is never 0. If both
            // are missing, the tip id is reported. For example, if receive_txt3 is absent, the
            // loop fails at i = 2, after the first two pairs were found.
            int missing = tips[i] == null ? tipIds[i] : texts[i] == null ? textIds[i] : 0;
            if (missing != 0) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(missing)));
            }
        }
        return new BaseFragment(rootView, tips, texts);
    }
}
