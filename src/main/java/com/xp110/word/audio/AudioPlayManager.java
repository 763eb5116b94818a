/*
 * Plays audio from a network path and prefers a cached local copy. startPlay picks one of three
 * cases: play the local file, stream while a background download fills the cache, or show a toast
 * when offline. playFile tears down the previous MediaPlayer and prepares a new one
 * asynchronously. The listener classes then act through the shared player, prepared and duration
 * fields, so only one player is held at a time.
 */
package com.xp110.word.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.download.DeviceUtils;
import com.download.FileDownloader;
import com.syrania.util.Logger;
import com.syrania.util.MessageUtil;

/**
 * 简单的音频播放类.
 */
public class AudioPlayManager {
	Context context;
	// 媒体文件下载类,负责从网络下载音频
	FileDownloader mediaDownloader;
	private boolean started = false;
	private int state = 0;

	private boolean paused = false;
	private boolean stopped = false;
	private boolean cacheEnabled = true;
	static final String TAG = "AudioPlayManager";

	MediaPlayer player;
	boolean prepared = false;
	int duration;
	private String currentFile;

	/**
	 * Instantiates a new audio play manager.
	 * 
	 * 
	 */
	public AudioPlayManager(Context context) {
		this.context = context;
	}

	/**
	 * Start play.
	 * 
	 * @param context
	 *            the context
	 * @param netPath
	 *            the net path
	 * @param folder
	 *            the folder
	 */
	public void startPlay(final Context context, String netPath, String folder) {
		Logger.info(TAG, "startPlay=================");
		Logger.info(TAG, "netPath:" + netPath);
		Logger.info(TAG, "folder:" + folder);
		// The downloader is created once, with the first folder. Later calls only change its
		// subdirectory through the static setSubDir.
		if (mediaDownloader == null) {
			mediaDownloader = new FileDownloader(context, folder);
		}
		FileDownloader.setSubDir(folder);

		// The file name is the text after the last slash, so "a/b/word.mp3" yields "word.mp3". A
		// path without a slash yields the whole string, because lastIndexOf gives -1 and adding 1
		// makes 0.
		String fileName = netPath.substring(netPath.lastIndexOf("/") + 1,
				netPath.length());

		if (cacheEnabled) {
			boolean downloadComplete = mediaDownloader.isDownloadComplete(
					netPath, fileName);
			// 如果已下载就直接播放,否则就是在线播放
			if (downloadComplete) {
				Logger.error(TAG, "已下载");
				playFile(mediaDownloader.buildLocalFilePath(netPath));
			} else {
				Logger.error(TAG, "未下载");
				boolean internetAvailable = DeviceUtils
						.isNetworkAvailable(context);
				if (!internetAvailable) {
					Logger.info(TAG, "网络未");
					MessageUtil.showToast(context, "未连网,无法加载语音");
				} else {
					// 未下载,开始下载
					mediaDownloader.startDownloadWithListener(netPath, fileName,
							new DownloadProgressListener(this, netPath));
					// Playback streams from the network path while the download writes the cached
					// copy. This lets a later call take the local branch.
					playFile(netPath);
				}
			}
		} else {
			Logger.info(TAG, "不缓存");
			playFile(netPath);
		}
	}

	/**
	 * Play file.
	 * 
	 * @param filePath
	 *            the file path
	 */
	public void playFile(final String filePath) {
		// Stopping first releases any earlier player, so two clips never overlap.
		stop();
		this.currentFile = filePath;
		Logger.info(TAG, "play fileName:" + currentFile);
		// An empty path returns after the old player has been released, leaving nothing playing.
		if (TextUtils.isEmpty(currentFile)) {
			return;
		}
		try {
			prepared = false;
			player = new MediaPlayer();
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			Logger.info(TAG, "play filePath:" + currentFile);
			player.setDataSource(currentFile);
			player.prepareAsync();
			player.setOnPreparedListener(new PreparedListener(this));
			player.setOnCompletionListener(new CompletionListener(this));
			player.setOnErrorListener(new ErrorListener(this));
		} catch (Exception e) {
			Log.i(TAG, ":" + e.toString());
		}
	}

	/**
	 * Stop.
	 */
	public void stop() {
		// A playing player is stopped; any player, also a finished or still-preparing one, is
		// released.
		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			player.release();
			player = null;
			prepared = false;
		}
	}

}
