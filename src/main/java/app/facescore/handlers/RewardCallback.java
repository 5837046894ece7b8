/*
 * Serves two callbacks through one stored target and int code. As an accessibility view command it
 * sets a SideSheetBehavior to state code; as a reward listener it marks the styling reward on
 * MyDataFragment and loads the styling page. The target must be the type the called method casts
 * to.
 */
package app.facescore.handlers;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.util.AppHelper;

import xyz.zalvetro.facescore.fragment.MyDataFragment;

/**
 * Sets a side sheet state when run as a view command, or grants the reward
 * to MyDataFragment when the user earns an ad reward.
 */
public final class RewardCallback implements OnUserEarnedRewardListener, AccessibilityViewCommand {

    public final int code;
    public final Object target;

    public RewardCallback(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) target).setState(code);
        // Returning true reports the command as performed.
        return true;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        View findViewById;
        MyDataFragment fragment = (MyDataFragment) target;
        Context requireContext = fragment.requireContext();
        AppHelper.markStylingRewardedMonth(requireContext, code);
        View view = fragment.getView();
        // With no fragment view, or no view at id 2131362764, the mark is still recorded but no
        // page loads; the view found must be a WebView for the cast.
        if (view == null || (findViewById = view.findViewById(2131362764)) == null) {
            return;
        }
        fragment.loadStylingPage((WebView) findViewById);
    }
}
