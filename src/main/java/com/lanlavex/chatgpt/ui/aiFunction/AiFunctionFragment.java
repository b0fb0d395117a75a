/*
 * Shows a menu of AI tools, and each entry opens GptTranslationActivity with an integer type. The
 * activity maps that type to a toolbar title, a prompt type and a greeting.
 */
package com.lanlavex.chatgpt.ui.aiFunction;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanlavex.chatgpt.ui.aiFunction.activity.GptTranslationActivity;

import app.binding.AiFunctionBinding;

import app.dialog.BaseBindingFragment;

public class AiFunctionFragment extends BaseBindingFragment<AiFunctionBinding> {

    @Override
    public void initData() {
    }

    @NonNull
    @Override
    public AiFunctionBinding createBinding() {
        return AiFunctionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The toolbar's back arrow is hidden on this screen.
        binding.mToolbar.getLeftBackImageView().setVisibility(View.GONE);
        // The type numbers match the cases in GptTranslationActivity.initTypeFromIntent: 5 tarot,
        // 1 text to image, 2 video scripts, 3 marketing copy, 4 translation. Type 5 also picks the
        // tarot background for empty output.
        binding.aiTarot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GptTranslationActivity.launchWithType(getContext(), 5);
            }
        });

        binding.textToImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GptTranslationActivity.launchWithType(getContext(), 1);
            }
        });

        binding.writeAVideoScripts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GptTranslationActivity.launchWithType(getContext(), 2);
            }
        });

        binding.marketingCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GptTranslationActivity.launchWithType(getContext(), 3);
            }
        });

        binding.textTranslation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GptTranslationActivity.launchWithType(getContext(), 4);
            }
        });

        binding.imgRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
