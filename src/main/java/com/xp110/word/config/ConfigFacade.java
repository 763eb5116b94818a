/*
 * Forwards the sentence audio switch query to OnlineConfig as a single entry point.
 */
package com.xp110.word.config;

import android.content.Context;

public class ConfigFacade {

	public static boolean isSentenceMp3Enabled(Context context) {
		return OnlineConfig.isSentenceMp3Enabled(context);
	}

}
