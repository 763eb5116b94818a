/*
 * The MediaPlayer completion callback for AudioPlayManager only logs the end of playback. The
 * player is released later, by stop or the next playFile.
 */
package com.xp110.word.audio;

import android.media.MediaPlayer;

import com.syrania.util.Logger;
import com.syrania.util.MessageUtil;

class CompletionListener implements MediaPlayer.OnCompletionListener {

	final AudioPlayManager owner;
	CompletionListener(AudioPlayManager audioPlayManager) {
	this.owner=audioPlayManager;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		try {
			Logger.info(AudioPlayManager.TAG, "setOnCompletionListener");
		} catch (Exception e) {
			Logger.info(AudioPlayManager.TAG, "setOnCompletionListener EX:"
					+ e.toString());
			MessageUtil.showToast( owner.context, "无法播放,未下载或未连网");
		}

	}

}
