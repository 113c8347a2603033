/*
 * Exposes a single name-to-value config table through a ContentProvider, for reading only, because
 * insert, delete and update change nothing. The static UriMatcher maps the authority's "config"
 * path to code 1 for all rows and "config/<name>" to code 2 for one named entry. onCreate opens
 * the database helper with the table's create statement. query then uses the matched code to
 * decide whether to add a configName filter to the caller's selection.
 */
package com.norbenix.retail31.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import database.ConfigDatabase;

import java.util.ArrayList;
import java.util.List;

public class ConfigProvider extends ContentProvider {
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    public ConfigDatabase dbHelper;

    static {
        uriMatcher.addURI("com.norbenix.retail31.provider", "config", 1);
        uriMatcher.addURI("com.norbenix.retail31.provider", "config/*", 2);
    }

    /**
     * The configName primary key means each name holds at most one value, so a code 2 query yields
     * zero or one row.
     */
    public final List<String> createTableStatements() {
        List<String> sql = new ArrayList<>();
        String createTable = "create table config("
                + "configName varchar(50) primary key, "
                + "value varchar(300))";
        sql.add(createTable);
        return sql;
    }

    @Override
    public boolean onCreate() {
        dbHelper = ConfigDatabase.create(getContext(), "ETAG_CONFIG", 1, createTableStatements());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        switch (uriMatcher.match(uri)) {
            case 1:
                cursor = db.query("config", projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            case 2:
                // Segment 0 is "config", so for the path config/serverUrl, segment 1 is serverUrl.
                String configName = uri.getPathSegments().get(1);
                String configSelection = TextUtils.isEmpty(selection)
                        ? "configName=?"
                        : selection + " and configName=?";
                String[] newSelectionArgs = new String[]{configName};
                // The name is always bound last to match the trailing configName=? placeholder.
                // For example, selection "value like ?" with args ["a%"] and name "x" gives args
                // ["a%", "x"]. With no selection the args are just ["x"], and any caller args are
                // dropped.
                if (!TextUtils.isEmpty(selection) && selectionArgs != null) {
                    newSelectionArgs = new String[selectionArgs.length + 1];
                    for (int i = 0; i < selectionArgs.length; i++) {
                        newSelectionArgs[i] = selectionArgs[i];
                    }
                    newSelectionArgs[selectionArgs.length] = configName;
                }
                cursor = db.query("config", projection, configSelection, newSelectionArgs,
                        null, null, sortOrder);
                break;
        }
        // A URI that matches neither code leaves the cursor null.
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/retail31.provider.config";
            case 2:
                return "vnd.android.cursor.item/retail31.provider.config";
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
