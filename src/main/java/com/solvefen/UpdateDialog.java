/*
 * Drives the in-app update flow for one UpdateInfo. showUpdateDialog shows the prompt, and its
 * confirm listener calls startDownload, which builds a progress dialog, wires the retry, cancel
 * and progress-area listeners and starts a DownloadTask. The package-private fields are state that
 * DownloadTask, the listeners and InstallReceiver read and write: the task, the progress views,
 * the progress dialog and the install receiver. The static apkPath carries the target file between
 * these classes, and the two static helpers measure the local file and ask the server for the
 * remote size.
 */
package com.solvefen;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syrania.util.Logger;
import com.xp110.word.R;

import java.io.File;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

public class UpdateDialog {

	DownloadTask downloadTask;
	Context context;
	String version;
	String appName;
	ProgressBar progressBar;
	TextView progressText;
	View progressContainer;
	/**
	 * When false, DownloadTask.onDownloadFinished dismisses the progress dialog once the download
	 * ends.
	 */
	boolean keepDialog = false;
	private View retryButton;
	private View cancelButton;
	private TextView cancelText;
	Dialog dialog;
	/**
	 * Stays empty until a DownloadTask picks the storage location, and is shared by every
	 * UpdateDialog, task and InstallReceiver.
	 */
	public static String apkPath = "";
	InstallReceiver installReceiver;
	UpdateInfo updateInfo;

	public UpdateDialog(Context context, UpdateInfo updateInfo) {
		this.context = context;
		this.updateInfo = updateInfo;
	}

	/**
	 * File.length() is 0 for a missing file, so a first download asks for bytes=0-.
	 */
	public static Long getFileLength(String filename) {
		File file = new File(filename);
		return file.length();
	}

	/**
	 * Blocking network call, made only from DownloadTask.doInBackground. It sends a full GET to
	 * read the Content-Length and shuts the client down in finally. It returns -1 after an
	 * exception, a non-200 status or a null entity, and a negative value when the length is
	 * unknown.
	 */
	public static Long getRemoteFileSize(String netUrl) {
		Long remoteFileLength = -1L;
		Logger.info("DownloadApkUtils", "获取大小");
		HttpClient httpClient = new DefaultHttpClient();
		// 读取超时
		httpClient.getParams().setIntParameter(HttpConnectionParams.SO_TIMEOUT,
				5000);
		HttpGet httpGet = new HttpGet(netUrl);
		try {
			HttpResponse response = httpClient.execute(httpGet);
			int httpStatusCode = response.getStatusLine()
					.getStatusCode();
			HttpEntity entity = response.getEntity();

			if (entity != null && httpStatusCode == 200) {
				remoteFileLength = entity.getContentLength();
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		Logger.info("DownloadApkUtils", "获取大小:" + remoteFileLength);
		return remoteFileLength;
	}

	public void showUpdateDialog(boolean force) {

		// The prompt is held only by its listeners; the dialog field is reserved for the progress
		// dialog built in startDownload.
		final Dialog dialog = new Dialog(context, R.style.DialogTheme);

		dialog.setCanceledOnTouchOutside(false);

		View contentView = View.inflate(context, R.layout.app_dialog_layout,
				null);

		dialog.setContentView(contentView);

		TextView textTitle = (TextView) contentView
				.findViewById(R.id.textTitle);
		TextView textBody = (TextView) contentView.findViewById(R.id.textBody);

		TextView buttonOk = (TextView) contentView.findViewById(R.id.btnOk);

		View lineBelowOk = contentView.findViewById(R.id.lineBelowOk);

		TextView textLater = (TextView) contentView.findViewById(R.id.textLater);

		textTitle.setText("升级提醒:" + "您好," + updateInfo.getAppName() + "可以升级到"
				+ updateInfo.getVersion() + "版本");
		textBody.setText(updateInfo.getDescription());

		buttonOk.setText("立即更新");
		textLater.setText("稍后更新");

		// A forced prompt cannot be closed by Back or outside touches, but the later button keeps
		// its dismissing listener.
		if (force) {

			lineBelowOk.setVisibility(View.GONE);

			dialog.setCancelable(false);
		}

		buttonOk.setOnClickListener(new UpdateConfirmListener(this, dialog, force));

		textLater.setOnClickListener(new CancelClickListener(this, dialog));

		dialog.show();
	}

	public void startDownload(boolean force) {
		String url = updateInfo.getUrl();
		// An empty URL, or one not starting with "http", shows an error toast and starts nothing;
		// "https" passes the prefix test.
		if (TextUtils.isEmpty(url)) {
			Toast.makeText(context, "更新地址有误", Toast.LENGTH_LONG).show();
		} else if (!url.startsWith("http")) {
			Toast.makeText(context, "更新地址有误", Toast.LENGTH_LONG).show();
		} else {
			Logger.info("DownloadApkUtils", "开始下载 url:" + url);
			version = updateInfo.getVersion();
			appName = updateInfo.getAppName();
			try {

				dialog = new Dialog(context, R.style.DialogTheme);

				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				View content = View.inflate(context,
						R.layout.update_progress_dialog, null);

				dialog.setContentView(content);

				retryButton = content.findViewById(R.id.btnOk);

				cancelButton = content.findViewById(R.id.textCancel);

				progressContainer = content.findViewById(R.id.rlt_progress);

				cancelText = (TextView) content.findViewById(R.id.textCancelLabel);

				progressBar = (ProgressBar) content
						.findViewById(R.id.progressBar);

				progressText = (TextView) content
						.findViewById(R.id.textProgress);

				// Cancelable starts false and is relaxed only for a non-forced update, which also
				// gets the cancel label and progress text.
				dialog.setCancelable(false);
				// 非强制更新
				if (!force) {
					dialog.setCancelable(true);
					cancelText.setText("取消");
					progressText.setText("正在下载:" + appName);

				}

				dialog.show();

			} catch (Exception ex) {
				ex.printStackTrace();
			}
			retryButton.setOnClickListener(new RetryClickListener(this));

			cancelButton.setOnClickListener(new DialogCancelListener(this,
					force));

			progressContainer.setOnClickListener(new ProgressContainerClickListener(this));

			// A fresh task is built on each call because an AsyncTask runs once; it reads the same
			// updateInfo URL that was checked above.
			downloadTask = new DownloadTask(this);

			downloadTask.execute(url);

		}

	}

}
