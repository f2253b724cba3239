// Stand-in for the drawing library's record store: saved drawings kept in SQLite through
// Android's own database API, newest first.
package com.vilyever.drawingview.db;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DrawRecordDbUtil {
    private static SQLiteOpenHelper helper;
    private static Application app;

    private static synchronized SQLiteDatabase db() {
        if (app != Utils.getApp()) {
            app = Utils.getApp();
            helper = new SQLiteOpenHelper(app, "draw_record.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE draw_record (id INTEGER PRIMARY KEY AUTOINCREMENT, img_file_path TEXT NOT NULL)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static void save(DrawRecord record) {
        ContentValues values = new ContentValues();
        values.put("img_file_path", record.getImgFilePath());
        record.id = db().insert("draw_record", null, values);
    }

    /** Removes the record and its image file. */
    public static void delete(DrawRecord record) {
        db().delete("draw_record", "id = ?", new String[]{String.valueOf(record.id)});
        new File(record.getImgFilePath()).delete();
    }

    public static int getDrawRecordsCount() {
        try (Cursor cursor = db().rawQuery("SELECT COUNT(*) FROM draw_record", null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public static List<DrawRecord> getDrawRecords(int offset, int limit) {
        List<DrawRecord> records = new ArrayList<>();
        try (Cursor cursor = db().rawQuery("SELECT id, img_file_path FROM draw_record ORDER BY id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(limit), String.valueOf(offset)})) {
            while (cursor.moveToNext()) {
                DrawRecord record = new DrawRecord(cursor.getString(1));
                record.id = cursor.getLong(0);
                records.add(record);
            }
        }
        return records;
    }
}
