/*
 * Gives typed access to the views of the level layout so callers skip repeated id lookups. inflate
 * builds the view tree and hands it to bind. bind looks up nine required child views by id in a
 * fixed order. Only when all nine are found does it pass them, with the cast root, to the
 * constructor. A missing view ends bind with a NullPointerException naming the first absent id, so
 * a binding returned by bind never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.app.widget.LevelView;

public final class LevelBinding implements ViewBinding {
    /**
     * bind gets this by casting the view it is given, so if the layout's outer element is not a
     * RelativeLayout, a ClassCastException is thrown before construction.
     */
    @NonNull public final RelativeLayout root;

    @NonNull public final ImageView introduceImage;

    @NonNull public final TextView level1Text;

    @NonNull public final TextView level2Text;

    @NonNull public final TextView level3Text;

    @NonNull public final TextView level4Text;

    @NonNull public final TextView level5Text;

    @NonNull public final ImageView levelImage;

    @NonNull public final LinearLayout levelTextLayout;

    @NonNull public final LevelView levelView;

    public LevelBinding(@NonNull RelativeLayout root, @NonNull ImageView introduceImage,
            @NonNull TextView level1Text, @NonNull TextView level2Text,
            @NonNull TextView level3Text, @NonNull TextView level4Text,
            @NonNull TextView level5Text, @NonNull ImageView levelImage,
            @NonNull LinearLayout levelTextLayout, @NonNull LevelView levelView) {
        this.root = root;
        this.introduceImage = introduceImage;
        this.level1Text = level1Text;
        this.level2Text = level2Text;
        this.level3Text = level3Text;
        this.level4Text = level4Text;
        this.level5Text = level5Text;
        this.levelImage = levelImage;
        this.levelTextLayout = levelTextLayout;
        this.levelView = levelView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, while
        // the parent still supplies layout params. Attaching is then done by hand, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(app.ui.Layouts.level_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws while the view is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static LevelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is assigned before each lookup, so a break leaves it naming the view that failed.
        // With both level2 and level_img absent, the exception reports level2 because level2 is
        // checked first.
        missingId: {
            id = app.ui.Ids.img_introduce;
            ImageView introduceImage = ViewBindings.findChildViewById(rootView, id);
            if (introduceImage == null) {
                break missingId;
            }

            id = app.ui.Ids.level1;
            TextView level1Text = ViewBindings.findChildViewById(rootView, id);
            if (level1Text == null) {
                break missingId;
            }

            id = app.ui.Ids.level2;
            TextView level2Text = ViewBindings.findChildViewById(rootView, id);
            if (level2Text == null) {
                break missingId;
            }

            id = app.ui.Ids.level3;
            TextView level3Text = ViewBindings.findChildViewById(rootView, id);
            if (level3Text == null) {
                break missingId;
            }

            id = app.ui.Ids.level4;
            TextView level4Text = ViewBindings.findChildViewById(rootView, id);
            if (level4Text == null) {
                break missingId;
            }

            id = app.ui.Ids.level5;
            TextView level5Text = ViewBindings.findChildViewById(rootView, id);
            if (level5Text == null) {
                break missingId;
            }

            id = app.ui.Ids.level_img;
            ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
            if (levelImage == null) {
                break missingId;
            }

            id = app.ui.Ids.level_txt_layout;
            LinearLayout levelTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelTextLayout == null) {
                break missingId;
            }

            id = app.ui.Ids.level_view;
            LevelView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            return new LevelBinding((RelativeLayout) rootView, introduceImage, level1Text, level2Text, level3Text, level4Text, level5Text, levelImage, levelTextLayout, levelView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
