/*
 * Shows a bottom sheet with the question texts of one topic type and reports the one the user
 * taps. show stores the type id and the listener before showing the sheet, and onViewCreated reads
 * both, so the sheet is opened through show. Once the view exists, the list is wired to the
 * adapter and the question result of ChatViewModel is observed. Only then is the request for the
 * type sent, and each result replaces the list with the questions' text.
 */
package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.adapter.ChatTopicBinderHelper;
import app.binding.LanguageDialogBinding;
import app.dialog.BaseBottomSheetDialog;

import binder.StringItemBinder;

import com.base.app.http.BaseObserve;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.TopicQuestion;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;

import java.util.ArrayList;

/**
 * Bottom sheet listing the backend's suggested questions for a topic type. A picked question is
 * handed to the listener and the sheet closes.
 */
public class ChatQuestionListSheetFragment extends BaseBottomSheetDialog<LanguageDialogBinding> {
    public int typeId;
    public OnQuestionPickListener listener;
    public ChatTopicBinderHelper adapter = new ChatTopicBinderHelper();

    @NonNull
    @Override
    public LanguageDialogBinding createBinding() {
        return LanguageDialogBinding.inflate(getLayoutInflater());
    }

    public void show(@NonNull FragmentManager fragmentManager, int typeId, OnQuestionPickListener listener) {
        this.typeId = typeId;
        this.listener = listener;
        showDialog(fragmentManager);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows are plain strings, matching the list built from each TopicQuestion in onSuccess.
        adapter.addItemBinder(String.class, new StringItemBinder());
        mBinding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            // The adapter holds Strings, so toString gives the question text itself; the listener
            // runs before the sheet is dismissed.
            listener.onPick(adapter.getData().get(position).toString());
            dismiss();
        });
        mBinding.cancelBtn.setOnClickListener(v -> dismiss());
        mBinding.closeBtn.setOnClickListener(v -> dismiss());

        ChatViewModel viewModel = ChatViewModel.getModel(this);
        // Tied to the view's lifecycle, so results stop arriving once the sheet's view is
        // destroyed.
        viewModel.getTopicQuestionResult().observe(getViewLifecycleOwner(),
                new BaseObserve<BaseResult<ArrayList<TopicQuestion>>>() {
                    @Override
                    public void onSuccess(@Nullable BaseResult<ArrayList<TopicQuestion>> result) {
                        ArrayList<String> questions = new ArrayList<>();
                        for (TopicQuestion question : result.getData()) {
                            questions.add(question.question);
                        }
                        adapter.setList(questions);
                    }
                });
        viewModel.configGetTypeTopic(requireContext(), typeId);
    }

    public interface OnQuestionPickListener {
        void onPick(String question);
    }
}
