/*
 * Three jobs share this Runnable: moving a PremiumClockActivity's seconds bar to the current
 * second, building emoji font metadata for an androidx.emoji2.text.l_2.b_2 target, and refreshing
 * a Refresher. The emoji job fetches font info, builds a Typeface, memory-maps the same font file
 * and creates a MetadataRepo from both. It reports success or failure to the target's callback h
 * while holding the target's lock d. Both outcomes end with a call to loader.b().
 */
package ads;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.Time;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

import registration.Refresher;

/**
 * kind selects the branch and fixes the runtime type target must have.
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
                    // e.g. 42 at 10:15:42; a null bar is skipped.
                    secondsBar.setProgress(secondsTime.second);
                }

                return;
            }
            case 1: {
                androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) this.target;
                synchronized (loader.d) {
                    // With h already null there is nobody to report to, so the job returns before
                    // any font fetch.
                    if (loader.h == null) {
                        return;
                    }
                }

                try {
                    FontInfo fontInfo = loader.d();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }

                    // Any nonzero result, including 2, becomes an exception, so the catch below
                    // reports it through callback.onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    MetadataRepo metadataRepo;
                    try {
                        // Each beginSection is closed once on every path. Success closes both
                        // sections at the two later endSection calls. A failure in
                        // MetadataRepo.create closes the inner section before rethrowing, and the
                        // outer catch closes the outer one.
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper helper = loader.c;
                        Context context = loader.a_5;
                        helper.getClass();
                        // Builds the Typeface from a one-element FontInfo array, with style 0 and
                        // no cancellation signal.
                        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, new FontInfo[] { fontInfo }, 0);
                        // Maps the same font file by its URI, because MetadataRepo.create takes
                        // both the Typeface and the raw bytes.
                        ByteBuffer mappedByteBuffer = TypefaceCompatUtil.mmap(loader.a_5, null, fontInfo.getUri());
                        // Either one missing aborts with an exception that the outer catch reports
                        // through onFailed.
                        if (mappedByteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = MetadataRepo.create(typeface, mappedByteBuffer);
                        } catch (Throwable th) {
                            TraceCompat.endSection();
                            throw th;
                        }
                        TraceCompat.endSection();
                    } catch (Throwable th) {
                        TraceCompat.endSection();
                        throw th;
                    }
                    TraceCompat.endSection();
                    synchronized (loader.d) {
                        // h is read again under the lock because it may have changed while the
                        // font was loading; a null callback drops the result.
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // Called after success and after failure alike, outside the lock.
                    loader.b();
                } catch (Throwable th) {
                    // Any throwable from the fetch, the result check or the build is reported here
                    // instead of escaping run().
                    synchronized (loader.d) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.b();
                }

                return;
            }
            default: {
                Refresher refresher = (Refresher) this.target;
                Object lock = Refresher.LOCK;
                // Any kind other than 0 and 1 lands here.
                refresher.refresh(false);

                return;
            }
        }
    }
}
