package ads;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.Time;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.nio.MappedByteBuffer;

import customview.ViewDragHelper;
import fontprovider.FontInfo;
import internal.Intrinsics;
import oscompat.TraceCompat;
import registration.Refresher;
import typeface.TypefaceCompat;
import typeface.TypefaceCompatUtil;

/**
 * Several unrelated callbacks share this class. kind selects the branch and fixes the runtime type
 * target must have.
 */
public final class MultiTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public MultiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PremiumClockActivity activity = (PremiumClockActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Time secondsNow = new Time(Time.getCurrentTimezone());
                activity.time = secondsNow;
                secondsNow.setToNow();
                CircularProgressBar secondsBar = activity.secProgressBar;
                if (secondsBar != null) {
                    Time secondsTime = activity.time;
                    Intrinsics.checkNotNull(secondsTime);
                    // Only the seconds bar is updated here. Minutes are left untouched.
                    secondsBar.setProgress(secondsTime.second);
                }

                return;
            }
            case 1: {
                androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) this.target;
                // loader.h receives the result below. When it is already null, the work is
                // skipped.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }

                try {
                    FontInfo fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }

                    // Any nonzero result, including 2, becomes an exception, so the catch below
                    // reports it through callback.a.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    androidx.emoji2.text.n_2 metadataRepo;
                    try {
                        int traceTag = TraceCompat.traceTag;
                        // Two trace sections are opened, and each is ended exactly once on both
                        // the normal and the throwing path. Nested begins need matching ends in
                        // reverse order.
                        TraceCompat.Sections.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 helper = loader.c;
                        Context context = loader.a_5;
                        helper.getClass();
                        Typeface typeface = TypefaceCompat.impl.createFromFontInfo(context, new FontInfo[] { fontInfo }, 0);
                        MappedByteBuffer mappedByteBuffer = TypefaceCompatUtil.mmap(loader.a_5, fontInfo.uri);
                        // Both a typeface and a memory-mapped copy of the font file are required.
                        // A null from either aborts with an exception.
                        if (mappedByteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceCompat.Sections.begin("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(mappedByteBuffer));
                        } catch (Throwable th) {
                            int innerTraceTag = TraceCompat.traceTag;
                            TraceCompat.Sections.end();
                            throw th;
                        }
                        TraceCompat.Sections.end();
                    } catch (Throwable th) {
                        int outerTraceTag = TraceCompat.traceTag;
                        TraceCompat.Sections.end();
                        throw th;
                    }
                    TraceCompat.Sections.end();
                    // The callback is read and invoked under the same lock as the early check, so
                    // it cannot change mid-notification.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h callback = loader.h;
                        if (callback != null) {
                            callback.a(th);
                        }
                    }
                    loader.b();
                }

                return;
            }
            case 2: {
                SideSheetBehavior.c_2 tracker = (SideSheetBehavior.c_2) this.target;
                tracker.b = false;
                ViewDragHelper dragHelper = tracker.this$0.i;
                // While the drag helper still settles, tracker.a runs again. Once settling stops,
                // behavior.s is called only when h_2 is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.a(tracker.a);
                } else {
                    SideSheetBehavior behavior = tracker.this$0;
                    if (behavior.h_2 == 2) {
                        behavior.s(tracker.a);
                    }
                }

                return;
            }
            default: {
                Refresher refresher = (Refresher) this.target;
                Object lock = Refresher.LOCK;
                // Any kind of 3 or more lands here.
                refresher.refresh(false);

                return;
            }
        }
    }
}
