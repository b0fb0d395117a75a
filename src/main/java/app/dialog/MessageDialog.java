/*
 * Centred dialog showing a message with a positive button and an optional negative button.
 * showWithButtons starts the show transaction and then stores the texts and listeners. The commit
 * runs asynchronously, so the fields are in place before onViewCreated reads them and fills the
 * bound views. The two colour fields are public and are read in onViewCreated, so they must be set
 * before the view is created.
 */
package app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import databinding.DialogMessageBinding;

public class MessageDialog extends BaseBottomSheetDialog<DialogMessageBinding> {
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
    /**
     * Each colour string is parsed with Color.parseColor, for example "#FF0000". A string it
     * cannot parse throws IllegalArgumentException while the view is being created.
     */
    public String positiveTextColor;
    public String negativeTextColor;

    public MessageDialog() {
        this.setDialogStyle(COMPANION.readCenterStyle());
    }

    @Override
    @NonNull
    public DialogMessageBinding createBinding() {
        return DialogMessageBinding.inflate(this.getLayoutInflater());
    }

    public void showWithButtons(@NonNull FragmentManager fragmentManager, String title, String message, String positiveText, String negativeText, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        super.showDialog(fragmentManager);
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(this.message)) {
            // A null or empty message leaves the layout's own text in place.
            this.mBinding.messageText.setText(this.message);
        }

        // The positive listener is attached only when positive text is given; a null listener
        // leaves the button with no click handler.
        if (!TextUtils.isEmpty(this.positiveText)) {
            this.mBinding.positiveButton.setText(this.positiveText);
            if (this.positiveListener != null) {
                this.mBinding.positiveButton.setOnClickListener(this.positiveListener);
            }
        }

        if (!TextUtils.isEmpty(this.negativeText)) {
            this.mBinding.negativeButton.setText(this.negativeText);
            if (this.negativeListener != null) {
                this.mBinding.negativeButton.setOnClickListener(this.negativeListener);
            }
        } else {
            // With no negative text, the negative button and the divider are both hidden, leaving
            // a single button.
            this.mBinding.buttonDivider.setVisibility(View.GONE);
            this.mBinding.negativeButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(this.positiveTextColor)) {
            this.mBinding.positiveButton.setTextColor(Color.parseColor(this.positiveTextColor));
        }

        if (!TextUtils.isEmpty(this.negativeTextColor)) {
            this.mBinding.negativeButton.setTextColor(Color.parseColor(this.negativeTextColor));
        }

    }
}
