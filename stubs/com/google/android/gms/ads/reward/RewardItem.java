// Stand-in: Google Mobile Ads SDK.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
