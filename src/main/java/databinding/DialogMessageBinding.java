/*
 * Holds the views of the message dialog layout and finds them in an inflated tree. inflate builds
 * the layout without a parent and hands its root to bind. bind looks up the message text, the two
 * buttons and the divider by id, in that order, and passes all four to the constructor. A missing
 * view stops the lookup at once and is reported by its resource name, so a binding is only created
 * with every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the message dialog (dialogfragment_normal): the message, two buttons and the divider
 * between them.
 */
public final class DialogMessageBinding implements ViewBinding {
    @NonNull public final View root;

    @NonNull public final TextView messageText;

    @NonNull public final TextView positiveButton;

    @NonNull public final TextView negativeButton;

    @NonNull public final View buttonDivider;

    public DialogMessageBinding(@NonNull View root, @NonNull TextView messageText,
            @NonNull TextView positiveButton, @NonNull TextView negativeButton,
            @NonNull View buttonDivider) {
        this.root = root;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonDivider = buttonDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's layout parameters from the XML are not
        // applied, and the root comes back unattached.
        return bind(inflater.inflate(app.ui.Layouts.dialogfragment_normal, null, false));
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so when a break leaves the block it still holds the
            // view that failed. For example, a tree without btn2 gives a message ending in that
            // id's resource name.
            id = app.ui.Ids.content;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = app.ui.Ids.btn1;
            TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = app.ui.Ids.btn2;
            TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = app.ui.Ids.cancel_line;
            View buttonDivider = ViewBindings.findChildViewById(rootView, id);
            if (buttonDivider == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view.
            return new DialogMessageBinding(rootView, messageText, positiveButton, negativeButton, buttonDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
