/*
 * Renders one chat message row, showing either the sender bubble or the receiver bubble, plus a
 * selection checkbox and a loading/retry indicator. The constructor that takes the activity wires
 * a shared select-all view. The item checkboxes and that view keep each other's state consistent,
 * and both tell the hosting chat activity whether any row is checked. Long-pressing a bubble opens
 * an anchored popup with three actions: copy, delete after a confirm dialog, and a switch into
 * multi-select mode. Deletes and retries remove the row from the adapter's data and, when a view
 * model was given, ask it to delete the stored message.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;

import com.base.app.bean.LoadingState;
import com.base.app.db.entity.ChatMessageModel;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.lanlavex.chatgpt.R;

import app.dialog.AnchorPopup;
import app.dialog.MessageDialog;

import app.ui.binding.ItemChatSenderBinding;
import app.ui.binding.PopChatBinding;

import app.util.ClipboardUtils;

/**
 * Click handlers cast mActivity to XingZuoChatActivity, so the activity passed in must be one.
 */
public class XingZuoChatSenderMessageAdapter extends QuickViewBindingItemBinder<ChatMessageModel, ItemChatSenderBinding> {
    public View.OnClickListener onAddClickListener;

    public AppCompatActivity mActivity;

    /**
     * May be null; every delete call checks for this first.
     */
    public ChatViewModel chatViewModel;
    /**
     * Its selected state stands for "every row is checked". The select-all handler and each item
     * checkbox handler update it.
     */
    public View allCheckBox;

    public XingZuoChatSenderMessageAdapter(AppCompatActivity mActivity, ChatViewModel chatViewModel, View allCheckBox) {
        this.mActivity = mActivity;
        this.chatViewModel = chatViewModel;
        this.allCheckBox = allCheckBox;
        // A one-element array holds the select-all state. Each tap flips the box as shown, which
        // the item checkboxes also set: an unselected box checks every item, a selected one clears
        // them all.
        final boolean[] allCheck = {false};
        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allCheck[0] = !allCheckBox.isSelected();
                // On an empty list this loop does nothing, yet the box still toggles and
                // showAllDelete receives the new value.
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    ((ChatMessageModel) getAdapter().getData().get(i)).setCheck(allCheck[0]);
                    getAdapter().notifyDataSetChanged();
                }
                allCheckBox.setSelected(allCheck[0]);
                ((XingZuoChatActivity)mActivity).showAllDelete(allCheck[0]);
            }
        });
    }

    public XingZuoChatSenderMessageAdapter(View.OnClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    @Override
    public ItemChatSenderBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemChatSenderBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemChatSenderBinding> holder, ChatMessageModel data) {
        // Both layouts live in one row, and holders are recycled. Each branch therefore shows one
        // layout and hides the other, so no state is left over from a previous item.
        if (data.getSender()) {//如果是自己
            holder.getViewBinding().senderLayout.setVisibility(View.VISIBLE);
            holder.getViewBinding().receiverLayout.setVisibility(View.GONE);
            holder.getViewBinding().senderText.setText(data.getMessage());
            holder.getViewBinding().senderLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showPopWindow(view, data);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        } else {
            holder.getViewBinding().senderLayout.setVisibility(View.GONE);
            holder.getViewBinding().receiverLayout.setVisibility(View.VISIBLE);
            holder.getViewBinding().receiverText.setText(data.getMessage());
            holder.getViewBinding().receiverLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showPopWindow(view, data);
                    return false;
                }
            });
        }

        // Follows the per-item flag that the popup's multi-select action turns on for every row.
        if (data.getMultChose()) {
            holder.getViewBinding().checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.getViewBinding().checkBox.setVisibility(View.GONE);
        }

        // The item's loading state decides, through LoadingState.showLoading, what the loading
        // view and retry button show.
        LoadingState.showLoading(data.getLoadingState(), holder.getViewBinding().loadingView, holder.getViewBinding().retryButton);
        holder.getViewBinding().retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry drops the row and its stored copy, then asks the activity to send the same
                // text again.
                getAdapter().remove(data);
                getAdapter().notifyDataSetChanged();
                if (chatViewModel != null) {
                    chatViewModel.deleteAiMessage(getContext(), data);
                }
                ((XingZuoChatActivity)mActivity).sendMessage(data.getMessage());
            }
        });
        // Restored from the model on every bind, because a recycled checkbox may still show
        // another item's state.
        holder.getViewBinding().checkBox.setSelected(data.getCheck());
        holder.getViewBinding().checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.setCheck(!data.getCheck());
                getAdapter().notifyDataSetChanged();
                // allCheck survives only if no row is unchecked, and allNoCheck only if no row is
                // checked. For example, rows [checked, unchecked] turn select-all off and keep the
                // delete action shown.
                boolean allCheck = true, allNoCheck = true;
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    if (((ChatMessageModel) getAdapter().getData().get(i)).getCheck()){
                        allNoCheck=false;
                    }else{
                        allCheck = false;
                    }
                }
                allCheckBox.setSelected(allCheck);
                ((XingZuoChatActivity)mActivity).showAllDelete(!allNoCheck);
            }
        });
    }

    private void showPopWindow(View view, ChatMessageModel data) {
        //多选时长安无效
        if (data.getMultChose()) return;

        // A new binding and popup are built on every long press, so the listeners below capture
        // this item's data.
        PopChatBinding binding = PopChatBinding.inflate(mActivity.getLayoutInflater());
        AnchorPopup popupWindow = new AnchorPopup(getContext(), binding);
        //复制
        binding.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copyToClipboard(getContext(), data.getMessage());
                popupWindow.dismiss();
            }
        });

        //删除
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageDialog deleteDialogFragment = new MessageDialog();
                // The first listener handles cancel and only closes the dialog; the second deletes
                // the row and then closes both the dialog and the popup.
                deleteDialogFragment.showWithButtons(mActivity.getSupportFragmentManager(), null, "Delete Now", "cancel", "delete", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialogFragment.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getAdapter().getData().remove(data);
                        getAdapter().notifyDataSetChanged();
                        if (chatViewModel != null) {
                            chatViewModel.deleteAiMessage(getContext(), data);
                        }
                        deleteDialogFragment.dismiss();
                        popupWindow.dismiss();
                    }
                });
            }
        });

        //多选
        binding.multiDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entering multi-select clears every row's check and sets its multi-choice flag,
                // resets select-all, and asks the activity to show the check layout.
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    ChatMessageModel data = (ChatMessageModel) getAdapter().getData().get(i);
                    data.setCheck(false);
                    data.setMultChose(true);
                    getAdapter().notifyDataSetChanged();
                    allCheckBox.setSelected(false);
                    ((XingZuoChatActivity)mActivity).showAllCheckLayout(true);
                    popupWindow.dismiss();
                }
            }
        });

        if (!popupWindow.isShowing()) {
            // Sender bubbles get the right-side tip drawable and receiver bubbles the left-side
            // one, each with its own offset.
            if (data.getSender()) {
                binding.background.setBackground(getContext().getDrawable(R.drawable.right_tip));
                popupWindow.showAsDropDown(view, 36, 0, 0);
            } else {
                binding.background.setBackground(getContext().getDrawable(R.drawable.left_tip));
                popupWindow.showAsDropDown(view, 33, 0, 0);
            }
        }
    }

    public void setOnAddClickListener(View.OnClickListener listener) {
        this.onAddClickListener = listener;
    }

    /**
     * Items match by id. Contents compare only the message text, so a change in check or loading
     * state alone does not count as a content change.
     */
    public static class Differ extends DiffUtil.ItemCallback<ChatMessageModel> {
        @Override
        public boolean areItemsTheSame(@NonNull ChatMessageModel oldItem, @NonNull ChatMessageModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ChatMessageModel oldItem, @NonNull ChatMessageModel newItem) {
            return oldItem.getMessage().equals(newItem.getMessage());
        }
    }
}
