package binder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One text row per string. The row shows the string itself, because the language pickers store
 * the picked item's toString().
 */
public class StringItemBinder extends QuickItemBinder<String> {

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(android.R.id.text1, item);
    }
}
