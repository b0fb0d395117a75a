/*
 * Shows the first-use notice as a centred sheet. show stores the callback and then opens the
 * sheet. The agree button records the notice flag through BaseACacheUtil, runs the callback and
 * dismisses. The close button only dismisses and records nothing.
 */
package app.notice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.binding.NoticeToUsersDialogBinding;
import app.dialog.BaseBottomSheetDialog;

import com.base.app.bean.BaseACacheUtil;

/**
 * First-use notice. Agreeing stores the notice flag, so the notice is not shown again, then calls
 * back; closing only dismisses.
 */
public class NoticeDialog extends BaseBottomSheetDialog<NoticeToUsersDialogBinding> {
    /**
     * Set by show. When it is null, agreeing still stores the flag but calls no one.
     */
    public NoticeCallback callback;

    public NoticeDialog() {
        this.setDialogStyle(COMPANION.readCenterStyle());
    }

    @NonNull
    @Override
    public NoticeToUsersDialogBinding createBinding() {
        return NoticeToUsersDialogBinding.inflate(getLayoutInflater());
    }

    public void show(@NonNull FragmentManager fragmentManager, NoticeCallback callback) {
        this.callback = callback;
        showDialog(fragmentManager);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.agree.setOnClickListener(v -> {
            // The flag is stored before the callback runs, so the callback already sees the notice
            // as agreed.
            BaseACacheUtil.setShowNotice(requireContext(), true);
            if (callback != null) {
                callback.call();
            }
            dismiss();
        });
        mBinding.close.setOnClickListener(v -> dismiss());
    }

    public interface NoticeCallback {
        void call();
    }
}
