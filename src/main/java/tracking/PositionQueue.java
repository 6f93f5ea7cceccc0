package tracking;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixes waiting to be sent, in table "queue". Every access locks on this helper.
 */
public final class PositionQueue extends SQLiteOpenHelper {
    private static final int BATCH_SIZE = 100;
    private static final int MAX_ROWS = 5000;

    public PositionQueue(Context context, String name, SQLiteDatabase.CursorFactory factory,
            int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE queue (id INTEGER PRIMARY KEY AUTOINCREMENT, lat REAL NOT NULL,"
                + " lng REAL NOT NULL, accuracy REAL, speed REAL, battery INTEGER,"
                + " recorded_at TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS queue");
        onCreate(db);
    }

    public synchronized void insert(double latitude, double longitude, Double accuracy,
            Double speed, Integer battery, String recordedAt) {
        ContentValues values = new ContentValues();
        values.put("lat", latitude);
        values.put("lng", longitude);
        values.put("accuracy", accuracy);
        values.put("speed", speed);
        values.put("battery", battery);
        values.put("recorded_at", recordedAt);
        getWritableDatabase().insertOrThrow("queue", null, values);
    }

    /**
     * The oldest queued fixes, at most 100.
     */
    public synchronized ArrayList<QueuedPosition> loadBatch() {
        ArrayList<QueuedPosition> positions = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("queue",
                new String[]{"id", "lat", "lng", "accuracy", "speed", "battery", "recorded_at"},
                null, null, null, null, "id ASC", String.valueOf(BATCH_SIZE))) {
            while (cursor.moveToNext()) {
                positions.add(new QueuedPosition(
                        cursor.getLong(0),
                        cursor.getDouble(1),
                        cursor.getDouble(2),
                        cursor.isNull(3) ? null : cursor.getDouble(3),
                        cursor.isNull(4) ? null : cursor.getDouble(4),
                        cursor.isNull(5) ? null : cursor.getInt(5),
                        cursor.getString(6)));
            }
        }
        return positions;
    }

    public synchronized void deleteByIds(List<Long> ids) {
        if (ids.isEmpty()) {
            return;
        }
        StringBuilder placeholders = new StringBuilder("?");
        String[] args = new String[ids.size()];
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                placeholders.append(",?");
            }
            args[i] = String.valueOf(ids.get(i));
        }
        getWritableDatabase().delete("queue", "id IN (" + placeholders + ")", args);
    }

    /**
     * Keeps only the newest 5000 rows.
     */
    public static void prune(PositionQueue queue) {
        synchronized (queue) {
            queue.getWritableDatabase().execSQL(
                    "DELETE FROM queue WHERE id NOT IN (SELECT id FROM queue ORDER BY id DESC LIMIT ?)",
                    new Object[]{MAX_ROWS});
        }
    }
}
