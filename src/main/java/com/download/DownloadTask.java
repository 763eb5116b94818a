/*
 * Runs one resumable download for a FileDownloader, reading and writing that owner's
 * package-private fields rather than the execute arguments. On the worker thread it fetches the
 * server size, stores it, resolves the local file, requests the remaining bytes with a Range
 * header and writes them from the current local length, publishing local and total byte pairs. On
 * the UI thread updateProgress copies each pair into the owner, and showResult judges success from
 * those copied sizes. The raw AsyncTask overrides only cast and forward to these typed methods.
 */
package com.download;

import android.os.AsyncTask;

import com.syrania.util.Logger;
import com.syrania.util.MessageUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

class DownloadTask extends AsyncTask {

	DownloadTask(FileDownloader downloader) {
		super();
		this.owner = downloader;
	}

	/**
	 * FileDownloader must set netPath, the file suffix and the storage flags before execute; this
	 * task writes localFilePath and both size fields back into it.
	 */
	final private FileDownloader owner;

	/**
	 * 该方法并不运行在UI线程当中，主要用于异步操作，所有在该方法中不能对UI当中的空间进行设置和修改
	 * 但是可以调用publishProgress方法触发onProgressUpdate对UI进行操作
	 */
	protected Long downloadFile(String... params) {
		Logger.error("DownloadFileUtils", "doInBackground time:" + (System.currentTimeMillis() - owner.startTime));
		// The server is asked again here, so the saved size and the storage choice below use the
		// current value; -1 means unknown and is not saved.
		long netFileLength = owner.getNetFileSize(owner.netPath);
		owner.saveSize(owner.netPath, netFileLength);
		owner.localFilePath = owner.buildLocalFilePath(owner.netPath);
		long localLength = FileDownloader.getLocalFileSize(owner.localFilePath);

		Logger.info("DownloadFileUtils", "本地大小" + localLength);
		Logger.info("DownloadFileUtils", "netFileLenght大小" + netFileLength);
		publishProgress(new Long[]{localLength, netFileLength});
		// Equal sizes mean nothing is left to fetch; an unknown server size (-1) never matches,
		// since a file length is at least 0.
		if (localLength == netFileLength) {
			Logger.info("DownloadFileUtils", "已下载完成");
			return null;
		}

		HttpClient client = new DefaultHttpClient();
		// A stalled read past 5000 ms throws into the catch below, leaving the partial file for a
		// later resume.
		client.getParams().setIntParameter(HttpConnectionParams.SO_TIMEOUT, 5000);

		Logger.info("DownloadFileUtils", "doInBackground net Path :" + owner.netPath);
		HttpGet get = new HttpGet(owner.netPath);

		// 从本地已下载的长度处继续下载
		get.addHeader("Range", "bytes=" + localLength + "-");

		try {

			HttpResponse response   = client.execute(get);
			int          statusCode = response.getStatusLine().getStatusCode();

			HttpEntity entity = response.getEntity();
			// Any status below 400 is accepted, and the body is written starting at the current
			// local length; a 200 is the whole file, from a server that ignored the range, and
			// replaces the partial one from its start.
			if (entity != null && statusCode < 400) {
				File file = new File(owner.localFilePath);
				// Mode rwd writes each chunk's content synchronously to the storage device.
				RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
				if (statusCode == HttpStatus.SC_OK) {
					localLength = 0;
					randomAccessFile.setLength(0);
				}

				randomAccessFile.seek(localLength);
				InputStream is     = entity.getContent();
				byte[]      buffer = new byte[1024];
				int         length = -1;
				long        lastProgressTime = System.currentTimeMillis();
				long current = System.currentTimeMillis();
				while ((length = is.read(buffer)) != -1) {
					randomAccessFile.write(buffer, 0, length);
					localLength += length;
					Logger.debug("DownloadFileUtils", "下载进度:" + localLength + ":" + netFileLength);
					// Checked after every chunk; once cancelled, AsyncTask calls onCancelled
					// instead of onPostExecute, so showResult and onComplete do not run.
					if (this.isCancelled()) {
						Logger.error("DownloadFileUtils", "终止本次下载------------------");
						randomAccessFile.close();
						is.close();
						client.getConnectionManager().shutdown();
						return null;
					}
					current = System.currentTimeMillis();
					// At most one update every two seconds; with chunks every 100 ms, about twenty
					// chunks pass between updates.
					if((current - lastProgressTime) > 2 * 1000){
						lastProgressTime = System.currentTimeMillis();
						publishProgress(new Long[]{localLength, netFileLength});
					}
				}
				randomAccessFile.close();
				is.close();
				client.getConnectionManager().shutdown();
				// This last publish makes the owner's sizes current before showResult reads them.
				publishProgress(new Long[]{localLength, netFileLength});

				try {
					Runtime.getRuntime().exec(new String[]{"chmod", "755", owner.localFilePath});
					Logger.error("DownloadFileUtils", "chmod ok....");
				} catch (IOException e) {
					e.printStackTrace();
					Logger.error("DownloadFileUtils", "chmod erro:" + e.toString());
				}

				Logger.info("DownloadFileUtils", "下载完成");

			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
			Logger.error("DownloadFileUtils", "doInBackground异常：" + e.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			Logger.error("DownloadFileUtils", "doInBackground 异常：" + ex.toString());
		}
		// The result is always null; showResult ignores it and uses the owner's sizes.
		return null;
	}

	protected void showResult(Long result) {
		// Success needs a positive, matching pair from the last progress update: 1048576 of
		// 1048576 succeeds, while 0 of 0 or a pair with size -1 fails.
		if (owner.localFileSize > 0 && owner.localFileSize == owner.netFileSize) {
			Logger.info("DownloadFileUtils", "local:" + owner.localFileSize);
			MessageUtil.notifyUser(owner.context, "下载成功");
		} else {
			MessageUtil.notifyUser(owner.context, "下载失败,请检查sd卡:" + owner.localFilePath);
			// The toast reason comes from getStoreDir's flags; no toast when saving internally or
			// when showToast is off.
			if (!owner.saveInInner) {
				if (owner.usingSdcard) {
					if (owner.showToast) MessageUtil.showToast(owner.context, "下载失败,请重试");
				} else if (owner.memoryInsufficient) {
					if (owner.showToast) MessageUtil.showToast(owner.context, "下载失败,内存不足");
				} else {
					if (owner.showToast) MessageUtil.showToast(owner.context, "下载失败");
				}
			}
		}
		MessageUtil.notifyUser(owner.context, "实际下载到内部");
		// onComplete fires on success and failure alike, so the listener must compare the sizes
		// itself.
		if (owner.listener != null) owner.listener.onComplete(owner.localFileSize, owner.netFileSize);
	}

	/**
	 *
	 * @param params
	 * 该方法运行在UI线程当中,并且运行在UI线程当中，可以对UI空间进行设置
	 */
	protected void updateProgress(Long... params) {
		long localLength = params[0];
		long netLength   = params[1];
		owner.localFileSize = localLength;
		owner.netFileSize = netLength;
		if (owner.listener != null) owner.listener.onProgress(localLength, netLength);
		Logger.debug("DownloadFileUtils", "-----localLength:" + localLength + "netLength" + netLength);
	}

	/**
	 * String不能改为其他类型
	 */
	@Override
	protected Object doInBackground(Object[] params) {
		// The cast works only because startDownload passes an array whose runtime type is
		// String[]; downloadFile ignores its contents.
		return downloadFile((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((Long) result);
	}

	@Override
	protected void onPreExecute() {
		Logger.info("DownloadFileUtils", "MyAsyTaskonPreExecute----");
	}

	@Override
	protected void onProgressUpdate(Object[] params) {
		updateProgress((Long[]) params);
	}
}
