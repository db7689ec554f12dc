/*
 * Stand-in for the ad SDK (an outside ad service that cannot be had here). It shows no ad and
 * reaches no network: each call only logs what it was asked, with its ids.
 */
package com.zrwtgbfftoi;

import android.content.Context;
import android.util.Log;

public class AdController {

	private static final String TAG = "AdController";

	private final String appId;

	public AdController(Context context, String appId) {
		this.appId = appId;
		Log.i(TAG, "new AdController(" + appId + ")");
	}

	public void loadStartAd(String appId, String zoneId) {
		Log.i(TAG, "loadStartAd(" + appId + ", " + zoneId + ")");
	}

	public void loadReEngagement() {
		Log.i(TAG, "loadReEngagement(" + appId + ")");
	}

	public void destroyAd() {
		Log.i(TAG, "destroyAd(" + appId + ")");
	}
}
