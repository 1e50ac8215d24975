/*
 * Provides an SQLiteOpenHelper whose database is a bundled asset. The constructor copies the asset
 * named by name into dataDir/databases/, replacing any earlier copy, before the helper ever opens
 * a database. SQLiteOpenHelper opens its file lazily, by name, in the app's databases directory,
 * so the first later getReadableDatabase or getWritableDatabase call sees the fresh copy. onCreate
 * and onUpgrade only log, so schema and rows come wholly from the asset, and each new instance
 * overwrites earlier writes.
 */
package app.content;

import kotlinrt.KotlinIntrinsics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import concurrency.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;

public final class AssetDatabaseHelper extends SQLiteOpenHelper implements BaseColumns {
    public AssetDatabaseHelper(int version, Context context, String name) {
        // super must come first; the SQLiteOpenHelper constructor only records name and version,
        // so nothing is opened before the copy below.
        super(context, name, (SQLiteDatabase.CursorFactory) null, version);

        // Copy the db from assets to internal storage (context/databases)
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        KotlinIntrinsics.checkNotNullParameter(name, "name");
        String dataDir = context.getApplicationInfo().dataDir;
        File file = new File(PathUtils.concat(dataDir, "/databases/"));
        if (!file.exists()) {
            file.mkdir();
        }

        try {
            // A missing asset makes open throw, which lands in the catch below.
            InputStream open = context.getAssets().open(name);
            KotlinIntrinsics.checkNotNullExpressionValue(open, "open(...)");

            String databasePath = context.getApplicationInfo().dataDir + "/databases/" + name;

            File databaseFile = new File(databasePath);
            if(databaseFile.exists()) {
                databaseFile.delete();
            }

            FileOutputStream fileOutputStream = new FileOutputStream(databasePath);

            // Copies in 1024-byte chunks, and read returns -1 at end of stream: a 3000-byte asset
            // takes writes of 1024, 1024 and 952 bytes, and the fourth read closes both streams
            // and leaves the constructor.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = open.read(buffer);
                if(read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    open.close();
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    return;
                }
            }
        } catch (Exception e) {
            // String.valueOf gives the exception class name followed by its message, used both as
            // the log text and as the new exception's message.
            String message = String.valueOf(e);
            KotlinIntrinsics.checkNotNull(message);
            Log.e("DbContentHelper", message);
            // The caller then opens no database, instead of a partial or empty copy.
            throw new IllegalStateException(message, e);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        KotlinIntrinsics.checkNotNullParameter(db, "db");
        Log.i("DbContentHelper", "OnCreate Db");
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        Log.i("DbContentHelper", "onOpen");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        KotlinIntrinsics.checkNotNullParameter(db, "db");
        Log.i("DbContentHelper", String.format("Upgrade from %d to %d", Arrays.copyOf(new Object[]{Integer.valueOf(oldVersion), Integer.valueOf(newVersion)}, 2)));
    }
}
