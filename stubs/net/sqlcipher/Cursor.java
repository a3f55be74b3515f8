// Stand-in for SQLCipher's Cursor: SQLCipher's native libraries load only on Android, so the
// stand-in database hands on to Android's own SQLite and its cursors.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
