package app.webview;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.webview.model.ContentItem;

/**
 * The app's own store of ContentItems in SQLite, in the order they were first saved. An item is
 * known by its audio address (url).
 */
public class DataLoader extends SQLiteOpenHelper {
    public static final String DATABASE = "items.db";

    public DataLoader(Context context) {
        super(context, DATABASE, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE items (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, threefenlei TEXT,"
                + " tupian TEXT, miaoshu TEXT, renshu TEXT, shijian TEXT, url TEXT UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Up to limit items from offset, in the order they were first saved. */
    public List<ContentItem> query(int offset, int limit) {
        List<ContentItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM items ORDER BY _id LIMIT ? OFFSET ?",
                new String[]{Integer.toString(limit), Integer.toString(offset)})) {
            while (cursor.moveToNext()) {
                items.add(ContentItem.read(column -> cursor.getString(cursor.getColumnIndexOrThrow(column))));
            }
        }
        return items;
    }

    /** Stores item; an item already stored is updated in its row, keeping its place. */
    public void save(ContentItem item) {
        ContentValues values = new ContentValues();
        values.put("content", item.content);
        values.put("threefenlei", item.threefenlei);
        values.put("tupian", item.tupian);
        values.put("miaoshu", item.miaoshu);
        values.put("renshu", item.renshu);
        values.put("shijian", item.shijian);
        values.put("url", item.url);
        SQLiteDatabase db = getWritableDatabase();
        if (db.update("items", values, "url = ?", new String[]{item.url}) == 0) {
            db.insert("items", null, values);
        }
    }
}
