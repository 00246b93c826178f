/*
 * Groups small stateless helpers: string and map builders, integer scaling, code-to-name lookups
 * for several int codes, a coroutine pre-handler loader and a Glide drawable request. Its instance
 * methods read one JSON object into a builder's result, report the target SDK as text, ignore an
 * exception and map any task to a fixed value. The class has no fields, so no call depends on an
 * earlier one.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.JsonReader;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class AppSupport implements p4.h, aa.f_2.a_2, e9.a_2.a_3, Continuation {

    /**
     * Plain Java concatenation: ("clock", 5) gives "clock5", and a null str gives "null5".
     */
    public static String concatInt(String str, int value) {
        return str + value;
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * The builder is returned unfinished so callers can append more; OverlayPermissionListener
     * appends the package name after "package:".
     */
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Returns a new mutable map holding only cls mapped to apply, so callers may add further
     * entries.
     */
    public static HashMap createSingleEntryMap(Class cls, o9.a_2 apply) {
        HashMap hashMap = new HashMap<>();
        hashMap.put(cls, apply);
        return hashMap;
    }

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        n9.d_2 encoder = e9.a_2.a_5;
        d9.n_2.a_2 builder = new d9.n_2.a_2();
        // beginObject throws unless the reader is at the start of an object. Keys are handled in
        // any order, and unknown keys are skipped with skipValue, so extra fields do not break
        // parsing.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            // A key that appears twice overwrites the earlier value, because each case assigns the
            // builder field again.
            switch (key) {
                case "name": {
                    String name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.c = name;
                    continue;
                }
                case "size":
                    builder.b = jsonReader.nextLong();
                    continue;
                case "uuid": {
                    // The uuid is stored as Base64 (NO_WRAP)
                    byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                    builder.d = new String(bytes, d9.a0_2.a_5);
                    continue;
                }
                case "baseAddress":
                    builder.a_5 = jsonReader.nextLong();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        // endObject leaves the reader just past this object for the caller; builder.a() then
        // builds the result from the fields that were seen.
        jsonReader.endObject();
        return builder.a();
    }

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Integer division truncates before the offset is added: (10, 3, 4, 1) gives 30 / 4 = 7,
        // plus 1 = 8. A divisor of 0 throws ArithmeticException, and a large value * multiplier
        // wraps before the division.
        return ((value * multiplier) / divisor) + offset;
    }

    public static Iterator loadPreHandlers() {
        // Any Throwable while creating the handler is rethrown as ServiceConfigurationError with
        // the same message and cause.
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Codes 1 to 3 map to names; any other value reaches throw null, which throws
     * NullPointerException.
     */
    public static String toRequirementName(int value) {
        if (value == 1) {
            return "UNKNOWN";
        }
        if (value == 2) {
            return "NOT_REQUIRED";
        }
        if (value == 3) {
            return "REQUIRED";
        }
        throw null;
    }

    /**
     * Unlike toRequirementName, unknown codes here return the text "null" rather than throwing.
     * toStepName, toResultName, toRegistrationStateName and toConfigStatusName behave the same
     * way.
     */
    public static String toChangeTypeName(int value) {
        if (value == 1) {
            return "NONE";
        }
        if (value == 2) {
            return "ADDING";
        }
        if (value == 3) {
            return "REMOVING";
        }
        return "null";
    }

    public static String toStepName(int value) {
        if (value == 1) {
            return "INITIALIZE";
        }
        if (value == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (value == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    public static String toResultName(int value) {
        if (value == 1) {
            return "OK";
        }
        if (value == 2) {
            return "TRANSIENT_ERROR";
        }
        if (value == 3) {
            return "FATAL_ERROR";
        }
        if (value == 4) {
            return "INVALID_PAYLOAD";
        }
        return "null";
    }

    public static String toRegistrationStateName(int value) {
        if (value == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (value == 2) {
            return "NOT_GENERATED";
        }
        if (value == 3) {
            return "UNREGISTERED";
        }
        if (value == 4) {
            return "REGISTERED";
        }
        if (value == 5) {
            return "REGISTER_ERROR";
        }
        return "null";
    }

    public static String toConfigStatusName(int value) {
        if (value == 1) {
            return "OK";
        }
        if (value == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }

    @Override
    public String c(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The target SDK number is rendered in decimal, and a null ApplicationInfo gives an empty
        // string instead of an exception.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public void a(Exception exception) {
    }

    @Override
    public Object then(Task task) {
        Object unit = y9.n_2.c;
        return unit;
    }

    /** A Glide request for a drawable resource; callers put it into an ImageView. */
    public static RequestBuilder<Drawable> loadDrawable(int resId, RequestManager requestManager) {
        // Boxing to Integer selects Glide's load(Integer) overload, which treats the value as an
        // Android resource id.
        return requestManager.load(Integer.valueOf(resId));
    }
}
