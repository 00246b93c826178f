/*
 * Handles the completion of a request for review info. On success it launches the in-app review
 * flow on AnimatedClocksAct, and on failure it shows a short "Error!" toast. The manager and the
 * activity are stored as Object and cast only when the task completes.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.AnimatedClocksAct;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

// Callback holder of the in-app review flow: manager is the review manager, activity the activity.
public final class ReviewFlowHandler implements OnCompleteListener<ReviewInfo> {

    public final Object manager;

    public final Object activity;

    public ReviewFlowHandler(Object manager, Object activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override // OnCompleteListener
    public final void onComplete(Task<ReviewInfo> task) {
        // manager must be the review manager and activity the activity, or these casts throw.
        ReviewManager manager = (ReviewManager) this.manager;
        AnimatedClocksAct animatedClocksAct = (AnimatedClocksAct) this.activity;
        int noneValue = AnimatedClocksAct.NONE;
        // These checks run after the casts, so a null manager or activity passes the casts and
        // fails here instead.
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(animatedClocksAct, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object reviewInfo = task.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "task.result");
            // The returned task is only null-checked and its outcome is not observed, so nothing
            // follows when the review flow finishes.
            Task<Void> reviewFlow = manager.launchReviewFlow(animatedClocksAct, (ReviewInfo) reviewInfo);
            Intrinsics.checkNotNullExpressionValue(reviewFlow, "manager.launchReviewFlow…tedClocksAct, reviewInfo)");
            return;
        }
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(animatedClocksAct, "Error!", 0).show();
    }
}
