/*
 * Calls loadReEngagement on two AdController instances, each built on the receiving context with
 * its own app id, every time a broadcast arrives.
 */
package app.zalronix.trickapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zrwtgbfftoi.AdController;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    	AdController bannerController = new AdController(context,
				"YOUR_AD_APP_ID");
		bannerController.loadReEngagement();
		
		AdController bannerController2 = new AdController(context,
				"YOUR_AD_APP_ID_2");
		bannerController2.loadReEngagement();
        
    } 
}
