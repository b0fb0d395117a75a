/*
 * Binds the time layout, which has fourteen required child views. There are two colon TextViews
 * and, for each of hour, minute and seconds, two digit TextViews and two FrameLayouts with
 * suffixes 0 and 1. inflate creates the tree and delegates to bind, which resolves every view by
 * id in a fixed order and builds the binding only once all are found. The first missing id aborts
 * with a NullPointerException carrying its resource name, so a TimeBinding returned by bind never
 * holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimeBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so the outer element of time_view must be one,
     * or a ClassCastException is thrown after all lookups succeed.
     */
    @NonNull public final LinearLayout root;

    @NonNull public final TextView colon1;

    @NonNull public final TextView colon2;

    @NonNull public final TextView hour0;

    @NonNull public final TextView hour1;

    @NonNull public final FrameLayout hourLayout0;

    @NonNull public final FrameLayout hourLayout1;

    @NonNull public final TextView minute0;

    @NonNull public final TextView minute1;

    @NonNull public final FrameLayout minuteLayout0;

    @NonNull public final FrameLayout minuteLayout1;

    @NonNull public final TextView seconds0;

    @NonNull public final TextView seconds1;

    @NonNull public final FrameLayout secondsLayout0;

    @NonNull public final FrameLayout secondsLayout1;

    /**
     * Assigns the fifteen views unchecked and by position. Swapping two same-typed arguments, such
     * as hour0 and hour1 or minuteLayout0 and minuteLayout1, still compiles but binds the wrong
     * views.
     */
    public TimeBinding(@NonNull LinearLayout root, @NonNull TextView colon1,
            @NonNull TextView colon2, @NonNull TextView hour0, @NonNull TextView hour1,
            @NonNull FrameLayout hourLayout0, @NonNull FrameLayout hourLayout1,
            @NonNull TextView minute0, @NonNull TextView minute1,
            @NonNull FrameLayout minuteLayout0, @NonNull FrameLayout minuteLayout1,
            @NonNull TextView seconds0, @NonNull TextView seconds1,
            @NonNull FrameLayout secondsLayout0, @NonNull FrameLayout secondsLayout1) {
        this.root = root;
        this.colon1 = colon1;
        this.colon2 = colon2;
        this.hour0 = hour0;
        this.hour1 = hour1;
        this.hourLayout0 = hourLayout0;
        this.hourLayout1 = hourLayout1;
        this.minute0 = minute0;
        this.minute1 = minute1;
        this.minuteLayout0 = minuteLayout0;
        this.minuteLayout1 = minuteLayout1;
        this.seconds0 = seconds0;
        this.seconds1 = seconds1;
        this.secondsLayout0 = secondsLayout0;
        this.secondsLayout1 = secondsLayout1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the returned view the time_view root itself, with parent used only
        // for layout params. The manual addView then needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(app.ui.Layouts.time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws while the view already sits in
        // parent.
        return bind(root);
    }

    @NonNull
    public static TimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is updated before each of the fourteen lookups. The order is colons, then hour,
        // minute and seconds, with both text views before both layouts in each group. If
        // minute_layout1 and seconds0 are both missing, the exception names minute_layout1.
        missingId: {
            id = app.ui.Ids.colon1;
            TextView colon1 = ViewBindings.findChildViewById(rootView, id);
            if (colon1 == null) {
                break missingId;
            }

            id = app.ui.Ids.colon2;
            TextView colon2 = ViewBindings.findChildViewById(rootView, id);
            if (colon2 == null) {
                break missingId;
            }

            id = app.ui.Ids.hour0;
            TextView hour0 = ViewBindings.findChildViewById(rootView, id);
            if (hour0 == null) {
                break missingId;
            }

            id = app.ui.Ids.hour1;
            TextView hour1 = ViewBindings.findChildViewById(rootView, id);
            if (hour1 == null) {
                break missingId;
            }

            id = app.ui.Ids.hour_layout0;
            FrameLayout hourLayout0 = ViewBindings.findChildViewById(rootView, id);
            if (hourLayout0 == null) {
                break missingId;
            }

            id = app.ui.Ids.hour_layout1;
            FrameLayout hourLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (hourLayout1 == null) {
                break missingId;
            }

            id = app.ui.Ids.minute0;
            TextView minute0 = ViewBindings.findChildViewById(rootView, id);
            if (minute0 == null) {
                break missingId;
            }

            id = app.ui.Ids.minute1;
            TextView minute1 = ViewBindings.findChildViewById(rootView, id);
            if (minute1 == null) {
                break missingId;
            }

            id = app.ui.Ids.minute_layout0;
            FrameLayout minuteLayout0 = ViewBindings.findChildViewById(rootView, id);
            if (minuteLayout0 == null) {
                break missingId;
            }

            id = app.ui.Ids.minute_layout1;
            FrameLayout minuteLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (minuteLayout1 == null) {
                break missingId;
            }

            id = app.ui.Ids.seconds0;
            TextView seconds0 = ViewBindings.findChildViewById(rootView, id);
            if (seconds0 == null) {
                break missingId;
            }

            id = app.ui.Ids.seconds1;
            TextView seconds1 = ViewBindings.findChildViewById(rootView, id);
            if (seconds1 == null) {
                break missingId;
            }

            id = app.ui.Ids.seconds_layout0;
            FrameLayout secondsLayout0 = ViewBindings.findChildViewById(rootView, id);
            if (secondsLayout0 == null) {
                break missingId;
            }

            id = app.ui.Ids.seconds_layout1;
            FrameLayout secondsLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (secondsLayout1 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly, because many
            // neighbouring parameters share a type and a mix-up would not be caught.
            return new TimeBinding((LinearLayout) rootView, colon1, colon2, hour0, hour1, hourLayout0, hourLayout1, minute0, minute1, minuteLayout0, minuteLayout1, seconds0, seconds1, secondsLayout0, secondsLayout1);
        }
        // Only reached through a break, so id is always one of the fourteen ids assigned above,
        // and never its uninitialised state.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
