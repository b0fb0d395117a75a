/*
 * Binds a chat message row's views to typed fields: the sent and received bubble containers with
 * their texts, a checkbox, and the loading and retry images. inflate builds the row from
 * item_sender_chat_message and attaches it to the parent when asked. bind looks up all seven child
 * views in a fixed order and throws on the first one it cannot find. A binding that is returned
 * therefore has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of one chat row: the sent bubble, the received bubble, the multi-select checkbox and the
 * loading and retry icons.
 */
public final class ItemChatSenderBinding implements ViewBinding {
    @NonNull public final View root;

    /**
     * Container of the sent bubble, kept separate from its text view.
     */
    @NonNull public final View senderLayout;

    @NonNull public final TextView senderText;

    /**
     * Container of the received bubble, found independently of the sent one.
     */
    @NonNull public final View receiverLayout;

    @NonNull public final TextView receiverText;

    @NonNull public final View checkBox;

    @NonNull public final ImageView loadingView;

    /**
     * The retry image, looked up under the loading_error id.
     */
    @NonNull public final ImageView retryButton;

    public ItemChatSenderBinding(@NonNull View root, @NonNull View senderLayout, @NonNull TextView senderText,
            @NonNull View receiverLayout, @NonNull TextView receiverText, @NonNull View checkBox,
            @NonNull ImageView loadingView, @NonNull ImageView retryButton) {
        this.root = root;
        this.senderLayout = senderLayout;
        this.senderText = senderText;
        this.receiverLayout = receiverLayout;
        this.receiverText = receiverText;
        this.checkBox = checkBox;
        this.loadingView = loadingView;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemChatSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach set to false and then added by hand, so the parent's layout
        // params are still applied when a parent is given.
        View root = inflater.inflate(app.ui.Layouts.item_sender_chat_message, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatSenderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in field order, and the first null leaves the block with id naming that
        // view. For example, a row with no checkbox fails at checkbox even if loading and
        // loading_error are also missing.
        missingId: {
            id = app.ui.Ids.send_layout;
            View senderLayout = ViewBindings.findChildViewById(rootView, id);
            if (senderLayout == null) {
                break missingId;
            }

            id = app.ui.Ids.send_txt;
            TextView senderText = ViewBindings.findChildViewById(rootView, id);
            if (senderText == null) {
                break missingId;
            }

            id = app.ui.Ids.receive_layout;
            View receiverLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiverLayout == null) {
                break missingId;
            }

            id = app.ui.Ids.receive_txt;
            TextView receiverText = ViewBindings.findChildViewById(rootView, id);
            if (receiverText == null) {
                break missingId;
            }

            id = app.ui.Ids.checkbox;
            View checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = app.ui.Ids.loading;
            ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = app.ui.Ids.loading_error;
            ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view.
            return new ItemChatSenderBinding(rootView, senderLayout, senderText, receiverLayout, receiverText,
                    checkBox, loadingView, retryButton);
        }
        // Turns the numeric id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
