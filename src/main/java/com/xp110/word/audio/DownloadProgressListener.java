package com.xp110.word.audio;

import com.download.ProgressListener;
import com.syrania.util.Logger;

class DownloadProgressListener implements ProgressListener {

	final AudioPlayManager owner;

	/**
	 * Holds the net path passed from startPlay, not the bare file name.
	 */
	private final String fileName;

	/**
	 * Instantiates a new download progress listener.
	 * 
	 * @param fileName
	 *            the net path of the downloaded file
	 */
	DownloadProgressListener(AudioPlayManager audioPlayManager, String fileName) {
		this.owner = audioPlayManager;
		this.fileName = fileName;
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
			owner.mediaDownloader.buildLocalFilePath(fileName);
		}
	}

}
