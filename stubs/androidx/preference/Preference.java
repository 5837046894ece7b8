// Stand-in for androidx.preference.Preference (AndroidX cannot be linked here): a keyed setting whose summary may come from a SummaryProvider.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class Preference {
    private final Context mContext;
    private String mKey;
    private CharSequence mSummary;
    private SummaryProvider mSummaryProvider;

    public Preference(Context context) {
        this(context, null);
    }

    public Preference(Context context, AttributeSet attrs) {
        mContext = context;
        // Only the key is read from the attributes here; the AndroidX Preference also takes its
        // title, summary and other attributes from XML.
        if (attrs != null) mKey = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "key");
    }

    public Context getContext() {
        return mContext;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    @SuppressWarnings("unchecked")
    public CharSequence getSummary() {
        return mSummaryProvider != null ? mSummaryProvider.provideSummary(this) : mSummary;
    }

    public void setSummary(CharSequence summary) {
        if (mSummaryProvider != null) throw new IllegalStateException("Preference already has a SummaryProvider set.");
        mSummary = summary;
    }

    public final void setSummaryProvider(SummaryProvider summaryProvider) {
        mSummaryProvider = summaryProvider;
    }

    public final SummaryProvider getSummaryProvider() {
        return mSummaryProvider;
    }

    public interface SummaryProvider<T extends Preference> {
        CharSequence provideSummary(T preference);
    }
}
