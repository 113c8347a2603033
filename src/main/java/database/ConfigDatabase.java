package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * Open helper of the small config database (table config: configName, value). The tables are
 * created from the statements handed to create; values always go in as bound arguments.
 */
public class ConfigDatabase extends SQLiteOpenHelper {

    private final List<String> createStatements;

    private ConfigDatabase(Context context, String name, int version, List<String> createStatements) {
        super(context, name, null, version);
        this.createStatements = createStatements;
    }

    public static ConfigDatabase create(Context context, String name, int version, List<String> createStatements) {
        return new ConfigDatabase(context, name, version, createStatements);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : createStatements) {
            db.execSQL(sql);
        }
    }

    /**
     * Version 1 is the only schema, so there is nothing to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Runs one write statement with its ? placeholders bound to args.
     */
    public void execute(String sql, String[] args) {
        getWritableDatabase().execSQL(sql, args);
    }

    public Cursor rawQuery(String sql, String[] args) {
        return getReadableDatabase().rawQuery(sql, args);
    }
}
