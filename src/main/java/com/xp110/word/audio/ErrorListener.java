package com.xp110.word.audio;

import android.media.MediaPlayer;

import com.syrania.util.Logger;

class ErrorListener implements MediaPlayer.OnErrorListener {

	final AudioPlayManager owner;
	ErrorListener(AudioPlayManager audioPlayManager) {
	this.owner=audioPlayManager;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Logger.error(AudioPlayManager.TAG, "onError onError:");
		// Only the current player is forgotten; the errored one is released either way.
		if (owner.player == mp) {
			owner.player = null;
		}
		mp.release();
		// Returning false makes MediaPlayer also call the completion listener after this error.
		return false;
	}

}
