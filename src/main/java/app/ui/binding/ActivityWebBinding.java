/*
 * Binds the web screen's layout to typed fields, looking up the back button, the title and the web
 * container by id once. inflate creates the layout without a parent and passes it to bind. bind
 * either returns a complete binding or throws an exception naming the first view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the web page screen (activity_normal_web): a title bar with back button and title, and
 * the container the WebView is added to.
 */
public final class ActivityWebBinding implements ViewBinding {
    /**
     * The layout root as given to bind; getRoot returns it.
     */
    @NonNull public final View root;

    @NonNull public final View backButton;

    @NonNull public final TextView titleView;

    @NonNull public final RelativeLayout webContainer;

    public ActivityWebBinding(@NonNull View root, @NonNull View backButton,
            @NonNull TextView titleView, @NonNull RelativeLayout webContainer) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the root's XML layout params are not applied until it is
        // attached.
        return bind(inflater.inflate(app.ui.Layouts.activity_normal_web, null, false));
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labelled block lets each failed lookup jump to one shared error path with id still
        // set to the view it was seeking. For example, if the title is absent, id holds tv_title
        // and the message names it.
        missingId: {
            id = app.ui.Ids.iv_back;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = app.ui.Ids.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = app.ui.Ids.webViewLayout;
            RelativeLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            return new ActivityWebBinding(rootView, backButton, titleView, webContainer);
        }
        // Reached only through a break. The resource name gives the message a readable
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
