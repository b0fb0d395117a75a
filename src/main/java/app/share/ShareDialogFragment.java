/*
 * Bottom sheet of share buttons. Each button sends a plain-text share intent to one fixed app
 * package; the text is the app's name and this app's store page address. The cancel icon closes
 * the sheet. A share tap leaves the sheet open, whether or not the target app is found.
 */
package app.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.PersonalShareBinding;
import app.dialog.BaseBottomSheetDialog;

import com.lanlavex.chatgpt.R;

/**
 * Bottom sheet that shares the app's store link to Facebook, Instagram, TikTok or Twitter.
 */
public class ShareDialogFragment extends BaseBottomSheetDialog<PersonalShareBinding> {

    @Override
    public PersonalShareBinding createBinding() {
        return PersonalShareBinding.inflate(getLayoutInflater());
    }

    public void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.ivCancel.setOnClickListener(v -> dismissDialog());
        mBinding.tvFacebook.setOnClickListener(v -> share("com.facebook.katana"));
        mBinding.tvInstagram.setOnClickListener(v -> share("com.instagram.android"));
        mBinding.tvTiktok.setOnClickListener(v -> share("com.zhiliaoapp.musically"));
        mBinding.tvTwitter.setOnClickListener(v -> share("com.twitter.android"));
    }

    /**
     * Setting the package sends the intent straight to that app, so no chooser appears. The store
     * page address is built from the package this app is installed under.
     */
    private void share(String networkPackage) {
        try {
            startActivity(new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                            + " https://play.google.com/store/apps/details?id=" + requireContext().getPackageName())
                    .setPackage(networkPackage));
        } catch (ActivityNotFoundException e) {
            // the network's app isn't installed: the sheet stays open
        }
    }
}
