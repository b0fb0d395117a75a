/*
 * Binds the chat popup layout. inflate builds the view tree and passes it to bind, which looks up
 * the background image and three button containers by id and returns a binding only when all four
 * exist. A missing view stops bind with a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopChatBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;

    @NonNull public final ImageView background;

    @NonNull public final LinearLayout copyButton;

    @NonNull public final LinearLayout deleteButton;

    @NonNull public final LinearLayout multiDeleteButton;

    public PopChatBinding(@NonNull RelativeLayout root, @NonNull ImageView background,
            @NonNull LinearLayout copyButton, @NonNull LinearLayout deleteButton,
            @NonNull LinearLayout multiDeleteButton) {
        this.root = root;
        this.background = background;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
        this.multiDeleteButton = multiDeleteButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied to the root, and the
        // view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the returned view. Calling with attachToParent
        // true and a null parent fails at addView.
        View root = inflater.inflate(app.ui.Layouts.popwindow_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in the order bg, btn_copy, btn_delete, btn_mult_delete. If btn_copy and
        // btn_mult_delete are both absent, id still holds btn_copy when the block is left.
        missingId: {
            id = app.ui.Ids.bg;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = app.ui.Ids.btn_copy;
            LinearLayout copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            id = app.ui.Ids.btn_delete;
            LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = app.ui.Ids.btn_mult_delete;
            LinearLayout multiDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (multiDeleteButton == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires the layout root to be
            // a RelativeLayout.
            return new PopChatBinding((RelativeLayout) rootView, background, copyButton, deleteButton, multiDeleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
