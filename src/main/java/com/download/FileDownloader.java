/*
 * Decides where a download is stored and drives DownloadTask, which reads and updates this
 * object's package-private fields. startDownload validates the URL, looks up the size remembered
 * for it in SharedPreferences, resolves and measures the local file, then either reports
 * completion at once through the listener or starts a new task. getStoreDir picks the directory
 * from free space and three overriding flags, and the file name is fileSuffix under it, so
 * fileSuffix must be set before any path is built. The preferences handle, subDir and databaseDir
 * are static, shared by every instance.
 */
package com.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.syrania.util.Logger;
import com.syrania.util.MessageUtil;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {
    /**
     * Opened lazily by saveSize or getSavedSize; maps each URL to its last known server size.
     */
    private static SharedPreferences prefs;
    Context           context;
    private DownloadTask downloadTask;
    public  String       localFilePath = "";

    String netPath       = "";
    private String fileSuffix;
    /**
     * Set by getStoreDir's space check even when a flag later overrides the directory; showResult
     * uses it and memoryInsufficient to word its failure toast.
     */
    boolean usingSdcard = false;

    boolean memoryInsufficient = false;
    /**
     * -1 until startDownload reads them; DownloadTask then overwrites them with each progress
     * pair.
     */
    long    netFileSize         = -1,
            localFileSize        = -1;
    /**
     * Static, so a constructor or setSubDir on one instance changes the directory for every
     * instance.
     */
    private static String subDir = "";
    boolean           saveInInner = false;
    boolean           showToast   = false;
    ProgressListener listener;
    private String           customDir;
    private static String databaseDir = "";
    private boolean saveToDatabases = false;
    private boolean useCustomDir    = false;
    /**
     * Set just before the task starts; the task logs the delay from here to doInBackground.
     */
    long startTime;

    public FileDownloader(Context context, String subdir) {
        this.context = context;
        subDir = subdir;
    }


    public FileDownloader(Context context, String subdir, boolean showToast) {
        this.context = context;
        this.showToast = showToast;
        subDir = subdir;
    }

    /**
     * Leaves the static subDir as the last instance or setSubDir set it.
     */
    public FileDownloader(Context context, boolean showToast) {
        this.context = context;
        this.showToast = showToast;
    }


    /**
     * External storage is used when it is mounted and has more free bytes than netFileSize,
     * otherwise the app data path is used. A size of -1 (unknown) passes either check. If neither
     * has room, only memoryInsufficient is set and storeDir stays null (or "null" and the subdir);
     * a null one makes no directory. Otherwise the directory is created if missing.
     */
    private String getStoreDir(Long netFileSize) {
        String  storeDir = null;
        long sdfreeSpace = DeviceUtils.getExternalFreeSpace();
        long ipfreeSpace = DeviceUtils.getInternalFreeSpace();
        Logger.info("DownloadFileUtils", "外存:" + sdfreeSpace);
        Logger.info("DownloadFileUtils", "内存:" + ipfreeSpace);
        memoryInsufficient = false;
        if (DeviceUtils.isSdCardMounted() && sdfreeSpace > netFileSize) {
            usingSdcard = true;
            memoryInsufficient = false;
            storeDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
            Logger.info("DownloadFileUtils", "Sd exist and space is enough:");
        } else {
            //路径不存在或者空间不足
            if (ipfreeSpace > netFileSize) {
                usingSdcard = false;
                memoryInsufficient = false;
                Logger.info("DownloadFileUtils", "Sd not exist or not enough :");
                storeDir = DeviceUtils.getAppDataPath(context);
            } else {
                memoryInsufficient = true;
                Logger.info("DownloadFileUtils", "space is enough");
            }
        }

        if (!TextUtils.isEmpty(subDir)) {
            storeDir += subDir + "/";
        }

        // The checks below override each other in order: saveInInner replaces the space-based
        // choice, saveToDatabases replaces that, and useCustomDir wins over all.
        if (saveInInner) {
            storeDir = DeviceUtils.getAppDataPath(context);
            if (!TextUtils.isEmpty(subDir)) {
                storeDir += subDir + "/";
            }
            Logger.error("DownloadFileUtils", " save in inner");
        }

        if (saveInInner) Logger.error("DownloadFileUtils", "下载到内部:" + storeDir);

        if (saveToDatabases) {
            databaseDir = "/data/data/" + context.getPackageName() + "/";
            storeDir = databaseDir;
            Logger.error("DownloadFileUtils", "下载到Databases:" + storeDir);
        }

        if (useCustomDir) {
            // The custom directory is used as given, without subDir.
            storeDir = customDir + "/";
        }
        Logger.info("DownloadFileUtils", "getStoreDir:" + storeDir);
        if (storeDir != null) {
            File file = new File(storeDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return storeDir;
    }

    void saveSize(String netPath, long netFileLength) {
        // An unknown size (-1 from getNetFileSize) is not stored, so an earlier saved size stays
        // in place.
        if (netFileLength < 0) return;
        if (prefs == null) {
            prefs = context.getSharedPreferences("video",
                    Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(netPath, netFileLength);
        editor.commit();
    }

    public static Long getLocalFileSize(String filePath) {
        File file = new File(filePath);
        // A missing file is created empty so a resume has a file to seek in; if creation fails,
        // length() reports 0 for the absent file.
        if (!file.exists()) {
            try {
                file.createNewFile();
                return 0L;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("DownloadFileUtils", "异常getLocalFileSize:" + e.toString());
                Logger.error("DownloadFileUtils", "异常getLocalFileSize:" + filePath);
            }
        }

        return file.length();
    }


    public String getLocalFilePath() {
        return localFilePath;
    }

    public static void setSubDir(String subdir) {
        subDir = subdir;
    }


    public void startDownload(String netPath, String pathSuff) {
        // Both are stored before validation, so a rejected call still leaves them changed.
        fileSuffix = pathSuff;
        this.netPath = netPath;

        if (TextUtils.isEmpty(this.netPath)) {
            Logger.error("DownloadFileUtils", "netpath == null stop download...");
            MessageUtil.notifyUser(context, "path=null");
            return;
        }
        this.netPath = netPath.trim();

        // Only the prefix is checked, so https URLs also pass.
        if (!this.netPath.startsWith("http")) {
            MessageUtil.showToast(context, "path error");
            return;
        }
        Logger.info("DownloadFileUtils", "netPath no trim:" + netPath);
        Logger.info("DownloadFileUtils", "netPath        :" + this.netPath);
        netFileSize = getSavedSize(this.netPath);
        // Also sets localFilePath and creates an empty file if needed; the directory is chosen
        // with the saved size, and DownloadTask recomputes it after fetching the current size.
        localFileSize = getLocalSize(this.netPath);

        if (listener != null) {
            // A saved size of 0 or -1 never counts as complete; saved 2048 and local 2048 returns
            // here with no task. Without a listener the task always starts and makes the same
            // check itself.
            if (netFileSize > 0 && localFileSize == netFileSize) {
                listener.onComplete(localFileSize, netFileSize);
                return;
            } else {
                listener.onProgress(localFileSize, netFileSize);
            }
        }


        startTime = System.currentTimeMillis();
        Logger.error("DownloadFileUtils", "startDownload localFilePath " + localFilePath);


        downloadTask = new DownloadTask(this);
        Logger.error("DownloadFileUtils", "MyAsyTaskMyAsyTaskMyAsyTask");
        // DownloadTask's cast needs this String[] array; the task reads netPath from this object,
        // not from the array.
        downloadTask.execute(new String[]{this.netPath});
    }

    public void startDownloadWithListener(String netPath, String pathSuff, ProgressListener listener) {
        this.listener = listener;
        startDownload(netPath, pathSuff);
    }

    public void download(String netPath, String customDir, String pathSuf, ProgressListener listener) {
        // The flag is never cleared, so later downloads on this instance also use customDir.
        useCustomDir = true;
        this.customDir = customDir;
        startDownloadWithListener(netPath, pathSuf, listener);
    }

    public long getLocalSize(String netPath) {
        localFilePath = buildLocalFilePath(netPath);
        return FileDownloader.getLocalFileSize(localFilePath);
    }


    public boolean isDownloadComplete(String netPath, String pathSuff) {
        this.fileSuffix = pathSuff;
        long netLength   = getSavedSize(netPath);
        long localLength = getLocalSize(netPath);
        // This compares against the remembered size, not the server's; getLocalSize also creates
        // an empty file when missing, and fileSuffix stays changed.
        if (netLength > 0 && netLength == localLength) {
            Logger.info("DownloadFileUtils", "已下载完成，从地读取n:" + netLength + " l:" + localLength);
            return true;
        } else {
            Logger.info("DownloadFileUtils", "未载完成，继下载n:" + netLength + " l:" + localLength);

        }
        return false;
    }

    public String buildLocalFilePath(String netPath) {
        // The remembered size is the space requirement for getStoreDir; -1 when unknown passes any
        // space check.
        long netLength = getSavedSize(netPath);
        // fileSuffix is appended directly to the directory string, with no separator added.
        localFilePath = getStoreDir(netLength) + fileSuffix;
        Logger.info("DownloadFileUtils", "getLocalFilePath :" + localFilePath);
        Logger.info("DownloadFileUtils", "最终下载地方：" + localFilePath);

        return localFilePath;
    }

    public long getNetFileSize(String netPath) {
        long start = System.currentTimeMillis();


        URL            url        = null;
        long           fileLength = -1;
        HttpURLConnection conn       = null;
        try {
            url = new URL(netPath);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10 * 1000);
            // getHeaderField opens the connection and sends the request; a missing Content-Length
            // makes parseLong fail, which the catch turns into -1.
            fileLength = Long.parseLong(conn.getHeaderField("Content-Length"));
            Logger.error("DownloadFileUtils", "getNetFileSize :" + fileLength);
        } catch (MalformedURLException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (conn != null) {
            conn.disconnect();
        }
        Logger.error("DownloadFileUtils", "getNetFileSize time:" + (System.currentTimeMillis() - start));
        return fileLength;
    }

    /**
     * 获取视频url保存的时候视频大小
     */
    public long getSavedSize(String netPath) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("video",
                    Context.MODE_PRIVATE);
        }
        // -1 when no size was ever saved for this URL.
        long videoSize = prefs.getLong(netPath, -1);
        return videoSize;
    }



}
