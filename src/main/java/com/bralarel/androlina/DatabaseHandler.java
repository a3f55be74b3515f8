package com.bralarel.androlina;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Opens the word database ReadFirst, which ships in the assets and is copied into the app's
 * database folder on first use.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private final Context context;

    // Runs in activities' field initialisers, before they have a base context: nothing is called
    // on the context here.
    public DatabaseHandler(Context context) {
        super(context, SplashActivity.DB_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public static DatabaseHandler getInstance(Context context) {
        return new DatabaseHandler(context);
    }

    public void createOpenDataBase(String passphrase) throws IOException {
        File dbFile = context.getDatabasePath(SplashActivity.DB_NAME);
        if (!dbFile.exists()) {
            dbFile.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(SplashActivity.DB_NAME);
                 OutputStream out = new FileOutputStream(dbFile)) {
                in.transferTo(out);
            }
        }
        getWritableDatabase(passphrase);
    }

    // The shipped database already holds its tables.
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
