/*
 * Downloads the update APK on a background thread, resuming from any partial file, then checks the
 * result on the UI thread and hands it to the package installer. doInBackground chooses SD-card or
 * app-data storage by free space against the remote size, writes to the shared static
 * UpdateDialog.apkPath using a Range request, and publishes progress. onProgressUpdate drives the
 * owner's progress bar, and onPostExecute finishes the job. The owner's progress views must
 * already exist; UpdateDialog.startDownload builds them before calling execute.
 */
package com.solvefen;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.download.DeviceUtils;
import com.syrania.util.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

//执行下载任务（断点下载）
class DownloadTask extends AsyncTask<String, Long, Long> {
	final UpdateDialog owner;

	DownloadTask(UpdateDialog updatedialog) {
		owner = updatedialog;
	}

	private boolean downloading = true;
	private long receivedBytes = 0;
	private long totalBytes = 0;

	protected void onPreExecute() {

	}

	protected Long doInBackground(String... downloadUrl) {
		Logger.info("DownloadApkUtils", "doInBackground .....");
		downloading = true;
		// The URL comes from owner.updateInfo rather than from the execute arguments.
		String remoteUrl = owner.updateInfo.getUrl();
		// This returns -1 when the size lookup fails; then every free-space test passes and the
		// local-equals-remote test never matches, so a download is still attempted.
		Long netFileLength = UpdateDialog.getRemoteFileSize(remoteUrl);
		long externalFreeSpace = DeviceUtils.getExternalFreeSpace();
		long internalFreeSpace = DeviceUtils.getInternalFreeSpace();
		// 保存本地路径(使用SD卡)
		UpdateDialog.apkPath = Environment.getExternalStorageDirectory() 
				+ "/"
				+ owner.appName + owner.version + ".apk";

		// Storage choice example: remote size 5,000,000 with the SD card mounted but only
		// 3,000,000 free, and 8,000,000 internal free, means the SD test fails and apkPath is
		// rewritten under the app data path. If neither area is large enough, the task returns
		// null, and onPostExecute still checks whatever file sits at the SD path.
		Logger.info("DownloadApkUtils", "外存:" + externalFreeSpace);
		Logger.info("DownloadApkUtils", "内存:" + internalFreeSpace);

		// sd卡存在并且可用
		if (DeviceUtils.isSdCardMounted() && externalFreeSpace > netFileLength) {
			Logger.info("DownloadApkUtils", "Sd exist :");
		} else {
			// 使用内部空间,要大于netFileLenght
			if (internalFreeSpace > netFileLength) {
				Logger.info("DownloadApkUtils", "Sd not exist :");
				UpdateDialog.apkPath = DeviceUtils.getAppDataPath(owner.context)+ owner.appName + owner.version
						+ ".apk";
			} else {
				downloading = false;
				return null;
			}

		}

		Logger.info("DownloadApkUtils", "xzz" + UpdateDialog.apkPath);
		Logger.info("DownloadApkUtils", "正在下载本次url---------------------------------:\n"
				+ remoteUrl);
		Long localFileLength = UpdateDialog.getFileLength(UpdateDialog.apkPath);
		// Equal lengths mean the file is already complete, so no request is made and nothing is
		// published before onPostExecute.
		if (localFileLength.equals(netFileLength)) {
			Logger.info("DownloadApkUtils", "已下载完成");
		} else {
			Logger.info("DownloadApkUtils", "本地大小" + localFileLength);
			Logger.info("DownloadApkUtils", "netFileLenght大小" + netFileLength);
			HttpClient httpClient = new DefaultHttpClient();
			// 读取超时
			httpClient.getParams().setIntParameter(
					HttpConnectionParams.SO_TIMEOUT, 5000);
			HttpGet httpGet = new HttpGet(remoteUrl);
			// Only the missing tail is requested: with 1,200 bytes saved, the header is
			// bytes=1200- and a 206 reply is written from offset 1200.
			httpGet.addHeader("Range", "bytes=" + localFileLength + "-");
			try {
				HttpResponse response = httpClient.execute(httpGet);
				int httpStatusCode = response.getStatusLine()
						.getStatusCode();
				HttpEntity entity = response.getEntity();

				// Any status under 400 is written, covering both 206 and 200; an error status or a
				// null entity leaves the file untouched.
				if (entity != null && httpStatusCode < 400) {

					File localFile = new File(UpdateDialog.apkPath);

					// Mode "rwd" pushes every content write synchronously to the storage device,
					// so bytes written before a cancel or crash stay on disk for the next resume.
					RandomAccessFile accessFile = new RandomAccessFile(
							localFile, "rwd");
					// A 200 is the whole file, from a server that ignored the range: it replaces
					// the partial one from its start.
					if (httpStatusCode == HttpStatus.SC_OK) {
						localFileLength = 0L;
						accessFile.setLength(0);
					}
					accessFile.seek(localFileLength);
					InputStream inputStream = entity.getContent();
					byte[] b = new byte[1024];
					int len = 0;
					while ((len = inputStream.read(b)) != -1) {
						accessFile.write(b, 0, len);
						// The count includes bytes saved in earlier runs, so the bar continues
						// from the resume point instead of from zero.
						localFileLength += len;

						Logger.info("DownloadApkUtils", "下载进度:"
								+ localFileLength + ":" + netFileLength);
						// Cancellation is checked after each chunk of up to 1,024 bytes, so what
						// is already written is kept. A cancelled AsyncTask gets onCancelled
						// instead of onPostExecute, so no install is attempted.
						if (isCancelled()) {
							Logger.info("DownloadApkUtils", "终止本次下载------------------");
							accessFile.close();
							inputStream.close();
							httpClient.getConnectionManager().shutdown();
							return null;
						}
						// Arguments are (bytes so far, total), matching the index order
						// updateProgress reads.
						this.publishProgress(localFileLength, netFileLength);
					}
					accessFile.close();
					inputStream.close();
					httpClient.getConnectionManager().shutdown();

					// This last call passes the remote size first and the local count second, so
					// updateProgress treats the remote size as progress and the local count as
					// max.
					this.publishProgress(netFileLength, localFileLength);
					
					try {
						// Mode 644 makes the file readable by other processes, such as the package
						// installer, when it sits in app-private storage; a failure is only
						// printed.
						Runtime
								.getRuntime()
								.exec("chmod 644 " + UpdateDialog.apkPath);
						Logger.info("DownloadApkUtils", "ok....");
					} catch (IOException e) {
						e.printStackTrace();
						
					}

					Logger.info("DownloadApkUtils", "下载完成");

				}

			} catch (ClientProtocolException e) {
				e.printStackTrace();
				Logger.info("DownloadApkUtils", "异常：" + e.toString());

			} catch (Exception e) {
				e.printStackTrace();
				Logger.info("DownloadApkUtils", "异常：" + e.toString());

			}
		}

		return null;
	}

	/**
	 * Example: (2,500,000, 5,000,000) sets max 5,000,000 and progress 2,500,000; values above
	 * Integer.MAX_VALUE wrap on the int cast.
	 */
	protected void updateProgress(Long... progress) {
		long count = progress[0];
		long networkFileLength = progress[1];

		Logger.info("DownloadApkUtils", "下载-----count:" + count
				+ "progress" + networkFileLength);

		owner.progressBar.setMax((int) networkFileLength);
		owner.progressBar.setProgress((int) count);

	}

	/**
	 * Runs for every run that was not cancelled, including the early returns, so the file check
	 * below is what decides between install and the failure toast.
	 */
	protected void onDownloadFinished(Long result) {
		// 下载完成,安装
		owner.progressText.setText(owner.appName + "下载完成");

		owner.progressBar.setMax(1);
		owner.progressBar.setProgress(1);
		owner.progressContainer.setVisibility(View.VISIBLE);

		// keepDialog defaults to false, so the progress dialog normally closes here; dismiss
		// errors are printed and ignored.
		if (!owner.keepDialog) {
			try {
				owner.dialog.dismiss();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		Logger.info("DownloadApkUtils", "下载完毕,。。。。。。准备打开"
				+ UpdateDialog.apkPath);

		File f = new File(UpdateDialog.apkPath);

		// Install goes ahead only for a file over 500 bytes whose signatures match the running
		// app; a truncated or differently signed file ends in the retry toast.
		if (f.length() > 500 && hasSameSignatureAsApp(f)) {
			// A download finished again replaces the receiver of the one before.
			if (owner.installReceiver != null) {
				owner.context.unregisterReceiver(owner.installReceiver);
			}
			owner.installReceiver = new InstallReceiver(owner);
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
			intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
			// Package broadcasts carry package: URIs, so without this scheme the filter would
			// match none of them.
			intentFilter.addDataScheme("package");
			owner.context.registerReceiver(owner.installReceiver,
					intentFilter);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(f),
					"application/vnd.android.package-archive");
			// NEW_TASK lets startActivity work when the stored context is not an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			owner.context.startActivity(intent);
		} else {
			Toast.makeText(owner.context, "下载失败，请重试", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Arrays.equals needs the same signatures in the same order; an unreadable archive, or a
	 * missing or empty signature set, counts as a mismatch.
	 */
	private boolean hasSameSignatureAsApp(File apk) {
		try {
			PackageManager pm = owner.context.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(
					apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(
					owner.context.getPackageName(), PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null
					|| archive.signatures.length == 0
					|| installed.signatures == null) {
				return false;
			}
			return Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	protected void onProgressUpdate(Long... values) {
		updateProgress(values);
	}

	protected void onPostExecute(Long result) {
		onDownloadFinished(result);
	}
}
