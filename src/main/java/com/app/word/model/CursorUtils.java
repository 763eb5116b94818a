/*
 * Reads a named column from a cursor's current row, returning null or -1 when the cursor has no
 * column of that name.
 */
package com.app.word.model;

import android.database.Cursor;

public class CursorUtils {
	public static String getStringColumn(Cursor cursor, String columnName) {
        String ret = null;
        final int columnIndex = cursor.getColumnIndex(columnName);
        if (-1 != columnIndex) {
            ret = cursor.getString(columnIndex);
        }
        return ret;
    }

    /**
     * A stored -1 cannot be told apart from a missing column.
     */
    public static int getIntColumn(Cursor cursor, String columnName) {
        int ret = -1;
        final int columnIndex = cursor.getColumnIndex(columnName);
        if (-1 != columnIndex) {
            ret = cursor.getInt(columnIndex);
        }
        return ret;
    }
}
