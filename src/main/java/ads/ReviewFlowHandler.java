package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.AnimatedClocksAct;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

// Callback holder of the in-app review flow: first is the review manager, second the activity.
public final class ReviewFlowHandler implements OnCompleteListener<ReviewInfo> {

    public final Object first;

    public final Object second;

    public ReviewFlowHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // OnCompleteListener
    public final void onComplete(Task<ReviewInfo> task) {
        // first must be the review manager and second the activity, or these casts throw.
        ReviewManager manager = (ReviewManager) this.first;
        AnimatedClocksAct animatedClocksAct = (AnimatedClocksAct) this.second;
        int noneValue = AnimatedClocksAct.NONE;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(animatedClocksAct, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Only a successful task has a result to launch the review flow with; otherwise a short
        // error toast is shown.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            Task<Void> reviewFlow = manager.launchReviewFlow(animatedClocksAct, (ReviewInfo) result);
            Intrinsics.checkNotNullExpressionValue(reviewFlow, "manager.launchReviewFlow…tedClocksAct, reviewInfo)");
            return;
        }
        Toast.makeText(animatedClocksAct, "Error!", 0).show();
    }
}
