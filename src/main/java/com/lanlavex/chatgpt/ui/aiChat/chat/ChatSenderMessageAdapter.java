/*
 * Shows each chat message as one row whose layout holds both a sender bubble and a receiver
 * bubble, revealing only the half that matches getSender, plus a checkbox for multi-select and a
 * loading indicator with a retry button. A long press opens an anchored popup offering copy,
 * delete after confirmation, or entry into multi-select mode. Selection lives in each model's
 * multChose and check flags, and the shared select-all view is kept in step with them from both
 * directions. Click handlers cast mActivity to ChatActivity to call showAllDelete,
 * showAllCheckLayout and sendMessage, so the activity passed in must be one. Deletions also go to
 * the ChatViewModel when one was given.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat;

import android.util.Log;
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

public class ChatSenderMessageAdapter extends QuickViewBindingItemBinder<ChatMessageModel, ItemChatSenderBinding> {
    public View.OnClickListener onAddClickListener;
    public AppCompatActivity mActivity;
    public View allCheckBox;
    public ChatViewModel chatViewModel;

    public ChatSenderMessageAdapter(AppCompatActivity activity, ChatViewModel chatViewModel, View checkboxAll) {
        this.mActivity = activity;
        this.chatViewModel = chatViewModel;
        this.allCheckBox = checkboxAll;
        // A one-element array lets the anonymous listener write a captured local. It is recomputed
        // from the box's selected state on every click, so it carries nothing from one click to
        // the next.
        final boolean[] allCheck = {false};
        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the box as shown, which the item checkboxes also set.
                allCheck[0] = !allCheckBox.isSelected();
                // Gives every row the new state and redraws them all, so a select-all click either
                // checks all rows or clears all rows.
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    ((ChatMessageModel) getAdapter().getData().get(i)).setCheck(allCheck[0]);
                }
                getAdapter().notifyDataSetChanged();
                // The box's selected state is what the next click inverts, and the activity shows
                // the bulk delete button only while the rows are checked.
                allCheckBox.setSelected(allCheck[0]);
                ((ChatActivity)mActivity).showAllDelete(allCheck[0]);
            }
        });
    }

    /**
     * Only the add-click listener is set here. mActivity, chatViewModel and allCheckBox stay null,
     * and the handlers in convert and showPopWindow use them.
     */
    public ChatSenderMessageAdapter(View.OnClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    @Override
    public ItemChatSenderBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemChatSenderBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemChatSenderBinding> holder, ChatMessageModel data) {
        // Both halves exist in every row and only one is made visible. The long-click listener is
        // set again on each bind because holders are reused for other messages.
        if (data.getSender()) {
            holder.getViewBinding().senderLayout.setVisibility(View.VISIBLE);
            holder.getViewBinding().receiverLayout.setVisibility(View.GONE);
            holder.getViewBinding().senderText.setText(data.getMessage());
            holder.getViewBinding().senderLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showPopWindow(view, data);
                    // Returning false reports the long press as not consumed.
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
        // The checkbox appears only while this model's multChose flag is set, which the
        // multi-delete popup action sets on every row.
        if (data.getMultChose()) {
            holder.getViewBinding().checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.getViewBinding().checkBox.setVisibility(View.GONE);
        }
        LoadingState.showLoading(data.getLoadingState(), holder.getViewBinding().loadingView, holder.getViewBinding().retryButton);
        holder.getViewBinding().retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry removes the failed row from the adapter and, when a view model exists,
                // through deleteAiMessage. It then passes the same text to the activity's
                // sendMessage.
                getAdapter().remove(data);
                getAdapter().notifyDataSetChanged();
                if (chatViewModel != null) {
                    chatViewModel.deleteAiMessage(getContext(), data);
                }
                ((ChatActivity)mActivity).sendMessage(data.getMessage());
            }
        });

        holder.getViewBinding().checkBox.setSelected(data.getCheck());
        holder.getViewBinding().checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles this row, then rescans the list twice. The select-all box is selected
                // only if every row is checked, and bulk delete shows if any row is checked.
                // Example: checks of [true, false, true] after the toggle give allChecked false
                // and allNotChecked false, so the box clears and delete shows.
                data.setCheck(!data.getCheck());
                boolean allChecked = true;
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    if (!((ChatMessageModel) getAdapter().getData().get(i)).getCheck()) {
                        allChecked = false;
                        break;
                    }
                }
                Log.e("sangxiang", "allChecked: " + allChecked);
                allCheckBox.setSelected(allChecked);

                boolean allNotChecked = true;
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    if (((ChatMessageModel) getAdapter().getData().get(i)).getCheck()) {
                        allNotChecked = false;
                        break;
                    }
                }
                ((ChatActivity)mActivity).showAllDelete(!allNotChecked);

                getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void showPopWindow(View view, ChatMessageModel data) {
        // While selecting, a long press does nothing, so the popup cannot delete or copy in the
        // middle of a multi-selection.
        if (data.getMultChose()) return;
        PopChatBinding popBinding = PopChatBinding.inflate(mActivity.getLayoutInflater());
        // A new popup and binding are built on every long press, so the handlers below hold this
        // row's data.
        AnchorPopup popupWindow = new AnchorPopup(getContext(), popBinding);
        popBinding.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyToClipboard(getContext(), data.getMessage());
                popupWindow.dismiss();
            }
        });
        popBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the confirmation dialog, the first listener (cancel) only closes it. The
                // second listener deletes the row, then closes both the dialog and the popup.
                MessageDialog deleteDialogFragment = new MessageDialog();
                deleteDialogFragment.showWithButtons(mActivity.getSupportFragmentManager(),
                        null,
                        "Delete Now",
                        "cancel",
                        "delete", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteDialogFragment.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removes the row directly from the adapter's backing list, which
                                // is why a full notifyDataSetChanged follows.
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

        popBinding.multiDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters multi-select mode by clearing every check and setting multChose on every
                // row, so that convert shows the checkboxes. It then resets the select-all box and
                // asks the activity to show the select-all bar.
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    ChatMessageModel item = (ChatMessageModel) getAdapter().getData().get(i);
                    item.setCheck(false);
                    item.setMultChose(true);

                    getAdapter().notifyDataSetChanged();
                    allCheckBox.setSelected(false);
                    ((ChatActivity)mActivity).showAllCheckLayout(true);
                    popupWindow.dismiss();
                }
            }
        });
        // The horizontal offset and the tip drawable depend on which side the bubble is on.
        if (!popupWindow.isShowing()) {
            int xOff = 0;
            if (data.getSender()) {
                xOff = 36;
                popBinding.background.setBackground(getContext().getDrawable(R.drawable.right_tip));
            } else {
                xOff = 33;
                popBinding.background.setBackground(getContext().getDrawable(R.drawable.left_tip));
            }
            popupWindow.showAsDropDown(view, xOff, 0, 0);
        }
    }

    public void setOnAddClickListener(View.OnClickListener listener) {
        this.onAddClickListener = listener;
    }

    /**
     * Rows count as the same item when their ids match, and as unchanged when their message text
     * matches. A change to only the check or loading state is not a content change for diffing.
     */
    public static class Differ extends DiffUtil.ItemCallback<ChatMessageModel> {

        @Override
        public boolean areItemsTheSame(@NonNull ChatMessageModel oldItem, @NonNull ChatMessageModel newItem) {
            // The ID property identifies when items are the same.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ChatMessageModel oldItem, @NonNull ChatMessageModel newItem) {
            return oldItem.getMessage().equals(newItem.getMessage());
        }
    }
}
