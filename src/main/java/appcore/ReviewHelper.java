/*
 * Asks the in-app review API for a review flow, launches the flow when the request succeeds, and
 * records in DataCache once the flow completes. requestReview attaches two listeners to the same
 * request. On failure both fire: the complete listener does nothing and the failure listener shows
 * a toast.
 */
package appcore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.DataCache;
import app.util.ToastUtil;

import com.lanlavex.chatgpt.R;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public class ReviewHelper {

    public static void requestReview(final Context context) {
        try {
            // Only exceptions thrown here, while the request is being set up, are caught and
            // printed; a failed request is reported later through the failure listener.
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(task -> launchReview(reviewManager, context, task));
            request.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    ToastUtil.show(context.getString(R.string.comment_failed));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flow task is not read, so IS_REVIEW becomes true and the success toast shows on any
     * completion of the flow.
     */
    public static void onReviewSuccess(Context context, Task<Void> task) {
        DataCache.getInstance(context).putBoolean("IS_REVIEW", true);
        ToastUtil.show(context.getString(R.string.the_comment_was_successful));
    }

    /**
     * context must be an Activity because it is cast for launchReviewFlow; the flow launches only
     * when task.isSuccessful() holds.
     */
    public static void launchReview(ReviewManager reviewManager, final Context context, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo result = task.getResult();
            Task<Void> flow = reviewManager.launchReviewFlow((Activity) context, result);
            flow.addOnCompleteListener(flowTask -> onReviewSuccess(context, flowTask));
        }
    }

    /**
     * Throws ActivityNotFoundException when no app can view url.
     */
    public static void openUrl(Context context, String url) {
        // This is an implicit intent: the system picks the app that handles the URI's scheme.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }
}
