/*
 * Bottom sheet dialog that lists translation languages fetched through ChatViewModel. show opens
 * the sheet and stores an optional item click listener. onViewCreated wires the adapter and picks
 * that listener or a default that saves the tapped name and dismisses. It then hooks cancel and
 * close to dismiss, and observes the language result before asking the model to load it.
 */
package app.chat.language;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.binding.LanguageDialogBinding;
import app.dialog.BaseBottomSheetDialog;
import app.util.DataCache;

import app.adapter.ChatTopicBinderHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.base.app.http.BaseObserve;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.Language;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import binder.StringItemBinder;

import java.util.ArrayList;

public class TranslateLanguageFragment extends BaseBottomSheetDialog<LanguageDialogBinding> {
    public OnItemClickListener listener;
    public ChatTopicBinderHelper adapter = new ChatTopicBinderHelper();

    @Override
    @NonNull
    public LanguageDialogBinding createBinding() {
        return LanguageDialogBinding.inflate(getLayoutInflater());
    }

    /**
     * The listener is used only if it is stored before onViewCreated reads it.
     */
    public void show(@NonNull FragmentManager manager, OnItemClickListener listener){
        super.showDialog(manager);
        this.listener  = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.addItemBinder(String.class, new StringItemBinder());
        mBinding.mRecyclerView.setAdapter(adapter);
        adapter.setList(new ArrayList<>());
        if(listener != null){
            adapter.setOnItemClickListener(listener);
        }else {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The default handler saves the tapped row's text under Key_language in
                    // DataCache, so the next reader of that key sees the chosen native name.
                    DataCache.getInstance(getActivity()).putString("Key_language", adapter.getData().get(position).toString());
                    dismissDialog();
                }
            });
        }
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        mBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        ChatViewModel model = ChatViewModel.getModel(this);

        // The observer is bound to this fragment's lifecycle and is registered before the request
        // below, so a result delivered once loading finishes reaches it.
        model.getLanguageResult().observe(this, new BaseObserve<BaseResult<ArrayList<Language>>>(){
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(@Nullable BaseResult<ArrayList<Language>> result){
                // A result with null data adds nothing. Otherwise each language adds its native
                // name, so two languages add two rows, followed by one refresh.
                if(result.getData() != null){
                    for (Language language: result.getData()) {
                        adapter.addData(language.nativeName);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        model.configGetTranslateLanguage(getActivity());
    }

}
