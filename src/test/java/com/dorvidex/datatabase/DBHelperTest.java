/*
 * Exercises DBHelper's insert, select, update and delete against a real SQLite file. Each test
 * builds both tables with raw SQL, hands the path to the DatabaseManager singleton, then seeds
 * rows through DBHelper itself, so every later assertion also depends on insertRecord succeeding.
 * Selects are checked for column choice, selection arguments, ordering, limit, offset and nested
 * association rows. Update and delete are checked for the boolean they return when zero or one row
 * matches.
 */
package com.dorvidex.datatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.dorvidex.datatabase.model.association.SelectAssociation;
import com.dorvidex.datatabase.model.query.DeleteQuery;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.dorvidex.datatabase.model.query.UpdateQuery;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The query holders as DBHelper turns them into SQL on the one database of DatabaseManager. */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    private final DBHelper dbHelper = new DBHelper();

    @Before
    public void createDatabase() {
        // The schema is created and the connection closed before the path is handed to
        // DatabaseManager; the inserts below run only after that init.
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "test.db").getPath();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.execSQL("CREATE TABLE DCF (DCF_id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE DCF_pick_list_value (value_id INTEGER PRIMARY KEY, DCF_id INTEGER, value TEXT, sort_order INTEGER)");
        db.close();
        DatabaseManager.getInstance().init(path);
        for (int id = 1; id <= 3; id++) {
            insert("DCF", "DCF_id", id, "name", "field" + id);
        }
        // Field 2's values are inserted in reverse sort_order, so the association check shows that
        // order comes from sort_order and not from insert order.
        insert("DCF_pick_list_value", "DCF_id", 2, "value", "b", "sort_order", 2);
        insert("DCF_pick_list_value", "DCF_id", 2, "value", "a", "sort_order", 1);
    }

    private void insert(String table, Object... keyValues) {
        Map<String, Object> values = new HashMap<>();
        // Arguments alternate column name and value, so the count must be even.
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put((String) keyValues[i], keyValues[i + 1]);
        }
        InsertQuery query = new InsertQuery();
        query.setTableName(table);
        query.setValuesHash(values);
        assertTrue(dbHelper.insertRecord(query));
    }

    @Test
    public void selectReadsAllColumnsUnlessGivenAndAppliesSelectionLimitOffsetAndAssociations() {
        SelectQuery all = new SelectQuery();
        all.setTableName("DCF");
        List<HashMap<String, Object>> rows = dbHelper.selectRecords(all);
        assertEquals(3, rows.size());
        // Values come back as strings even for the INTEGER column, so the id compares as "2".
        assertEquals("2", rows.get(1).get("DCF_id"));
        assertEquals("field2", rows.get(1).get("name"));

        SelectQuery page = new SelectQuery();
        page.setTableName("DCF");
        page.setColumns(new String[]{"name"});
        // Trace: DCF_id>1 keeps ids 2 and 3, descending order gives 3 then 2, offset 1 skips 3 and
        // limit 1 keeps 2, so one row with only the name column, field2.
        page.setSelection("DCF_id>?");
        page.setSelectionArgs(new String[]{"1"});
        page.setOrderBy("DCF_id DESC");
        page.setLimit(1);
        page.setOffset(1);
        rows = dbHelper.selectRecords(page);
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).size());
        assertEquals("field2", rows.get(0).get("name"));

        SelectQuery withValues = new SelectQuery();
        withValues.setTableName("DCF");
        withValues.setSelection("DCF_id=?");
        withValues.setSelectionArgs(new String[]{"2"});
        SelectAssociation association = new SelectAssociation();
        association.setAssociationTableName("DCF_pick_list_value");
        association.setAssociationTableField("DCF_id");
        association.setAssosicationOrderByField("sort_order");
        withValues.addAssociation(association);
        @SuppressWarnings("unchecked")
        List<HashMap<String, Object>> children = (List<HashMap<String, Object>>) dbHelper.selectRecords(withValues).get(0).get("DCF_pick_list_value");
        assertEquals(2, children.size());
        assertEquals("a", children.get(0).get("value"));
        assertEquals("b", children.get(1).get("value"));
    }

    @Test
    public void updateAndDeleteReturnFalseWhenNoRowMatches() {
        UpdateQuery update = new UpdateQuery();
        update.setTableName("DCF");
        Map<String, Object> values = new HashMap<>();
        values.put("name", "renamed");
        update.setValuesHash(values);
        update.setWhereClause("DCF_id=?");
        update.setWhereArgs(new String[]{"9"});
        // No row has id 9, so update reports false; the same query with id 3 changes one row and
        // reports true.
        assertFalse(dbHelper.updateRecords(update));
        update.setWhereArgs(new String[]{"3"});
        assertTrue(dbHelper.updateRecords(update));

        DeleteQuery delete = new DeleteQuery();
        delete.setTableName("DCF");
        delete.setWhereClause("DCF_id=?");
        delete.setWhereArgs(new String[]{"9"});
        assertFalse(dbHelper.deleteRecords(delete));
        delete.setWhereArgs(new String[]{"1"});
        assertTrue(dbHelper.deleteRecords(delete));

        SelectQuery rest = new SelectQuery();
        rest.setTableName("DCF");
        List<HashMap<String, Object>> rows = dbHelper.selectRecords(rest);
        assertEquals(2, rows.size());
        // After id 1 is deleted, the unordered select returns ids 2 and 3, so index 1 is the
        // renamed row 3.
        assertEquals("renamed", rows.get(1).get("name"));
    }
}
