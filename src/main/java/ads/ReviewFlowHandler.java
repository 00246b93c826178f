package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.AnimatedClocksAct;

import app.listeners.AppHelper;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewInfo;

// Shared callback holder: what the two references are depends on which interface is invoked.
public final class ReviewFlowHandler implements n8.a_2, a5.b_2.a_2, w6.d_2 {

    public final Object first;

    public final Object second;

    public ReviewFlowHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // n8.a_2
    public final void a(n8.o task) {
        // For this interface first must be the k8.e_2 manager and second the activity, or these
        // casts throw.
        k8.e_2 manager = (k8.e_2) this.first;
        AnimatedClocksAct animatedClocksAct = (AnimatedClocksAct) this.second;
        int noneValue = AnimatedClocksAct.NONE;
        ua.e_2.f(manager, "$manager");
        ua.e_2.f(animatedClocksAct, "this$0");
        ua.e_2.f(task, "task");
        // Only a successful task has a result to launch the review flow with; otherwise a short
        // error toast is shown.
        if (task.c()) {
            Object result = task.b();
            ua.e_2.e(result, "task.result");
            n8.o reviewFlow = manager.a(animatedClocksAct, (ReviewInfo) result);
            ua.e_2.e(reviewFlow, "manager.launchReviewFlow…tedClocksAct, reviewInfo)");
            reviewFlow.a(new AppHelper());
            return;
        }
        Toast.makeText(animatedClocksAct, "Error!", 0).show();
    }

    @Override // a5.b_2.a_2
    public final Object c() {
        // For this interface first must be a y4.l_2 and second the s4.s_2 passed to c.k.
        y4.l_2 target = (y4.l_2) this.first;
        s4.s_2 parameter = (s4.s_2) this.second;
        return target.c.k(parameter);
    }

    @Override // w6.d_2
    public final void d(w6.i_2 task) {
        // For this interface first must be a y9.j_2 and second the Intent; the task itself is
        // never read.
        y9.j_2 handler = (y9.j_2) this.first;
        Intent intent = (Intent) this.second;
        int ignored = y9.j_2.r;
        handler.a(intent);
    }
}
