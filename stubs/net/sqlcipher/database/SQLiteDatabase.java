// Stand-in for SQLCipher's SQLiteDatabase: SQLCipher's native libraries load only on Android, so
// this hands on to Android's own SQLite. No encryption here.
package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;

import net.sqlcipher.Cursor;

public class SQLiteDatabase {
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    // Android's SQLite needs no native libraries loaded by the app.
    public static void loadLibs(Context context) {
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        return new AndroidCursor(db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit));
    }

    public Cursor rawQuery(String sql, String[] args) {
        return new AndroidCursor(db.rawQuery(sql, args));
    }

    public void close() {
        db.close();
    }

    private static class AndroidCursor extends CursorWrapper implements Cursor {
        AndroidCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
