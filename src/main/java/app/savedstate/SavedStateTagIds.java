package app.savedstate;

/**
 * Holds the view tag key used to store a saved-state owner.
 */
public final class SavedStateTagIds {
    public static final int view_tree_saved_state_registry_owner = 2131297013;

    private SavedStateTagIds() {
    }
}
