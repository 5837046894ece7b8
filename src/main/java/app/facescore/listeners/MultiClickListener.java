/*
 * Dispatches clicks for several screens and widgets from one class; the mode decides what the
 * untyped target is cast to and what happens. Modes 0, 1, 2, 4 and 5 each close an activity. Mode
 * 3 finds the tapped settings row's string and opens the matching screen, mail composer or web
 * page, and any unmatched row toggles VIP mode. The other modes forward to an AppLovin native ad,
 * a Material date picker, and three text input end icons that clear text, toggle a dropdown or
 * toggle password masking. A target of the wrong type throws ClassCastException.
 */
package app.facescore.listeners;

import app.measurement.SettingListSource;
import app.util.AppHelper;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.IntentFactory;
import textinput.ClearTextIconHandler;
import textinput.DropdownIconHandler;
import textinput.PasswordToggleIconHandler;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.List;

import xyz.zalvetro.facescore.activity.GoogleWebActivity;
import xyz.zalvetro.facescore.activity.HelpActivity;
import xyz.zalvetro.facescore.activity.ImageHelpActivity;
import xyz.zalvetro.facescore.activity.SettingActivity;
import xyz.zalvetro.facescore.activity.WebActivity;
import xyz.zalvetro.facescore.activity.mydata.ItemGenderSelectActivity;
import xyz.zalvetro.facescore.activity.mydata.UpdateInfoActivity;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as Object because its type depends on mode: an activity for 0, 1, 2, 4 and 5,
     * SettingAdapter for 3, MaxNativeAd for 6, MaterialDatePicker for 7, and text input icon
     * handlers for 8 and above.
     */
    public final Object target;

    public MultiClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int position = -1;

        switch (this.mode) {
            case 0:
                GoogleWebActivity googleWebActivity = (GoogleWebActivity) this.target;
                googleWebActivity.finish();
                return;
            case 1:
                HelpActivity helpActivity = (HelpActivity) this.target;
                helpActivity.finish();
                return;
            case 2:
                ImageHelpActivity imageHelpActivity = (ImageHelpActivity) this.target;
                imageHelpActivity.finish();
                return;
            case 3:
                final SettingAdapter settingAdapter = (SettingAdapter) this.target;
                // Acts only when the adapter's recyclerView field is set; otherwise the tap is
                // ignored.
                if (settingAdapter.recyclerView != null) {
                    Intrinsics.checkNotNull(view);
                    // The clicked view is a row's item view. Its holder gives the adapter
                    // position, which indexes the list kept in the data source's itemHolder.
                    RecyclerView.ViewHolder holder = settingAdapter.recyclerView.getChildViewHolder(view);
                    if (holder != null) {
                        position = holder.getAbsoluteAdapterPosition();
                    }
                    SettingListSource listSource = settingAdapter.dataSource;
                    Object entry = ((List) ((Ref.ObjectRef) listSource.itemHolder).element).get(position);
                    Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                    String item = (String) entry;
                    final SettingActivity settingActivity = (SettingActivity) listSource.activity;
                    // Rows are matched by their stored string against string resources, not by
                    // position, so reordering the list needs no change here.
                    if (item.equals(settingActivity.getString(2131951877))) {
                        settingActivity.startActivity(new Intent(settingActivity, ItemGenderSelectActivity.class));
                        settingActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        return;
                    } else if (item.equals(settingActivity.getString(2131951868))) {
                        settingActivity.startActivity(IntentFactory.createWebIntent(settingActivity, "ヘルプ", "https://help.app.example/docs/help/", true));
                        return;
                    } else if (item.equals(settingActivity.getString(2131952071))) {
                        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps.
                        // Recipient, subject and body are added as extras.
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(Uri.parse("mailto:"));
                        String subject = settingActivity.getString(2131951803);
                        Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
                        StringBuilder sb = new StringBuilder();
                        sb.append(settingActivity.getString(2131951800));
                        sb.append("\n\n");
                        sb.append(settingActivity.getString(2131951801));
                        sb.append('\n');
                        String model = Build.MODEL;
                        String release = Build.VERSION.RELEASE;
                        PackageManager packageManager = settingActivity.getPackageManager();
                        // The version name stays empty when the package lookup fails or the
                        // installed versionName is null, so the body never contains the text null.
                        String versionName = "";
                        try {
                            String installedVersion = packageManager.getPackageInfo(settingActivity.getPackageName(), 0).versionName;
                            if (installedVersion != null) {
                                versionName = installedVersion;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The arguments go in as device model, OS release and app version, and the
                        // resource's format placeholders must follow that order.
                        sb.append(settingActivity.getString(2131951802, model, release, versionName));
                        String body = sb.toString();
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                        intent.putExtra("android.intent.extra.SUBJECT", subject);
                        intent.putExtra("android.intent.extra.TEXT", body);
                        settingActivity.startActivity(intent);
                        return;
                    } else if (item.equals(settingActivity.getString(2131952075))) {
                        settingActivity.startActivity(IntentFactory.createWebIntent(settingActivity, "利用規約", "https://static.app.example/terms.html", true));
                        return;
                    } else if (item.equals(settingActivity.getString(2131952073))) {
                        settingActivity.startActivity(IntentFactory.createWebIntent(settingActivity, "プライバシーポリシー", "https://www.app.example/privacy-policy/", true));
                        return;
                    } else if (item.equals(settingActivity.getString(2131952077))) {
                        settingActivity.startActivity(IntentFactory.createWebIntent(settingActivity, "特定商取引法に基づく表示", "https://static.app.example/tokushoho.html", true));
                        return;
                    } else if (item.equals(settingActivity.getString(2131952072))) {
                        Intent intent2 = new Intent(settingActivity, OssLicensesMenuActivity.class);
                        intent2.putExtra("title", settingActivity.getString(2131952072));
                        settingActivity.startActivity(intent2);
                        return;
                    } else {
                        // Any other item toggles the VIP plan
                        AppHelper.setVipMode(settingActivity, !AppHelper.isVipMode(settingActivity));
                        // isVipMode is read again after the write, so the toast shows the new
                        // state; length 0 is Toast.LENGTH_SHORT. setupList then rebuilds the list
                        // so it reflects the change.
                        Toast.makeText(settingActivity, "Vipプラン: " + AppHelper.isVipMode(settingActivity), 0).show();
                        settingActivity.setupList();
                        return;
                    }
                }
                return;
            case 4:
                WebActivity webActivity = (WebActivity) this.target;
                webActivity.finish();
                return;
            case 5:
                UpdateInfoActivity updateInfoActivity = (UpdateInfoActivity) this.target;
                updateInfoActivity.finish();
                return;
            case 6:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            case 7:
                ((MaterialDatePicker) this.target).m();
                throw null;
            case 8:
                ClearTextIconHandler clearTextHandler = (ClearTextIconHandler) this.target;
                EditText editText = clearTextHandler.editText;
                // Nothing happens when no EditText is attached. refreshIcon runs after the clear,
                // so it sees the emptied text.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHandler.refreshIcon();
                    return;
                }
                return;
            case 9:
                ((DropdownIconHandler) this.target).toggleDropdown();
                return;
            default:
                PasswordToggleIconHandler passwordHandler = (PasswordToggleIconHandler) this.target;
                TextView textView = passwordHandler.inputView;
                if (textView != null) {
                    // The selection end is saved before the transformation method is swapped so
                    // the cursor position survives the switch. It is put back only when it is
                    // valid, that is 0 or more.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordHandler.inputView;
                    // Masked text becomes plain; anything else, including no transformation at
                    // all, becomes masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordHandler.inputView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordHandler.inputView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordHandler.inputView.setSelection(selectionEnd);
                    }
                    passwordHandler.refreshIcon();
                    return;
                }
                return;
        }
    }
}
