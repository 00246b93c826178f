package app.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Grab bag of static string helpers and a Glide drawable request.
 */
public final class AppSupport {

    public static String concatInt(String str, int value) {
        return str + value;
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Integer math, with the division truncating toward zero; for example, (7 * 3) / 2 + 1 = 11.
     * value * multiplier can overflow int before dividing, and a zero divisor throws
     * ArithmeticException.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * Only 1 to 3 are valid. Any other value throws NullPointerException instead of returning a
     * name.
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
     * In this and the following name lookups, an unmatched value returns the four-letter string
     * "null", not a null reference.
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

    /** A Glide request for a drawable resource; callers put it into an ImageView. */
    public static RequestBuilder<Drawable> loadDrawable(int resId, RequestManager requestManager) {
        return requestManager.load(Integer.valueOf(resId));
    }
}
