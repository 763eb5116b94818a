package com.xp110.word.audio;

import com.download.ProgressListener;
import com.syrania.util.Logger;

class DownloadProgressListener implements ProgressListener {

	final AudioPlayManager owner;

	/**
	 * The net path passed from startPlay.
	 */
	private final String netPath;

	/**
	 * Instantiates a new download progress listener.
	 * 
	 * @param netPath
	 *            the net path of the downloaded file
	 */
	DownloadProgressListener(AudioPlayManager audioPlayManager, String netPath) {
		this.owner = audioPlayManager;
		this.netPath = netPath;
	}

	@Override
	public void onProgress(long progress, long max) {
		Logger.info(AudioPlayManager.TAG, "updateProgress----:" + progress + ":"
				+ max);
	}

	@Override
	public void onComplete(long soFarBytes, long totalBytes) {
		// Counts as finished only when the total is positive and fully received. For example, 0 of
		// 0 bytes, or 50 of 100, takes the else branch.
		if (totalBytes > 0 && totalBytes == soFarBytes) {
			Logger.error(AudioPlayManager.TAG, "downFinish ok");
		} else {
			owner.mediaDownloader.buildLocalFilePath(netPath);
		}
	}

}
