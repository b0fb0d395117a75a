package app.savedstate;

import android.view.View;

public final class ViewTreeSavedStateOwnerKt {
    /**
     * Stores the owner on the view under the shared tag key; a later call replaces it.
     */
    public static final void set(View view, SavedStateOwner owner) {
        view.setTag(SavedStateTagIds.view_tree_saved_state_registry_owner, owner);
    }
}
