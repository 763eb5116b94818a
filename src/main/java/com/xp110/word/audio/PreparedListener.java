package com.xp110.word.audio;

import android.media.MediaPlayer;

import com.syrania.util.Logger;
import com.syrania.util.MessageUtil;

/**
 * After async preparation, starts playback from position 0 and records the duration in
 * milliseconds.
 */
class PreparedListener implements MediaPlayer.OnPreparedListener {

	final AudioPlayManager owner;

	PreparedListener(AudioPlayManager audioPlayManager) {
	this.owner=audioPlayManager;
	}

	@Override
	public void onPrepared(android.media.MediaPlayer mp) {
		Logger.info(AudioPlayManager.TAG, "onPrepared");
		owner.prepared = true;
		try {
			// Only the current player starts: it may already be null here if ErrorListener ran
			// before this callback, or a newer one may have replaced mp.
			if (owner.player == mp) {
				owner.player.seekTo(0);

				owner.player.start();
				owner.duration = owner.player.getDuration();

				Logger.info(AudioPlayManager.TAG, "durateion:" + owner.duration);

			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.info(AudioPlayManager.TAG, "setOnPreparedListener EX:"
					+ e.toString());
			// Any failure to start is reported as not downloaded or offline.
			MessageUtil.showToast(owner.context, "无法播放,未下载或未连网");
		}
	}

}
