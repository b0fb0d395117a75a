package app.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;

/**
 * Multi-type list adapter: each row type is bound by the item binder registered for its class.
 */
public class ChatTopicBinderHelper extends BaseBinderAdapter {
}
