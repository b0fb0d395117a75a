/*
 * Binds the toolbar layout, whose root is a ConstraintLayout. bind looks up the back ImageView and
 * the title TextView by id and reuses the root itself as the title layout, so only two lookups can
 * fail. inflate builds the tree and delegates to bind. The first missing id ends in a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Binding for z_toolbar_layout.xml (a ConstraintLayout root)
public final class ToolbarBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageView backButton;

    @NonNull public final TextView titleText;

    /**
     * Always the same object as root, since bind passes the cast root view for both constructor
     * parameters.
     */
    @NonNull public final ConstraintLayout titleLayout;

    public ToolbarBinding(@NonNull ConstraintLayout root, @NonNull ImageView backButton,
            @NonNull TextView titleText, @NonNull ConstraintLayout titleLayout) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the toolbar root. Attaching afterwards requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(app.ui.Layouts.z_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = app.ui.Ids.back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = app.ui.Ids.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The title layout is the root view itself.
            ConstraintLayout titleLayout = (ConstraintLayout) rootView;
            // No lookup is done for the root; the cast alone fixes its type and throws a
            // ClassCastException for any other root type.
            return new ToolbarBinding(titleLayout, backButton, titleText, titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
