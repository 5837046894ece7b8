// Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback: told when a rewarded ad loads or fails.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
