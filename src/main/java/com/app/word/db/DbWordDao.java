/*
 * Reads and updates word-study data kept in SQLite database files: words in tbword, their example
 * sentences in tbsentence, a version table, and a progress_table of word ids studied on each day.
 * Most methods take a database name, resolve it under the app's files directory, open that file,
 * run one query, and close the cursor and database before they return. isDbDownloaded takes a full
 * path instead, and getCurVersion reads through the WordDbHelper built in the constructor. Rows
 * become beans through readWord and encapsulateSentences. Study dates are stored as yy-MM-dd text,
 * so lookups by date only match when they pass that same format.
 */
package com.app.word.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.app.word.model.CursorUtils;
import com.app.word.model.ItemInfo;
import com.app.word.model.SentenceBean;
import com.app.word.model.WordBean;
import com.syrania.util.Logger;
import com.syrania.util.MessageUtil;
import com.syrania.util.StringHelper;
import com.xp110.word.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbWordDao {
    /**
     * Used for the files-directory path, the app name resource in readWord, and the user notices
     * shown by updateWordInfo.
     */
    private Context context;
    /**
     * Only getCurVersion reads through this helper; every other query opens a database file
     * directly.
     */
    private WordDbHelper dbHelper;

    public DbWordDao(Context context) {
        this.context = context;
        dbHelper = new WordDbHelper(context);
    }

    /**
     * Maps the current cursor row onto a WordBean. Keep this column-to-setter mapping in step with
     * callers: getId() holds the id column, which serves as the key for tbsentence.wordid and
     * for the tbword update.
     */
    private WordBean readWord(Cursor res) {
        WordBean word = new WordBean();
        String id = CursorUtils.getStringColumn(res, "id");

        // tkid becomes the word id and cid the unit id; getWordById and the study-date lookups
        // match words on tkid, not on the id column.
        int tkid = CursorUtils.getIntColumn(res, "tkid");
        int cid = CursorUtils.getIntColumn(res, "cid");

        String wordname = CursorUtils.getStringColumn(res, "wordname");
        String worddesc = CursorUtils.getStringColumn(res, "worddesc");
        String phonetic = CursorUtils.getStringColumn(res, "phonetic");
        String mp3url = CursorUtils.getStringColumn(res, "mp3url");
        String wordroot = CursorUtils.getStringColumn(res, "wordroot");
        String studydate = CursorUtils.getStringColumn(res, "studydate");

        int familiar = CursorUtils.getIntColumn(res, "familiar");
        int studytimes = CursorUtils.getIntColumn(res, "studytimes");

        try {
            // The name is passed through StringHelper.process together with the app name string;
            // if that throws, the raw name read from the cursor is kept.
            wordname = StringHelper.process(wordname, context.getResources().getString(R.string.app_name));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        word.setId(id);
        word.setWordId(tkid);
        word.setUnitId(cid);
        word.setWordName(wordname);
        word.setTranslation(worddesc);
        word.setPhonetic(phonetic);
        word.setWordRoot(wordroot);
        word.setMp3File(mp3url);
        word.setStudyDate(studydate);

        // familiar is loaded as progress, and updateWordInfo writes getProgress() back into
        // familiar, so the value round-trips through the bean.
        word.setProgress(familiar);
        word.setStudyTimes(studytimes);
        return word;
    }

    @Deprecated
    private SQLiteDatabase openDeprecatedDb(String db) {
        // The name is joined to the files directory, so "words.db" opens filesDir/words.db; with
        // only NO_LOCALIZED_COLLATORS as flags the file is opened read-write and is not created,
        // so a missing file makes the open throw.
        String filepath = context.getFilesDir() + "/" + db;
        Logger.info("DbWordDao", "getWriteableDb:" + filepath);
        return SQLiteDatabase.openDatabase(filepath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    @Deprecated
    private SQLiteDatabase openDb(String db) {
        String filepath = context.getFilesDir() + "/" + db;
        Logger.info("DbWordDao", "getWriteableDb:" + filepath);
        return SQLiteDatabase.openDatabase(filepath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    private SQLiteDatabase openDatabase(String db) {
        // Unlike the two openers above, db must already be a full file path.
        return SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    /**
     * Returns the _id of the first row of the version table, or -1 when the table has no rows or
     * the query throws, for example when the table does not exist.
     */
    public int getCurVersion() {
        int version = -1;
        try {
            SQLiteDatabase dbReader = dbHelper.getReadableDatabase();

            String sql = " select * from version ";
            Logger.info("DbWordDao", "getCurVersion:" + sql);
            Cursor res = dbReader.rawQuery(sql, null);

            if (res.moveToNext()) {
                version = res.getInt(res.getColumnIndex("_id"));
            } else {
                version = -1;
            }
            res.close();
            Logger.info("DbWordDao", "getCurVersion version:" + version);
        } catch (Exception e) {
            Logger.error("DbWordDao", "getCurVersion Ex:" + e.toString());
        }
        return version;
    }

    /**
     * Loads the word whose tkid matches and attaches the sentences whose wordid equals the word's
     * id column; returns null when no row matches or when anything throws.
     */
    public WordBean getWordById(String db, int wordid) {
        Logger.info("DbWordDao", "getWordById==========:" + db);
        // The lock is on the class object, so getWordById calls from different DbWordDao instances
        // also wait for each other.
        synchronized (DbWordDao.class) {
            WordBean word = null;
            try {
                SQLiteDatabase dbReader = this.openDb(db);
                String sql = " select * from tbword where tkid = " + wordid;
                Logger.info("DbWordDao", "getWordById sql:" + sql);
                Cursor res = dbReader.rawQuery(sql, null);

                // When several rows share a tkid, the last row read is the one returned.
                while (res.moveToNext()) {
                    word = this.readWord(res);

                }

                if (word != null) {
                    // The first cursor is closed here before the variable is reused; when no word
                    // was found, the close below releases that first cursor instead.
                    res.close();
                    res = dbReader.rawQuery("select * from tbsentence where wordid='" + word.getId() + "'", null);
                    List sentences = this.encapsulateSentences(res);
                    word.setSentences(sentences);
                }
                res.close();

                dbReader.close();
            } catch (Exception e) {
                word = null;
                e.printStackTrace();
                Logger.error("DbWordDao", "getWordById Ex:" + e.toString());
            }

            return word;
        }
    }

    /**
     * Creates a table with the given name and two text columns, studydate and wordid. A
     * SQLException, such as the table already existing, is caught and reported in the returned
     * message instead of being thrown.
     */
    public String createProgressTable(SQLiteDatabase dbReader, String db) {
        String sql = "create table " + db + " (studydate text ,wordid text)";
        Logger.info("DbWordDao", "createProgressTable sql:" + sql);
        try {
            dbReader.execSQL(sql);
        } catch (SQLException ex) {
            ex.printStackTrace();
            Logger.info("DbWordDao", "createProgressTable建表失败" + ex.toString());
            return "createProgressTable建表失败" + ex.toString();
        }

        Logger.info("DbWordDao", "createProgressTable建表表成功" + db);
        return "createProgressTable建表表成功:" + db;
    }

    // Returns the word's stored study date, or today's date if none was stored yet.
    public String updateWordInfo(String db, WordBean word) {
        Logger.info("DbWordDao", "updateWordInfo ===========================");
        // Two-digit year, month and day joined by hyphens; the stored dates and the date lookups
        // rely on this same text form.
        SimpleDateFormat df = new SimpleDateFormat("yy-MM-dd");//设置日期格式
        String date = df.format(new Date());// new Date()为获取当前系统时间
        int wordId = word.getWordId();

        try {

            // The stored studydate is read first so that a word studied before keeps its original
            // date.
            String sql = "select studydate from tbword where tkid = " + wordId;
            Logger.info("DbWordDao", "updateWordInfo sql:" + sql);
            SQLiteDatabase dbReader = this.openDeprecatedDb(db);

            Cursor cursor = dbReader.rawQuery(sql, null);

            // familiar and studytimes are put into the update every time; studydate is added only
            // in the branch below.
            int progress = word.getProgress();
            int studyTimes = word.getStudyTimes();
            ContentValues cv = new ContentValues();
            cv.put("familiar", progress);
            cv.put("studytimes", studyTimes);

            String id = word.getId();
            if (cursor.moveToNext()) {
                String dateTmp = CursorUtils.getStringColumn(cursor, "studydate");

                // A null or empty studydate means the word was never studied, so today's date is
                // written; otherwise studydate is left out of the update and the stored value
                // becomes the return value.
                if (TextUtils.isEmpty(dateTmp)) {
                    Logger.info("DbWordDao", "未学习过,添加日期:" + dateTmp);
                    cv.put("studydate", date);
                } else {
                    Logger.info("DbWordDao", "已学过,只需更新要更新数据:" + dateTmp);
                    date = dateTmp;
                }
            }
            // The row is updated by its id column (getId()), while the lookup above matches
            // tkid. If no row matches tkid, familiar and studytimes are still written and
            // studydate is left alone.
            dbReader.update("tbword", cv, "id=?", new String[]{id});
            cursor.close();
            dbReader.close();
            Logger.info("DbWordDao", "updateWordInfo ok:");
            // The user sees a notice after each successful update. On an exception a different
            // notice is shown, and the returned date is today's or whichever stored date was read
            // before the failure.
            MessageUtil.notifyUser(context, "updateWordInfo ok:");

        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.error("DbWordDao", "updateWordInfo Ex:" + ex.toString());
            MessageUtil.notifyUser(context, "updateWordInfo Ex");
        }

        return date;
    }

    /**
     * Reads the cursor from its current position to the end and builds one SentenceBean per row;
     * the caller keeps ownership of the cursor and must close it. An empty cursor gives an empty
     * list.
     */
    public List<SentenceBean> encapsulateSentences(Cursor dataSet) {
        Logger.info("DbWordDao", "encapsulateSentence------------");
        List<SentenceBean> sentences = new ArrayList<>();
        while (dataSet.moveToNext()) {
            SentenceBean sentence = new SentenceBean();
            String sentence_en = CursorUtils.getStringColumn(dataSet, "sentence");
            String sentence_cn = CursorUtils.getStringColumn(dataSet, "Sentencedesc");
            // The mp3url column is what becomes the sentence id.
            String sentenceId = CursorUtils.getStringColumn(dataSet, "mp3url");
            sentence.setTranslation(sentence_cn);
            sentence.setSentenceText(sentence_en);
            sentence.setSentenceId(sentenceId);
            Logger.warn("DbWordDao", "sentence_en:" + sentence_en);
            Logger.warn("DbWordDao", "sentence_cn:" + sentence_cn);
            Logger.warn("DbWordDao", "sentence_cn:" + sentenceId);
            sentences.add(sentence);
        }
        Logger.info("DbWordDao", "encapsulateSentence size:" + sentences.size());
        return sentences;
    }

    /**
     * Returns tkid values as Integers. A null or empty date drops the filter and returns every
     * word in tbword; otherwise only words whose studydate text equals the date exactly.
     */
    public List getWordIdsByStudyDate(String db, String date) {
        Logger.info("DbWordDao", "getWordIdsByStudyDate=====" + db);

        SQLiteDatabase dbReader = this.openDb(db);
        if (dbReader != null) {
            List list = new ArrayList<Integer>();

            String sql = " select tkid from tbword where studydate=?";
            String[] args = new String[]{date};
            // The empty-date case also clears args, because the unfiltered query has no
            // placeholder to bind.
            if (TextUtils.isEmpty(date)) {
                sql = " select tkid from tbword ";
                args = null;
            }
            Logger.info("DbWordDao", "getWordIds sql:" + sql);
            Cursor cursor = dbReader.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                int id = CursorUtils.getIntColumn(cursor, "tkid");
                list.add(id);
            }
            cursor.close();
            dbReader.close();
            Logger.info("DbWordDao", "getWordIdsByStudyDate word size:" + list.size());
            return list;
        } else {
            Logger.error("DbWordDao", " db not found:" + db);
        }

        return null;
    }

    /**
     * Unlike getWordIdsByStudyDate there is no empty-date fallback here; a null date becomes the
     * text "null" through String.valueOf and is compared as that text.
     */
    public List getWordIdsByStudyDateAndFamiliar(String db, String date, int familiar) {
        Logger.info("DbWordDao", "getWordIdsByStudyDate=====" + db);
        List list = new ArrayList<Integer>();
        SQLiteDatabase dbReader = this.openDb(db);

        String sql = " select tkid from tbword where studydate=? and familiar=" + familiar;
        Logger.info("DbWordDao", "getWordIdsByStudyDate sql:" + sql);
        Cursor cursor = dbReader.rawQuery(sql, new String[]{String.valueOf(date)});
        while (cursor.moveToNext()) {
            int id = CursorUtils.getIntColumn(cursor, "tkid");
            list.add(id);
        }
        cursor.close();
        dbReader.close();
        Logger.info("DbWordDao", "getWordIdsByStudyDate word size:" + list.size());
        return list;
    }

    /**
     * Groups progress_table by studydate and returns one ItemInfo per day, holding the date as its
     * name and the number of recorded words as its count. For example, three rows for one date and
     * one row for another give two items with counts 3 and 1.
     */
    public List getStudyRecords(String db, boolean desc) {
        Logger.info("DbWordDao", "getStudyRecords===========" + db);
        List list = new ArrayList<ItemInfo>();
        SQLiteDatabase dbReader = this.openDb(db);
        if (dbReader != null) {

            String sql = "select studydate,count(1) as wordcount from progress_table b group by studydate having count(1)>0";
            // With yy-MM-dd text, descending text order puts the most recent day first; without
            // desc no order is requested.
            if (desc) {
                sql += " order by studydate desc";
            }

            Cursor cursor = dbReader.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                String studydate = CursorUtils.getStringColumn(cursor, "studydate");
                int count = CursorUtils.getIntColumn(cursor, "wordcount");
                ItemInfo info = new ItemInfo();
                info.setName(studydate);
                info.setCount(count);
                list.add(info);
            }
            cursor.close();
            dbReader.close();
        }
        return list;
    }

    /**
     * Does the same version check as getCurVersion but against a file under the files directory. A
     * missing file or table throws, leaves version at -1 and yields false.
     */
    @Deprecated
    public boolean isDbReady(String db) {
        int version = -1;
        try {
            SQLiteDatabase dbReader = this.openDb(db);

            String sql = " select * from version ";
            Logger.info("DbWordDao", "getCurVersion:" + sql);
            Cursor res = dbReader.rawQuery(sql, null);


            if (res.moveToNext()) {
                version = res.getInt(res.getColumnIndex("_id"));

            } else {
                version = -1;
            }
            res.close();
            dbReader.close();
            Logger.info("DbWordDao", "getCurVersion version:" + version);
        } catch (Exception e) {

            Logger.error("DbWordDao", "getCurVersion Ex:" + e.toString());
        }

        // A stored _id of -1 also reads as not ready.
        return version != -1;
    }

    /**
     * Counts words with the given familiar value; returns 0 when the query throws.
     */
    public int countFamiliarWords(String db, int familiar) {
        int count = 0;
        try {
            SQLiteDatabase dbReader = this.openDb(db);
            if (dbReader != null) {
                String sql = " select count(1) as count from tbword where familiar =" + familiar;
                Cursor cursor = dbReader.rawQuery(sql, null);
                count = 0;
                // count(1) returns a single row, so this loop reads its value once.
                while (cursor.moveToNext()) {
                    count = CursorUtils.getIntColumn(cursor, "count");
                }
                cursor.close();
                dbReader.close();
                return count;
            } else {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * db is a full file path here, because openDatabase does not prefix the files directory.
     */
    public boolean isDbDownloaded(String db) {
        Logger.info("DbWordDao", "isDBDownded=====" + db);

        int version = -1;
        try {
            SQLiteDatabase dbReader = this.openDatabase(db);

            String sql = " select * from version ";
            Logger.info("DbWordDao", "getCurVersion:" + sql);
            Cursor res = dbReader.rawQuery(sql, null);

            if (res.moveToNext()) {
                version = res.getInt(res.getColumnIndex("_id"));
            } else {
                version = -1;
            }
            res.close();
            dbReader.close();
            Logger.info("DbWordDao", "getCurVersion version:" + version);
        } catch (Exception e) {
            Logger.error("DbWordDao", "getCurVersion Ex:" + e.toString());
        }
        return version != -1;
    }

    /**
     * Records that wordId was studied today in progress_table, keeping at most one row per date
     * and word. Returns true when today's row already existed, and false when a new row was
     * inserted or the insert failed.
     */
    public boolean updateProgress(String db, String wordId) {
        Logger.info("DbWordDao", "updateProgress=======================:" + db);
        SimpleDateFormat df = new SimpleDateFormat("yy-MM-dd");//设置日期格式
        String date = df.format(new Date());// new Date()为获取当前系统时间
        SQLiteDatabase dbReader = this.openDeprecatedDb(db);
        String sql = "select * from " + "progress_table" + " where studydate = ? and wordid = ?";
        String[] args = new String[]{date, String.valueOf(wordId)};
        Cursor cursor;
        Logger.info("DbWordDao", "getProgressByIdAndDate sql:" + sql);
        try {
            cursor = dbReader.rawQuery(sql, args);
        } catch (Exception ex) {
            // The progress table may not exist yet; create it and retry.
            this.createProgressTable(dbReader, "progress_table");
            // If the retry fails as well, that exception reaches the caller, because this call is
            // outside the try.
            cursor = dbReader.rawQuery(sql, args);
        }

        Logger.error("DbWordDao", "语句:date:" + date + " wordid: " + wordId);
        boolean recorded = false;
        // Any matching row marks the word as already recorded, so no duplicate row is added for
        // the same day.
        while (cursor.moveToNext()) {
            recorded = true;
            Logger.error("DbWordDao", "没插入:");
        }
        if (!recorded) {
            ContentValues cv = new ContentValues();
            cv.put("studydate", date);
            cv.put("wordid", wordId);
            // insert returns the new row id, or -1 when the row could not be inserted.
            long id = dbReader.insert("progress_table", null, cv);
            if (id > 0) {
                Logger.error("DbWordDao", "插入:" + id);
            } else {
                Logger.error("DbWordDao", "没插入2:" + id);
            }


        }
        cursor.close();
        dbReader.close();
        return recorded;
    }

    /**
     * Returns the total number of rows in tbword, or 0 when the file cannot be opened or the query
     * throws.
     */
    public int countWords(String db) {
        try {
            SQLiteDatabase dbReader = this.openDb(db);
            String sql = "select count(1) as count from tbword";
            Cursor cursor = dbReader.rawQuery(sql, null);
            int count = 0;
            while (cursor.moveToNext()) {
                count = CursorUtils.getIntColumn(cursor, "count");
            }
            cursor.close();
            dbReader.close();
            return count;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the same count as countFamiliarWords, and also gives 0 for any error.
     */
    public int countWordsWithFamiliar(String db, int familiar) {
        try {
            String sql = "select count(1) as count from tbword where familiar=" + familiar;
            SQLiteDatabase dbReader = this.openDb(db);
            Cursor cursor = dbReader.rawQuery(sql, null);
            int count = 0;
            while (cursor.moveToNext()) {
                count = CursorUtils.getIntColumn(cursor, "count");
            }
            cursor.close();
            dbReader.close();
            return count;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
}
