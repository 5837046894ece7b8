/*
 * Collects static helpers for an Android app that keeps its state in two SharedPreferences stores
 * and a Realm database of measurement records, plus one object that implements several small
 * callback interfaces. The preference readers feed buildRecommendUrl, which folds the newest
 * record's scores, the VIP flag and the stored diagnosis results into query parameters. Bitmap
 * helpers scale, encode, save through a FileProvider, or capture a view with PixelCopy and pass
 * the result to a callback. APK helpers list the base and split APKs and search their zip entries
 * for native libraries, while preloadVideo fills a shared video cache with HTTP range requests
 * under a class-level lock. Checked exceptions from JSON, URI and file work are rethrown unchecked
 * through sneakyThrow.
 */
package app.util;

import app.dispatch.Logger;
import app.facescore.listeners.DialogClickHandler;
import xyz.zalvetro.facescore.other.Util.Companion.Gender;
import app.platform.PixelCopyCallback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import events.OnEventListener;

import helpers.LogMessageBuilder;

import io.realm.Realm;
import io.realm.RealmQuery;
import hooks.CacheListener;

import io.realm.RealmResults;
import io.realm.Sort;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import xyz.zalvetro.facescore.model.FaceLineModel;
import app.model.MeasurementRecord;

import nativelib.NativeLibraryEntry;

import org.json.JSONException;
import org.json.JSONObject;

import cache.VideoCacheCleaner;
import callbacks.VideoPreloadCallback;
import com.bytedance.sdk.component.yd.shy.npp;
import com.bytedance.sdk.component.yd.shy.shy.shy_2;
import com.bytedance.sdk.component.yd.shy.sr;
import com.bytedance.sdk.component.yd.shy.ub;
import com.google.android.gms.internal.ads.C_2;
import com.google.android.gms.internal.play_billing.v1_2;
import diagnostics.CacheHolder;
import diagnostics.ImageIntents;
import mapping.ResultMapper;
import network.HttpClientProvider;
import options.RequestOptions;
import preload.Listener;
import preload.PreloadCallback;
import prefs.GenderPreferences;
import probe.ProbeFactory;
import probe.ProbeSource;
import requestconfig.RequestConfig;
import requestconfig.RequestConfigFactory;
import retry.RetryConfig;
import videocache.VideoCache;
import videocache.VideoCacheEntry;

/**
 * Instances have no fields of their own, and each interface method below acts only on its
 * arguments or on shared static caches, so one object can be handed to any of these interfaces.
 */
public final class AppHelper implements
        OnEventListener,
        Listener,
        RequestConfigFactory,
        Preference.SummaryProvider,
        cleanup.Listener,
        ResultMapper,
        ProbeFactory {
    public static AppHelper instance;

    /**
     * PNG is lossless, so the quality argument of 100 has no effect; NO_WRAP keeps the Base64 text
     * on one line with no newline characters.
     */
    public static @NonNull String encodeBitmapToBase64(@NonNull Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    /**
     * Maps the letter type to a number by gender: A, B and C give 1, 2 and 3 when the gender is
     * exactly "female", and 4, 5 and 6 otherwise, including when no gender is stored. Example:
     * gender "male" with type "B" returns "5". Any other type, including the empty default for a
     * missing key, passes through unchanged.
     */
    public static @Nullable String getBodyDiagnosisType(@NonNull Context context) {
        String gender = getFlutterPreferences(context).getString("body_diagnosis_result_gender", "");
        String typeOrigin = getFlutterPreferences(context).getString("body_diagnosis_result_type", "");
        String type = typeOrigin;
        boolean isFemale = Intrinsics.areEqual(gender, "female");
        if (typeOrigin != null) {
            switch (typeOrigin) {
                case "A": {
                    type = isFemale ? "1" : "4";
                    break;
                }
                case "B": {
                    type = isFemale ? "2" : "5";
                    break;
                }
                case "C": {
                    type = isFemale ? "3" : "6";
                    break;
                }
                default: {
                    type = typeOrigin;
                }
            }
        }
        return type;
    }

    /**
     * Returns 0 rather than null when the key is missing, so callers treat 0 as no result; a value
     * stored under this key with another type makes getLong throw ClassCastException.
     */
    public static @Nullable Long getSkinDiagnosisResultNo(@NonNull Context context) {
        Long aLong = getFlutterPreferences(context).getLong("skin_diagnosis_result_no", 0L);
        return aLong;
    }

    /**
     * The dialog has a single positive button and is shown at once, so the context must be able to
     * host a window, such as an Activity.
     */
    public static void showAlertDialog(@NonNull Context context,
                                       @NonNull String title,
                                       @NonNull String message,
                                       @NonNull String buttonLabel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(buttonLabel, new DialogClickHandler(0));
        builder.create().show();
    }

    /**
     * Private store named "data" that holds the VIP flag, the help-shown flags, the last launched
     * version and the rewarded months used by the methods below.
     */
    public static @NonNull SharedPreferences getDataPreferences(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        return prefs;
    }

    /**
     * Store shared with the Flutter side of the app; diagnosis results and weather JSON are read
     * from it, and the subscription flag is mirrored into it.
     */
    public static @NonNull SharedPreferences getFlutterPreferences(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        return prefs;
    }

    /**
     * Builds the recommendation URL from the latest measurement and the stored diagnoses. Records
     * are sorted by "index" descending, so element 0 is the newest one; its summary supplies the
     * scores, gender and personal color, and calcScore runs before any rank is read.
     */
    public static @NonNull String buildRecommendUrl(@NonNull Context context,
                                                    @NonNull String url) {
        Gender gender;
        FaceLineModel lastRecord;
        Realm rlm = Realm.getDefaultInstance();
        RealmQuery query = rlm.where(MeasurementRecord.class);
        query.sort("index", Sort.DESCENDING);
        RealmResults recordList = query.findAll();
        if (recordList.isEmpty()) {
            lastRecord = null;
        } else {
            MeasurementRecord record = (MeasurementRecord) recordList.get(0);
            Intrinsics.checkNotNull(record);
            lastRecord = record.buildSummary();
        }
        if (lastRecord != null) {
            lastRecord.calcScore();
        }
        if (lastRecord != null) {
            gender = lastRecord.gender;
        } else {
            gender = null;
        }
        // When the newest record yields no gender, the same query is repeated and its last
        // element, the record with the lowest index, is tried instead; Female is the final
        // default.
        if (gender == null) {
            Realm rlm1 = Realm.getDefaultInstance();
            RealmQuery query1 = rlm1.where(MeasurementRecord.class);
            query1.sort("index", Sort.DESCENDING);
            RealmResults recordList1 = query1.findAll();
            FaceLineModel fallbackRecord;
            if (recordList1.isEmpty()) {
                fallbackRecord = null;
            } else {
                MeasurementRecord record = (MeasurementRecord) recordList1.get(recordList1.size() - 1);
                Intrinsics.checkNotNull(record);
                fallbackRecord = record.buildSummary();
            }
            if (fallbackRecord != null) {
                gender = fallbackRecord.gender;
            } else {
                gender = null;
            }
        }
        if (gender == null) {
            gender = Gender.Female;
        }
        // Parameters are appended in a fixed order: mode, lang, vip, sex, personal-color, then the
        // optional ranks, then the optional diagnosis types. sex is "1" only for Male, so a Female
        // or defaulted gender gives "2".
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        uriBuilder = uriBuilder.appendQueryParameter("mode", "light");
        uriBuilder = uriBuilder.appendQueryParameter("lang", "jp");
        boolean isVip = isVipMode(context);

        uriBuilder = uriBuilder.appendQueryParameter("vip", isVip ? "1" : "0");
        uriBuilder = uriBuilder.appendQueryParameter("sex", gender == Gender.Male ? "1" : "2");
        String value;
        FaceLineModel.PersonalColor diagnosisType = lastRecord != null ? lastRecord.personalColor : null;
        // A record without a diagnosis type or value, or no record at all, sends personal-color
        // "1"; without a record no ranks are sent.
        if ((diagnosisType != null ? (Integer) diagnosisType.getRawValue() : null) != null) {
            diagnosisType = lastRecord.personalColor;
            Intrinsics.checkNotNull(diagnosisType);
            value = String.valueOf(diagnosisType.getRawValue());
        } else {
            value = "1";
        }
        uriBuilder = uriBuilder.appendQueryParameter("personal-color", value);

        // Each of the twelve face, eye, nose and mouth scores contributes the ordinal of its rank
        // under rank1 through rank12, passed to appendRankParam with the value 6.
        if (lastRecord != null) {
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getFaceHeightScore().getRank().ordinal(), 6, uriBuilder, "rank1");
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getFaceWidthScore().getRank().ordinal(), 6, uriBuilder, "rank2");
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getFaceWidthHeightScore().getRank().ordinal(), 6, uriBuilder, "rank3");
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getFaceLeftRightScore().getRank().ordinal(), 6, uriBuilder, "rank4");
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getEyePositionScore().getRank().ordinal(), 6, uriBuilder, "rank5");
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getEyeDistanceScore().getRank().ordinal(), 6, uriBuilder, "rank6");
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getEyeWidthHeightScore().getRank().ordinal(), 6, uriBuilder, "rank7");
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getEyeLeftRightScore().getRank().ordinal(), 6, uriBuilder, "rank8");
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getNosePositionScore().getRank().ordinal(), 6, uriBuilder, "rank9");
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getNoseLeftRightScore().getRank().ordinal(), 6, uriBuilder, "rank10");
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getMouthPositionScore().getRank().ordinal(), 6, uriBuilder, "rank11");
            uriBuilder = LogMessageBuilder.appendRankParam(lastRecord.getMouthTopBottomScore().getRank().ordinal(), 6, uriBuilder, "rank12");
        }

        // 体型診断の結果がある場合
        String bodyDiagnosisType = getBodyDiagnosisType(context);
        // The body type is added only when it is non-empty; with no stored type,
        // getBodyDiagnosisType yields the empty default and the parameter is skipped.
        if (bodyDiagnosisType != null && !Intrinsics.areEqual(bodyDiagnosisType, "")) {
            uriBuilder = uriBuilder.appendQueryParameter("skeleton-type", bodyDiagnosisType);
        }
        // スキン診断の結果がある場合
        getSkinDiagnosisResultNo(context);
        // skin-type is sent only for a nonzero stored number, because 0 stands for a missing
        // result.
        if (getSkinDiagnosisResultNo(context) != 0) {
            uriBuilder = uriBuilder.appendQueryParameter("skin-type", String.valueOf(getSkinDiagnosisResultNo(context)));

        }
        // ヘア診断の結果がある場合
        Long hairDiagnosis = getHairDiagnosisResultNo(context);
        if (hairDiagnosis != null && hairDiagnosis.longValue() != 0) {
            uriBuilder = uriBuilder.appendQueryParameter("hairstyle-type", hairDiagnosis.toString());
        }
        String resultUrl = uriBuilder.build().toString();
        Intrinsics.checkNotNullExpressionValue(resultUrl, "toString(...)");
        return resultUrl;
    }

    /**
     * Returns null only when no weather JSON is stored; stored text that does not parse raises
     * JSONException unchecked through sneakyThrow.
     */
    public static @Nullable JSONObject getWeatherJson(@NonNull Context context) {
        String weatherJsonString = getFlutterPreferences(context).getString("weather_json", null);
        if (weatherJsonString != null) {
            String jsonString = weatherJsonString;
            JSONObject json;
            try {
                json = new JSONObject(jsonString);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            String jsonString1 = json.toString();
            Intrinsics.checkNotNullExpressionValue(jsonString1, "toString(...)");
            return json;
        }
        return null;
    }

    /**
     * Unlike getWeatherJson, this method declares JSONException and falls back to a fixed default
     * setting when the key is absent, so callers get an object whenever parsing succeeds.
     */
    public static @NonNull JSONObject getWeatherSettingJson(@NonNull Context context) throws JSONException {
        String weatherSettingJsonString = getFlutterPreferences(context).getString("weather_setting_json", null);
        if (weatherSettingJsonString != null) {
            String jsonString = weatherSettingJsonString;
            JSONObject json = new JSONObject(jsonString);
            String jsonString1 = json.toString();
            Intrinsics.checkNotNullExpressionValue(jsonString1, "toString(...)");
            return json;
        } else {
            // If not exists, return default
            String defaultJsonString = "{'city_id':13113,'city_name':'渋谷区','is_first':true}";
            // The default text uses single quotes, which the org.json tokenizer accepts as string
            // delimiters.
            JSONObject json = new JSONObject(defaultJsonString);
            String jsonString1 = json.toString();
            Intrinsics.checkNotNullExpressionValue(jsonString1, "toString(...)");
            return json;
        }
    }

    /**
     * The stored value is a JSON object whose "no" field is returned; a missing key gives null,
     * while malformed text or a missing field raises JSONException unchecked.
     */
    public static @Nullable Long getHairDiagnosisResultNo(@NonNull Context context) {
        String flutterJsonString = getFlutterPreferences(context).getString("hair_diagnosis_result_json", null);
        if (flutterJsonString != null) {
            String jsonString = flutterJsonString;
            try {
                JSONObject flutterJson = new JSONObject(jsonString);
                Long no = flutterJson.getLong("no");
                String message = String.valueOf(no);
                Intrinsics.checkNotNullParameter(message, "message");
                return no;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
        return null;
    }

    /**
     * Fits the image inside maxWidth by maxHeight while keeping its aspect ratio, which can also
     * enlarge it: a 100x50 source with the square bound 200 becomes 200x100.
     */
    public static @Nullable Bitmap scaleBitmap(@NonNull Bitmap source, int maxWidth, int maxHeight) {
        Intrinsics.checkNotNullParameter(source, "image");
        // A non-positive bound returns the source unscaled. When the bounds are wider than the
        // image, height is fixed and width follows the aspect. Example: 400x300 into 200x100
        // gives 133x100, and 300x400 with the square bound 200 gives 150x200. Otherwise width is
        // fixed: 400x300 with the square bound 200 gives 200x150.
        if (maxHeight > 0 && maxWidth > 0) {
            int width = source.getWidth();
            int height = source.getHeight();
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;

            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            if (ratioMax > ratioBitmap) {
                finalWidth = (int) ((float) maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) ((float) maxWidth / ratioBitmap);
            }
            Bitmap output = Bitmap.createScaledBitmap(source, finalWidth, finalHeight, true);
            Intrinsics.checkNotNullExpressionValue(output, "createScaledBitmap(...)");
            return output;
        } else {
            return source;
        }
    }

    /**
     * Puts the base APK first and then any split APKs in the order the platform reports them, so
     * the array has at least one element.
     */
    public static @Nullable String[] getApkPaths(@NonNull Context context) {
        ApplicationInfo coreApkInfo = context.getApplicationInfo();
        String splitSourceDirs[] = coreApkInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{coreApkInfo.sourceDir};
        } else {
            String[] paths = new String[splitSourceDirs.length + 1];
            paths[0] = coreApkInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
            return paths;
        }
    }

    /**
     * Checks that the view contains four required children, in this order: a MaterialButton, an
     * ImageView and two TextViews. It returns a fresh AppHelper without keeping the view, and the
     * root must be a LinearLayout or the cast throws ClassCastException.
     */
    public static @NonNull AppHelper bind(@NonNull View view) {
        int missingId = 2131362001;
        if ((MaterialButton) ViewBindings.findChildViewById(view, 2131362001) != null) {
            missingId = 2131362212;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362212) != null) {
                LinearLayout rootLayout = (LinearLayout) view;
                missingId = 2131362646;
                if ((TextView) ViewBindings.findChildViewById(view, 2131362646) != null) {
                    missingId = 2131362647;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362647) != null) {
                        return new AppHelper();
                    }
                }
            }
        }
        // missingId holds the first ID whose lookup failed, so the message names the first absent
        // child resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Counts the path segments of a URI. Example: the path "/a/b/" is trimmed to "a/b" and split
     * into 2, while "/" or an empty path gives 0. Empty segments between doubled slashes are
     * counted, so "/a//b" gives 3. A URI without a path, such as an opaque one, fails the null
     * check, and an unparsable string rethrows URISyntaxException unchecked.
     */
    public static int countPathSegments(@NonNull String urlStr) {
        try {
            URI uri = new URI(urlStr);
            String path = uri.getPath();
            int count = 0;
            if (!Intrinsics.areEqual(path, "/")) {
                Intrinsics.checkNotNull(path);
                if (path.length() != 0) {
                    String replaced = StringsKt.trim(path, '/');
                    List<String> list = StringsKt.split(replaced, new String[]{"/"}, false, 0);
                    count = list.size();
                }
            }
            return count;
        } catch (URISyntaxException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Only IOException from close() is swallowed; a null argument is ignored and runtime
     * exceptions still propagate.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Scans every APK entry for lib/<dir>/<libname> and collects each distinct dir. Example: with
     * libname libx.so, entries lib/arm64-v8a/libx.so in both the base APK and a split yield the
     * single name arm64-v8a. APKs that cannot be opened are skipped, and the result is in HashSet
     * order, not APK order.
     */
    public static String[] findLibDirs(@NonNull Context context,
                                       @NonNull String libname) {
        // The capture group excludes the separator, so only entries exactly one directory below
        // lib match; the separator is escaped inside the character class.
        Pattern libPattern = Pattern.compile(
                "lib" + File.separatorChar + "([^\\"
                        + File.separatorChar + "]*)" + File.separatorChar + libname);
        Set<String> dirSet = new HashSet<>();
        String apkPaths[] = getApkPaths(context);
        for (String apkPath : apkPaths) {
            ZipFile zip;
            try {
                zip = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }
            try {
                for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                    ZipEntry entry = entries.nextElement();
                    String en = entry.getName();
                    Matcher matcher = libPattern.matcher(en);
                    if (matcher.matches()) {
                        dirSet.add(matcher.group(1));
                    }
                }
            } finally {
                // Closing in finally keeps a failure while listing entries from leaving the file
                // open; a failure during close is ignored.
                try {
                    zip.close();
                } catch (IOException e) {
                }
            }
        }
        return dirSet.toArray(new String[dirSet.size()]);
    }

    /**
     * Returns the first entry found at lib/<abi>/<libName>, trying APKs in getApkPaths order and
     * ABIs in the order of the given array, so callers should put preferred ABIs first. Each
     * lookup is logged through the supplied logger.
     */
    public static @Nullable NativeLibraryEntry findNativeLibraryInApk(@NonNull Context context,
                                                                      @NonNull String[] abis,
                                                                      @NonNull String libName,
                                                                      @NonNull Logger logger) {
        String apkPaths[] = getApkPaths(context);
        for (String apkPath : apkPaths) {

            ZipFile zip = null;
            // Opening is attempted up to five times, and an APK that still cannot be opened is
            // skipped.
            for (int retry = 0; retry < 5; ++retry) {
                try {
                    zip = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {

                }
            }

            if (zip == null) {
                continue;
            }

            for (int retry = 0; retry < 5; ++retry) {
                for (String abi : abis) {
                    String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libName;
                    logger.log("Looking for %s in APK %s...", new Object[]{entryName, apkPath});
                    ZipEntry entry = zip.getEntry(entryName);
                    // On a hit, the open ZipFile is handed over inside the entry and not closed
                    // here, so the caller owns it and must close it after extracting.
                    if (entry != null) {
                        NativeLibraryEntry entryObject = new NativeLibraryEntry();
                        entryObject.zipFile = zip;
                        entryObject.entry = entry;
                        return entryObject;
                    }
                }
            }

            // On a miss, the file is closed before the next APK is tried; a null result means no
            // APK held the library under any listed ABI.
            try {
                zip.close();
            } catch (IOException e) {

            }
        }
        return null;
    }

    /**
     * Writes the flag to both stores with commit(), which blocks until the write is done, so the
     * Flutter side sees it under isSubscribed; isVipMode reads only the data store.
     */
    public static void setVipMode(@NonNull Context context, boolean isVip) {
        Intrinsics.checkNotNullParameter(context, "context");
        getDataPreferences(context).edit().putBoolean("PREF_VIP_MODE", isVip).commit();
        getFlutterPreferences(context).edit().putBoolean("isSubscribed", isVip).commit();
    }

    /**
     * Defaults to false when the flag has never been set.
     */
    public static boolean isVipMode(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getDataPreferences(context).getBoolean("PREF_VIP_MODE", false);
    }

    /**
     * Indexes 0 through 7 map to PREF_HELP1_SHOWN through PREF_HELP8_SHOWN, and help is due while
     * that flag is unset. Example: index 2 reads PREF_HELP3_SHOWN.
     */
    public static boolean shouldShowHelp(@NonNull AppCompatActivity activity, int index) {
        SharedPreferences prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        String key = "";
        switch (index) {
            case 0:
                key = "PREF_HELP1_SHOWN";
                break;
            case 1:
                key = "PREF_HELP2_SHOWN";
                break;
            case 2:
                key = "PREF_HELP3_SHOWN";
                break;
            case 3:
                key = "PREF_HELP4_SHOWN";
                break;
            case 4:
                key = "PREF_HELP5_SHOWN";
                break;
            case 5:
                key = "PREF_HELP6_SHOWN";
                break;
            case 6:
                key = "PREF_HELP7_SHOWN";
                break;
            case 7:
                key = "PREF_HELP8_SHOWN";
                break;
            default:
                break;
        }
        return !prefs.getBoolean(key, false);
    }

    /**
     * Sets the same key that shouldShowHelp reads for this index, so after this call
     * shouldShowHelp returns false for it.
     */
    public static void markHelpShown(@NonNull AppCompatActivity activity, int index) {
        SharedPreferences prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        String key = "";
        switch (index) {
            case 0:
                key = "PREF_HELP1_SHOWN";
                break;
            case 1:
                key = "PREF_HELP2_SHOWN";
                break;
            case 2:
                key = "PREF_HELP3_SHOWN";
                break;
            case 3:
                key = "PREF_HELP4_SHOWN";
                break;
            case 4:
                key = "PREF_HELP5_SHOWN";
                break;
            case 5:
                key = "PREF_HELP6_SHOWN";
                break;
            case 6:
                key = "PREF_HELP7_SHOWN";
                break;
            case 7:
                key = "PREF_HELP8_SHOWN";
                break;
            default:
                break;
        }
        prefs.edit().putBoolean(key, true).commit();
    }

    public static void onAppLaunch(@NonNull Activity activity) {
        Realm rlm = Realm.getDefaultInstance();
        RealmQuery query = rlm.where(MeasurementRecord.class);
        query.sort("index", Sort.DESCENDING);
        RealmResults records = query.findAll();
        int recordCount = records.size();

        String installVersionName = getAppVersionName(activity);
        boolean isJapanese = Intrinsics.areEqual(activity.getString(2131951882), "jp");

        SharedPreferences prefs = getDataPreferences(activity);
        String previousVersionName = prefs.getString("PREF_LAST_LAUNCHED_APP_VERSION", "");
    }

    /**
     * When size is given, the bitmap is first fitted into a size-by-size square through
     * scaleBitmap. An existing file with that name is deleted and rewritten, an IOException while
     * writing is rethrown unchecked, and the result is a content URI from FileProvider for the
     * fixed authority, which must match a provider the app declares.
     */
    public static @Nullable Uri saveBitmap(@NonNull Context context,
                                           @NonNull Bitmap bitmap,
                                           @NonNull File dir,
                                           @NonNull String fileName,
                                           @NonNull Bitmap.CompressFormat format,
                                           int quality,
                                           @Nullable Integer size) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(format, "format");
        if (size != null) {
            bitmap = scaleBitmap(bitmap, size, size);
        }
        File file = new File(dir, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(format, quality, fos);
            fos.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        Uri uri = FileProvider.getUriForFile(context, "com.example.facescore.fileprovider", file);
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
        return uri;
    }

    /**
     * Copies the window pixels under the view into a new ARGB_8888 bitmap of the view's size.
     * PixelCopy works asynchronously, and PixelCopyCallback receives the listener and bitmap on
     * the Handler created here. That Handler binds to the calling thread's Looper, so the caller
     * must be on a thread with a Looper, such as the main thread.
     */
    public static void captureView(@NonNull Window window,
                                   @NonNull View view,
                                   @NonNull Function1 listener) {
        Intrinsics.checkNotNullParameter(view, "view");

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");

        // The source rectangle uses the view's position in window coordinates, which is the space
        // PixelCopy reads a Window in.
        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);

        try {
            PixelCopy.request(
                    window,
                    new Rect(viewLocation[0],
                            viewLocation[1],
                            viewLocation[0] + view.getWidth(),
                            viewLocation[1] + view.getHeight()),
                    bitmap,
                    new PixelCopyCallback(listener, bitmap),
                    new Handler());

        } catch (IllegalArgumentException illegalArgumentException) {
            // If PixelCopy rejects the request with IllegalArgumentException, the listener is
            // invoked at once with null instead of a bitmap.
            listener.invoke(null);
        }
    }

    /**
     * Returns the empty string when the package is not found or has no versionName, so callers
     * never receive null.
     */
    public static @NonNull String getAppVersionName(@NonNull ContextWrapper context) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            String pkgName = context.getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (versionName == null) {
            return "";
        }
        return versionName;
    }

    /**
     * Bits in defaultsMask replace arguments with defaults: 4 uses the cache directory, 8 a name
     * made of the current milliseconds plus .jpg, 0x10 PNG and 0x20 quality 100. Example: mask
     * 0x3C applies all four, while mask 0 keeps every argument. Other bits are ignored, and no
     * scaling size is passed on.
     */
    public static @NonNull Uri saveBitmap(@NonNull Context context,
                                          @NonNull Bitmap bitmap,
                                          @NonNull File file,
                                          @NonNull String fileName,
                                          @NonNull Bitmap.CompressFormat compressFormat,
                                          int quality,
                                          int defaultsMask) {
        // Bits of defaultsMask select default values for the directory, file name, format and quality
        file = (defaultsMask & 4) != 0 ? context.getCacheDir() : file;
        fileName = (defaultsMask & 8) != 0 ? System.currentTimeMillis() + ".jpg" : fileName;
        compressFormat = (defaultsMask & 0x10L) != 0 ? Bitmap.CompressFormat.PNG : compressFormat;
        quality = (defaultsMask & 0x20L) != 0 ? 100 : quality;
        return saveBitmap(context, bitmap, file, fileName, compressFormat, quality, (Integer) null);
    }

    @Override
    public void onEvent(int type, Serializable serializable) {
        if (type == 6 || type == 7 || type == 8) {
            Throwable error = (Throwable) serializable;
        }
    }

    /**
     * Starts or joins a preload of one video into the shared VideoCache. The whole lookup runs
     * under the VideoCache class lock, so two calls for the same ws() key share a single
     * VideoCacheEntry and only one of them starts a download.
     */
    public void preloadVideo(Context context,
                             com.bykv.vk.openvk.shy.shy.shy.vve.b_2 videoInfo,
                             PreloadCallback preloadCallback) {
        synchronized (VideoCache.class) {
            if (videoInfo == null) {
                if (ImageIntents.enabled) {
                    ImageIntents.log("Logger", " url、dir and hash is must property   in VideoInfoModel");
                }
            } else {

                ConcurrentHashMap<String, VideoCacheEntry> concurrentHashMap = VideoCache.entries;
                VideoCacheEntry videoCacheEntry = concurrentHashMap.get(videoInfo.ws());
                // A missing entry is created and registered before any other check, so later calls
                // for the same key find it.
                if (videoCacheEntry == null) {
                    videoCacheEntry = new VideoCacheEntry(context, videoInfo);
                    concurrentHashMap.put(videoInfo.ws(), videoCacheEntry);
                    ImageIntents.logValues("VideoFileManager", "preloadVideo:  cache size = ", videoInfo.vve(), videoInfo.ws());
                }
                final VideoCacheEntry cacheEntry = videoCacheEntry;

                // While a load is running, the callback only joins the entry's listeners instead
                // of starting another request; listeners are added here under the PreloadCallback
                // class lock.
                if (cacheEntry.loading) {

                    synchronized (PreloadCallback.class) {
                        cacheEntry.listeners.add(preloadCallback);
                    }

                } else {

                    cacheEntry.listeners.add(preloadCallback);

                    // The cache counts as complete when the full cache file exists, or, when set()
                    // is false, when the partial file already holds vve() bytes or at least a
                    // positive yd() bytes. Example: with yd() at 500000, a 600000-byte partial
                    // file is enough even if vve() is larger.
                    if (cacheEntry.cacheFile.exists()
                            || !cacheEntry.info.set()
                            && (cacheEntry.partialFile.length() >= cacheEntry.info.vve()
                            || cacheEntry.info.yd() > 0 && cacheEntry.partialFile.length() >= cacheEntry.info.yd())) {
                        ImageIntents.log("VideoPreload", "Cache file is exist");
                        // A hit sets hik to 1, reports status 200 to the listeners at once and
                        // releases the info without any network request.
                        cacheEntry.info.hik = 1;
                        cacheEntry.notifyResult(cacheEntry.info, 200);
                        VideoCache.release(cacheEntry.info);
                    } else {

                        // loading is set under the lock before the request goes out, so concurrent
                        // calls for this entry take the joining branch above.
                        cacheEntry.loading = true;
                        cacheEntry.info.hik = 0;


                        // A shared client builder is used when HttpClientProvider supplies one,
                        // otherwise a new builder is made; its three timeouts come from the info's
                        // pno, dlu and aeb fields, in milliseconds.
                        ub.shy httpClientBuilder = HttpClientProvider.get() != null
                                ? HttpClientProvider.get().yd()
                                : new ub.shy((byte) 0);
                        httpClientBuilder.shy(cacheEntry.info.pno, TimeUnit.MILLISECONDS)
                                .yd(cacheEntry.info.dlu, TimeUnit.MILLISECONDS)
                                .vve(cacheEntry.info.aeb, TimeUnit.MILLISECONDS);

                        ub httpClient = shy_2.shy(httpClientBuilder);
                        sr.shy httpRequestBuilder = new sr.shy();

                        // The request resumes from the current length of the partial file, so an
                        // interrupted preload continues where it stopped.
                        long startRange = cacheEntry.partialFile.length();
                        int cacheSize = cacheEntry.info.vve();
                        boolean unlimited = cacheEntry.info.set();
                        int maxBytes = cacheEntry.info.yd();
                        // An open-ended range is used unless a positive limit below ng() narrows the request
                        boolean openEnded = true;
                        if (maxBytes > 0) {
                            if (maxBytes < cacheEntry.info.ng()) {
                                openEnded = unlimited;
                                cacheSize = maxBytes;
                            }
                        } else {
                            openEnded = unlimited;
                        }

                        httpRequestBuilder.usc = "videoPreload";
                        httpRequestBuilder.wx_3 = 6;
                        // Example: with a 1000-byte partial file, yd() at 500000 below ng() and
                        // set() false, the header is bytes=1000-499999; an open-ended range sends
                        // bytes=1000- instead.
                        if (openEnded) {
                            httpRequestBuilder.shy("RANGE", "bytes=" + startRange + "-").shy(cacheEntry.info.usc()).shy("GET", (npp) null).shy();
                        } else {
                            httpRequestBuilder.shy("RANGE", "bytes=" + startRange + "-" + (cacheSize - 1)).shy(cacheEntry.info.usc()).shy("GET", (npp) null).shy();
                        }

                        // The response is handled by VideoPreloadCallback, which gets the entry
                        // and the start offset used in the range header.
                        httpClient.shy(httpRequestBuilder.shy()).shy(new VideoPreloadCallback(cacheEntry, startRange, 10));
                    }
                }
                ImageIntents.logValues("VideoFileManager", "preloadVideo:  cache size = ", videoInfo.vve(), videoInfo.ws());
            }
        }

        // After the lock is released, the registered cache listener, if any, is cast to
        // VideoCacheCleaner and its clear() runs on every call, including when videoInfo was null.
        if (ImageIntents.enabled) {
            ImageIntents.log("Logger", "Exec clear video cache-- Pre");
        }
        CacheListener cacheListener = CacheHolder.cacheListener;
        if (cacheListener != null) {
            ((VideoCacheCleaner) cacheListener).clear();
        }
    }

    /**
     * The first argument is an expiry timestamp one hour ahead of now, in epoch milliseconds (3600
     * * 1000 ms); every other value is the same on each call.
     */
    public static @NonNull RequestConfig buildRequestConfig(@NonNull GenderPreferences preferences) {
        return new RequestConfig(
                System.currentTimeMillis() + 3600L * 1000,
                new RetryConfig(
                        8,
                        12
                ),
                new RequestOptions(
                        true,
                        false,
                        false
                ),
                10.0,
                1.2,
                60
        );
    }

    /**
     * Rewarded months are stored as one dash-joined string. Example: with "1-3" stored, month 5
     * gives "1-3-5", while month 3 leaves the value as it is and skips the write. Empty pieces
     * from an empty or missing value are dropped before the check.
     */
    public static void markStylingRewardedMonth(@NonNull Context ctx, int month) {
        SharedPreferences prefs = getDataPreferences(ctx);
        String rawIndexes = prefs.getString("styling_rewarded_month_indexes", "");
        List<String> parts = StringsKt.split((rawIndexes != null ? rawIndexes : ""), new String[]{"-"}, false, 0);
        List<String> nonEmptyParts = new ArrayList<>();
        for (String part : parts) {
            if (part.length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        List<String> indexes = CollectionsKt.toMutableList(nonEmptyParts);
        String monthIndex = String.valueOf(month);
        if (!indexes.contains(monthIndex)) {
            indexes.add(monthIndex);
            getDataPreferences(ctx).edit().putString(
                    "styling_rewarded_month_indexes",
                    String.join("-", indexes)).commit();
        }
    }

    /**
     * Maps each input through its a() method; an input of any other type throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object o11) {
        return ((v1_2) o11).a();
    }

    /**
     * Empties the given list in place; the argument must be a List or the cast fails.
     */
    @Override
    public void clear(Object o11) {
        ((List) o11).clear();
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        editTextPreference.getClass();
        return TextUtils.isEmpty(null) ? editTextPreference.getContext().getString(2131952007) : null;
    }

    @Override
    public RequestConfig createConfig(@NonNull GenderPreferences preferences, @NonNull JSONObject json) {
        // Ignores the JSON and returns the same fixed configuration as buildRequestConfig.
        return buildRequestConfig(preferences);
    }

    /**
     * Prefers the primary version: a nonzero result sets c to 1. Only when it is zero is the
     * secondary version read into a, and a nonzero result there sets c to -1. If both are zero, c
     * keeps the value C_2 starts with.
     */
    @Override
    public C_2 createProbe(Context context, String s, ProbeSource rawSource) {
        C_2 probe = new C_2();
        boolean enabled = true;
        if ((probe.b = rawSource.getPrimaryVersion(context, s, enabled)) != 0) {
            probe.c = 1;
        } else if ((probe.a = rawSource.getSecondaryVersion(context, s)) != 0) {
            probe.c = -1;
        }
        return probe;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // At call sites T is inferred as RuntimeException, so this unchecked cast does nothing at
        // runtime and the original checked exception propagates unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) throwable;
    }

    // Plain declaration for the Crashlytics default settings, used only by an unconstructed kind of
    // app.dispatch.CallbackDispatcher.
    public static Object defaultSettings(Object timeSource) {
        return null;
    }
}
