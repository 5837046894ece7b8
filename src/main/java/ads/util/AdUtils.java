/*
 * Static helpers for ad code: deep equality of Bundles, loading the ads dynamite module with any
 * failure rewrapped as ModuleLoadException, and logging under the "Ads" tag. Each log method first
 * asks isLoggable. It then sends messages longer than 4000 characters to sendLog, which hands them
 * to the shared logPrinter, and writes shorter ones straight to Log. logException and
 * withCallerLine tag a message with a line number taken from the current stack.
 */
package ads.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.Gq;
import com.google.android.gms.internal.ads.gA;
import com.google.android.gms.internal.ads.ht;

import common.ValueUtils;

import dynamite.RemoteModule;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.Set;

public abstract class AdUtils {
    /**
     * Both null counts as equal and exactly one null as unequal. Sizes must match and every left
     * key must exist in right, so the two key sets end up identical without walking right's keys.
     */
    public static boolean areBundlesEqual(Bundle left, Bundle right) {
        if (left == null || right == null) {
            return (left == null) && (right == null);
        }
        int leftSize = left.size();
        int rightSize = right.size();
        if (leftSize != rightSize) {
            return false;
        }
        Set<String> keySet = left.keySet();
        for (String key : keySet) {
            if (!right.containsKey(key)) {
                return false;
            }
            Object leftValue = left.get(key);
            Object rightValue = right.get(key);
            if (leftValue == null || rightValue == null) {
                // A null value matches only a null value; the remaining keys are still compared.
                if (leftValue != null || rightValue != null) {
                    return false;
                }
                continue;
            }
            // Nested bundles recurse. Arrays are compared element by element because array equals
            // is identity, so two separate int arrays {1, 2} would otherwise differ. Any other
            // value uses its own equals.
            if (leftValue instanceof Bundle) {
                if (!(rightValue instanceof Bundle) || !areBundlesEqual((Bundle) leftValue, (Bundle) rightValue)) {
                    return false;
                }
            } else if (leftValue.getClass().isArray()) {
                int length = Array.getLength(leftValue);
                if (!rightValue.getClass().isArray() || length != Array.getLength(rightValue)) {
                    return false;
                }
                for (int i = 0; i < length; i++) {
                    if (!ValueUtils.areEqual(Array.get(leftValue, i), Array.get(rightValue, i))) {
                        return false;
                    }
                }
            } else if (!leftValue.equals(rightValue)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any exception from the load, checked or runtime, reaches the caller as a ModuleLoadException
     * wrapping the cause.
     */
    public static RemoteModule loadDynamiteModule(Context context) throws ModuleLoadException {
        try {
            return RemoteModule.load(context, RemoteModule.DEFAULT_POLICY, "com.google.android.gms.ads.dynamite");
        } catch (Exception ex) {
            throw new ModuleLoadException(ex);
        }
    }

    /**
     * WARN and ERROR always pass. DEBUG and INFO pass only when the "Ads" tag is enabled at that
     * level.
     */
    public static boolean isLoggable(int level) {
        return (level >= Log.WARN) || Log.isLoggable("Ads", level);
    }

    /**
     * The 4000-character cutoff is shared with logError, logWarning and logInfo: a 4001-character
     * message takes the sendLog path, and one of exactly 4000 goes to Log.d.
     */
    public static void logDebug(String message) {
        if (isLoggable(Log.DEBUG) && message.length() > 4000) {
            sendLog(message);
        } else if (isLoggable(Log.DEBUG)) {
            Log.d("Ads", message);
        }
    }

    /**
     * A null message is dropped without logging.
     */
    public static void logError(String message) {
        if (isLoggable(Log.ERROR) && message != null && message.length() > 4000) {
            sendLog(message);
        } else if (isLoggable(Log.ERROR) && message != null) {
            Log.e("Ads", message);
        }
    }

    public static void logWarning(String message) {
        if (isLoggable(Log.WARN) && message != null && message.length() > 4000) {
            sendLog(message);
        } else if (isLoggable(Log.WARN) && message != null) {
            Log.w("Ads", message);
        }
    }

    public static void logInfo(String message) {
        if (isLoggable(Log.INFO) && message != null && message.length() > 4000) {
            sendLog(message);
        } else if (isLoggable(Log.INFO) && message != null) {
            Log.i("Ads", message);
        }
    }

    // Walks a long message in chunks.
    private static void sendLog(String message) {
        ht printer = logPrinter;
        Iterator iterator = ((gA) printer.c).e(printer, message);
        while (iterator.hasNext()) {
            String chunk = (String) iterator.next();
        }
    }

    /**
     * With an exception, the line-tagged message and the throwable go to Log.w together. Without
     * one, the tagged message goes through logWarning and so gets the length split too.
     */
    public static void logException(String message, Exception exception) {
        if (isLoggable(Log.WARN)) {
            if (exception != null) {
                message = withCallerLine(message);
                isLoggable(Log.WARN);
                Log.w("Ads", message, exception);
            } else {
                logWarning(withCallerLine(message));
            }
        }
    }

    public static String withCallerLine(String message) {
        int callerLine;
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length < 4) {
            return message;
        }
        callerLine = stackTrace[3].getLineNumber();
        int messageLength = message.length();
        int lineLength = String.valueOf(callerLine).length();
        StringBuilder builder = new StringBuilder(messageLength + 2 + lineLength);
        builder.append(message);
        builder.append(" @");
        builder.append(callerLine);
        return builder.toString();
    }

    public static void ensureErrorLogging() {
        isLoggable(Log.ERROR);
    }

    public static final ht logPrinter = new ht(new Gq(24, (byte) 0), 6);
}
