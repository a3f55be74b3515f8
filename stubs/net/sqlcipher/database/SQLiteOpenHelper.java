// Stand-in for SQLCipher's SQLiteOpenHelper, backed by Android's own SQLiteOpenHelper on the same
// name, so the file is the app's database path for that name. The passphrase is taken and not
// applied: no encryption here.
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {
    private final Context context;
    private final String name;
    private final int version;
    private android.database.sqlite.SQLiteOpenHelper helper;

    // Keeps the context only: callers build helpers before their activity has a base context.
    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public synchronized SQLiteDatabase getReadableDatabase(String passphrase) {
        return new SQLiteDatabase(helper().getReadableDatabase());
    }

    public synchronized SQLiteDatabase getWritableDatabase(String passphrase) {
        return new SQLiteDatabase(helper().getWritableDatabase());
    }

    private android.database.sqlite.SQLiteOpenHelper helper() {
        if (helper == null) {
            helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
                @Override
                public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                    SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
                }

                @Override
                public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                    SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
                }
            };
        }
        return helper;
    }
}
