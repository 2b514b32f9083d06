/*
 * Maps query descriptions onto SQLite calls through the DatabaseManager singleton and turns cursor
 * rows into lists of column-name-to-value maps. Reads can also load related child rows: each
 * parent row gets a list of child rows stored under the child table's name. Inserts, updates and
 * deletes first change the main table and then each association table inside one transaction, so
 * any failed step rolls back the whole batch and the method returns false. When the
 * multipleTransaction flag is set, these methods leave transaction control to the caller, who
 * groups several operations through beginTransaction, setTransactionSuccessful and endTransaction.
 */
package com.dorvidex.datatabase;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.dorvidex.datatabase.model.association.Association;
import com.dorvidex.datatabase.model.association.DeleteAssociation;
import com.dorvidex.datatabase.model.association.InsertAssociation;
import com.dorvidex.datatabase.model.association.SelectAssociation;
import com.dorvidex.datatabase.model.association.UpdateAssocaition;
import com.dorvidex.datatabase.model.query.DeleteQuery;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.dorvidex.datatabase.model.query.UpdateQuery;
import com.peltevio.inventorycloud.util.Logger;

import java.sql.SQLTransactionRollbackException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class DBHelper {
    private static final String TAG = DBHelper.class.getSimpleName();
    /**
     * When true, insertRecord, updateRecords(UpdateQuery) and deleteRecords do not begin, mark or
     * end a transaction. The caller must wrap them in its own
     * beginTransaction/setTransactionSuccessful/endTransaction sequence, and a failed step then
     * only makes the method return false.
     */
    private boolean multipleTransaction = false;
    private static final String INSERT_FAILED = "Insert failed in ";
    private static final String UPDATED_FAILED = "Update failed in ";
    private static final String DELETED_FAILED = "Delete failed in ";
    private static final String TABLE = " table";

    /**
     * Select db records
     *
     * @param oQuery SelectQuery
     * @return List<HashMap<String, Object>>
     */
    public List<HashMap<String, Object>> selectRecords(SelectQuery oQuery) {
        String[] asColumns = null;
        Cursor oCursor = null;
        // Each entry is cast to SelectAssociation below, so a select query may carry only that
        // association type.
        List<Association> oAssociationList = oQuery.getAssociationList();
        List<HashMap<String, Object>> oDataList = new ArrayList<HashMap<String, Object>>();
        try {
            // Row values are keyed by position in asColumns, so the array must list the columns in
            // the order the cursor returns them. Without explicit columns, the table's full column
            // list from getColumns is used.
            if (oQuery.getColumns() != null) {
                asColumns = oQuery.getColumns();
            } else {
                asColumns = getColumns(oQuery.getTableName());
            }
            // Builds SQLite's "offset, count" limit form. For example, offset 20 and limit 10 give
            // " 20, 10", which skips 20 rows and returns at most 10. A limit of 0 or less gives
            // null, so no LIMIT clause is added and the offset is ignored.
            String liLimit = oQuery.getLimit() > 0 ? " " + oQuery.getOffset() + ", " + oQuery.getLimit() : null;
            oCursor = DatabaseManager.getInstance().getRecords(oQuery.isDistinct(), oQuery.getTableName(), asColumns, oQuery.getSelection(), oQuery.getSelectionArgs(), oQuery.getOrderBy(), liLimit);
            while (oCursor.moveToNext()) {
                Map<String, Object> oDataHash = new HashMap<String, Object>();
                int columnCount = oCursor.getColumnCount();
                for (int liColumn = 0; liColumn < columnCount; liColumn++) {
                    // BLOB columns are kept as byte arrays. Every other type, numbers included, is
                    // read as a String.
                    oDataHash.put(asColumns[liColumn], (oCursor.getType(liColumn) == Cursor.FIELD_TYPE_BLOB) ? oCursor.getBlob(liColumn) : oCursor.getString(liColumn));
                }
                if (oAssociationList != null) {
                    int oAssociationCount = oAssociationList.size();
                    for (int i = 0; i < oAssociationCount; i++) {
                        SelectAssociation oAssociation = (SelectAssociation) oAssociationList.get(i);
                        // The parent row's value for the join field is cast to String. This works
                        // because only BLOB columns were stored as something else, so a BLOB join
                        // field would fail here and end the whole select through the catch below.
                        String lsHashValue = (String) oDataHash.get(oAssociation.getAssociationTableField());
                        String orderByField = oAssociation.getAssosicationOrderByField();
                        List<HashMap<String, Object>> oAssociationList2;
                        // With an order-by field, the child rows are fetched as DISTINCT and
                        // sorted. Otherwise they are fetched in storage order with duplicates
                        // kept. In both cases the list replaces any column in the map whose name
                        // equals the child table name.
                        if (orderByField != null) {
                            oAssociationList2 = getAssociationValue(oAssociation, lsHashValue, orderByField);
                            oDataHash.put(oAssociation.getAssociationTableName(), oAssociationList2);
                        } else {
                            oAssociationList2 = getAssociationValue(oAssociation, lsHashValue);
                            oDataHash.put(oAssociation.getAssociationTableName(), oAssociationList2);
                        }
                    }
                }
                oDataList.add((HashMap<String, Object>) oDataHash);
            }
            // close cursor
            oCursor.close();
        } catch (Exception oExp) {
            // On any failure, the rows collected so far are returned, so a partial or empty list
            // can also mean an error.
            Logger.e(TAG, "Select record exception " + oExp);
        } finally {
            // Closes the cursor when an exception skipped the normal close above.
            if (oCursor != null && !oCursor.isClosed()) {
                oCursor.close();
            }
        }

        return oDataList;
    }

    /**
     * Select db records based on a raw query
     *
     * @param lsQuery String
     * @return List<HashMap<String, Object>>
     */
    public List<HashMap<String, Object>> selectRecords(String lsQuery) {
        List<HashMap<String, Object>> oDataList = new ArrayList<HashMap<String, Object>>();
        try {
            // The SQL text runs without bound arguments, so any values must already be written
            // into lsQuery.
            Cursor oCursor = DatabaseManager.getInstance().getRecords(lsQuery);
            while (oCursor.moveToNext()) {
                Map<String, Object> oDataHash = new HashMap<String, Object>();
                int columnCount = oCursor.getColumnCount();
                for (int liColumn = 0; liColumn < columnCount; liColumn++) {
                    // Keys come from the cursor's own column names, so aliases in the query become
                    // map keys. FLOAT values are turned into text with Double.toString (2.5
                    // becomes "2.5"), BLOBs stay byte arrays, and everything else is read with
                    // getString.
                    oDataHash.put(oCursor.getColumnName(liColumn), (oCursor.getType(liColumn) == Cursor.FIELD_TYPE_BLOB) ? oCursor.getBlob(liColumn) : (oCursor.getType(liColumn) == Cursor.FIELD_TYPE_FLOAT) ? Double.toString(oCursor.getDouble(liColumn)) : oCursor.getString(liColumn));
                }
                oDataList.add((HashMap<String, Object>) oDataHash);
            }
            // close cursor
            oCursor.close();
        } catch (Exception oExp) {
            // As in the other selectRecords, failures are only logged, and the method returns
            // whatever rows were read before the error.
            Logger.e(TAG, "Select record exception " + oExp + " query " + lsQuery);
        }

        return oDataList;
    }

    /**
     * Select the first column of db records as integers
     *
     * @param oQuery SelectQuery
     * @return List<Integer>
     */
    public List<Integer> selectColumn(SelectQuery oQuery) {
        List<Integer> oList = new ArrayList<Integer>();
        // No LIMIT is applied. Only column 0 of each row is read, so the first requested column
        // decides the values. Unlike selectRecords, exceptions here are not caught and reach the
        // caller.
        Cursor oCursor = DatabaseManager.getInstance().getRecords(oQuery.isDistinct(), oQuery.getTableName(), oQuery.getColumns(), oQuery.getSelection(), oQuery.getSelectionArgs(), oQuery.getOrderBy(), null);
        while (oCursor.moveToNext()) {
            oList.add(oCursor.getInt(0));
        }
        // close cursor
        oCursor.close();
        return oList;
    }

    /**
     * Select the first column of db records as strings
     *
     * @param oQuery SelectQuery
     * @return List<String>
     */
    public List<String> selectStringColumn(SelectQuery oQuery) {
        List<String> oList = new ArrayList<String>();
        Cursor oCursor = DatabaseManager.getInstance().getRecords(oQuery.isDistinct(), oQuery.getTableName(), oQuery.getColumns(), oQuery.getSelection(), oQuery.getSelectionArgs(), oQuery.getOrderBy(), null);
        while (oCursor.moveToNext()) {
            // Reads only the first column of each row as text; the other requested columns are
            // ignored.
            oList.add(oCursor.getString(0));
        }
        // close cursor
        oCursor.close();
        return oList;
    }

    /**
     * Get table columns
     *
     * @param asTableName String
     * @return String[]
     */
    public String[] getColumns(String asTableName) {
        String[] asColumns = null;
        Cursor oCursor = null;
        int liCounter = 0;
        Logger.d(TAG, "Table name: " + asTableName);
        oCursor = DatabaseManager.getInstance().getColumnNames(asTableName);
        asColumns = new String[oCursor.getCount()];
        while (oCursor.moveToNext()) {
            // Index 1 of a table_info row is the column name.
            asColumns[liCounter] = oCursor.getString(1);
            liCounter++;
        }
        // close cursor
        oCursor.close();
        return asColumns;
    }

    /**
     * get SelectAssociation value
     *
     * @param oAssociation SelectAssociation
     * @param lsHashValue  String
     * @return List<HashMap<String, Object>>
     */
    private List<HashMap<String, Object>> getAssociationValue(SelectAssociation oAssociation, String lsHashValue) {
        List<HashMap<String, Object>> oDataList = new ArrayList<HashMap<String, Object>>();
        String lsTableName = oAssociation.getAssociationTableName();
        // The child rows are fetched with all columns, and SQLite returns these in the same
        // declaration order as table_info. That is why the names from getColumns can be matched to
        // cursor columns by index.
        String[] asTableColumns = getColumns(lsTableName);
        Cursor oAssociationCursor = null;
        // The child table must have a column with the same name as the parent's join field. For
        // example, a field "item_id" selects child rows where item_id equals the parent row's
        // item_id.
        String lsWhereClause = oAssociation.getAssociationTableField() + "=?";
        String[] lsWhereArgs = {lsHashValue};
        oAssociationCursor = DatabaseManager.getInstance().getRecords(lsTableName, null, lsWhereClause, lsWhereArgs);
        while (oAssociationCursor.moveToNext()) {
            Map<String, Object> oAssociationHash = new HashMap<String, Object>();
            int columnCount = oAssociationCursor.getColumnCount();
            for (int liColumn = 0; liColumn < columnCount; liColumn++) {
                oAssociationHash.put(asTableColumns[liColumn], (oAssociationCursor.getType(liColumn) == Cursor.FIELD_TYPE_BLOB) ? oAssociationCursor.getBlob(liColumn) : oAssociationCursor.getString(liColumn));
            }
            oDataList.add((HashMap<String, Object>) oAssociationHash);
        }
        // close cursor
        oAssociationCursor.close();
        return oDataList;
    }

    /**
     * get SelectAssociation value
     *
     * @param oAssociation SelectAssociation
     * @param lsHashValue  String
     * @param orderByField String
     * @return List<HashMap<String, Object>>
     */
    private List<HashMap<String, Object>> getAssociationValue(SelectAssociation oAssociation, String lsHashValue, String orderByField) {
        List<HashMap<String, Object>> oDataList = new ArrayList<HashMap<String, Object>>();
        String lsTableName = oAssociation.getAssociationTableName();
        String[] asTableColumns = getColumns(lsTableName);
        Cursor oAssociationCursor = null;
        String lsWhereClause = oAssociation.getAssociationTableField() + "=?";
        String[] lsWhereArgs = {lsHashValue};
        // Same lookup as the two-argument version, except the rows are DISTINCT and sorted by
        // orderByField.
        oAssociationCursor = DatabaseManager.getInstance().getRecords(true, lsTableName, null, lsWhereClause, lsWhereArgs, orderByField, "");
        while (oAssociationCursor.moveToNext()) {
            Map<String, Object> oAssociationHash = new HashMap<String, Object>();
            int columnCount = oAssociationCursor.getColumnCount();
            for (int liColumn = 0; liColumn < columnCount; liColumn++) {
                oAssociationHash.put(asTableColumns[liColumn], (oAssociationCursor.getType(liColumn) == Cursor.FIELD_TYPE_BLOB) ? oAssociationCursor.getBlob(liColumn) : oAssociationCursor.getString(liColumn));
            }
            oDataList.add((HashMap<String, Object>) oAssociationHash);
        }
        // close cursor
        oAssociationCursor.close();
        return oDataList;
    }

    /**
     * Insert db records
     *
     * @param oQuery InsertQuery
     * @return boolean
     */
    public boolean insertRecord(InsertQuery oQuery) {
        DatabaseManager oManager = DatabaseManager.getInstance();
        String lsTableName = oQuery.getTableName();
        Map<String, Object> oValuesHash = oQuery.getValuesHash();
        List<Association> oAssociationList = oQuery.getAssociationList();
        // This conversion runs before the try block, so a value of an unsupported type throws
        // straight to the caller, before any transaction is started.
        ContentValues oValues = getContentValues(oValuesHash);
        boolean lbSaved = true;
        updateBeginTransaction();

        try {
            long llRowId = oManager.insert(lsTableName, oValues);
            // SQLiteDatabase.insert returns -1 when the row could not be inserted. The exception
            // skips updateTransactionSuccessful, so the endTransaction in finally rolls the batch
            // back.
            if (llRowId != -1) {
                Logger.d(TAG, oQuery.getTableName() + " Insert Row Id: " + llRowId);
            } else {
                throw new SQLTransactionRollbackException(INSERT_FAILED + lsTableName + TABLE);
            }
            InsertAssociation oAssociation;
            String lsAssociationTableName;
            String lsAssociationTableField;
            Map<String, Object> oAssociationchild;
            Object loValue;
            if (oAssociationList != null) {
                for (int i = 0; i < oAssociationList.size(); i++) {
                    // Association entries must be InsertAssociation objects. Any other type throws
                    // ClassCastException, which the generic catch turns into a rollback and a
                    // false result.
                    oAssociation = (InsertAssociation) oAssociationList.get(i);
                    lsAssociationTableName = oAssociation.getAssociationTableName();
                    lsAssociationTableField = oAssociation.getAssociationTableField();
                    oAssociationchild = oAssociation.getValueHash();
                    // Copies the parent's value for the join field into the child's value map, so
                    // the child row is linked to the parent. This changes the map held by the
                    // association object itself. The value is taken from the caller's map, not
                    // from the database, so a generated rowid is not copied.
                    loValue = oValuesHash.get(lsAssociationTableField);
                    oAssociationchild.put(lsAssociationTableField, loValue);
                    oValues = getContentValues(oAssociationchild);
                    llRowId = oManager.insert(lsAssociationTableName, oValues);
                    if (llRowId != -1) {
                        Logger.d(TAG, oAssociation.getAssociationTableName() + " Insert Row Id: " + llRowId);
                    } else {
                        throw new SQLTransactionRollbackException(INSERT_FAILED + lsTableName);
                    }
                }
            }
            // This is reached only when the parent insert and every child insert succeeded, so
            // only then are the changes committed at endTransaction.
            updateTransactionSuccessful();
        } catch (SQLTransactionRollbackException oExp) {
            Logger.e(TAG, oExp.getMessage(), oExp);
            lbSaved = false;
        } catch (Exception oExp) {
            Logger.e(TAG, oExp.getMessage(), oExp);
            lbSaved = false;
        } finally {
            // Runs on success and on failure, so every begin made by updateBeginTransaction is
            // matched by an end.
            updateEndTransaction();
        }
        return lbSaved;
    }

    /**
     * update db records
     *
     * @param oQuery UpdateQuery
     * @return boolean
     */
    public boolean updateRecords(UpdateQuery oQuery) {
        DatabaseManager oManager = DatabaseManager.getInstance();
        String lsTableName = oQuery.getTableName();
        Map<String, Object> oValuesHash = oQuery.getValuesHash();
        List<Association> oAssociationList = oQuery.getAssociationList();
        String lsWhereClause = oQuery.getWhereClause();
        String[] lsWhereArgs = oQuery.getWhereArgs();
        boolean lbSaved = true;
        ContentValues oValues = getContentValues(oValuesHash);
        updateBeginTransaction();
        try {
            int liRowAffected = oManager.update(lsTableName, oValues, lsWhereClause, lsWhereArgs);
            // A WHERE clause that matches no rows counts as a failure: the update is rolled back
            // and the method returns false, even though nothing went wrong in SQL.
            if (liRowAffected != 0) {
                Logger.d(TAG, oQuery.getTableName() + " Update Rows Affected: " + liRowAffected);
            } else {
                throw new SQLTransactionRollbackException(UPDATED_FAILED + lsTableName + TABLE);
            }
            UpdateAssocaition oAssociation;
            String lsAssociationTableName;
            String lsAssociationTableField;
            Map<String, Object> oAssociationchild;
            String[] asAssociationWhereArgs;
            String lsAssociationWhereClause;
            if (oAssociationList != null) {
                for (int i = 0; i < oAssociationList.size(); i++) {
                    oAssociation = (UpdateAssocaition) oAssociationList.get(i);
                    lsAssociationTableName = oAssociation.getAssociationTableName();
                    lsAssociationTableField = oAssociation.getAssociationTableField();
                    oAssociationchild = oAssociation.getValueHash();
                    lsAssociationWhereClause = lsAssociationTableField + "=?";
                    // Child rows are matched by the association's own value, not by a value from
                    // the parent update. Each child update must change at least one row, or the
                    // whole batch is rolled back.
                    asAssociationWhereArgs = new String[]{oAssociation.getAssociationValue()};
                    oValues = getContentValues(oAssociationchild);
                    liRowAffected = oManager.update(lsAssociationTableName, oValues, lsAssociationWhereClause, asAssociationWhereArgs);
                    if (liRowAffected != 0) {
                        Logger.d(TAG, oAssociation.getAssociationTableName() + " Update Rows Affected: " + liRowAffected);
                    } else {
                        throw new SQLTransactionRollbackException(UPDATED_FAILED + lsAssociationTableName);
                    }
                }
            }
            updateTransactionSuccessful();
        } catch (SQLTransactionRollbackException oExp) {
            Logger.e(TAG, oExp.getMessage(), oExp);
            lbSaved = false;
        } catch (Exception oExp) {
            Logger.e(TAG, oExp.getMessage(), oExp);
            lbSaved = false;
        } finally {
            updateEndTransaction();
        }
        return lbSaved;
    }

    /**
     * update db records
     *
     * @param lsQuery String
     * @return boolean
     */
    public boolean updateRecords(String lsQuery) {
        DatabaseManager oManager = DatabaseManager.getInstance();
        boolean lbSaved;
        try {
            // The statement is run through rawQuery, and moving the cursor is what makes SQLite
            // carry it out. This path never opens a transaction and ignores the
            // multipleTransaction flag.
            Cursor oCursor = oManager.executeRawQuery(lsQuery, null);
            oCursor.moveToFirst();
            oCursor.close();
            lbSaved = true;
        } catch (Exception oExp) {
            Logger.e(TAG, oExp.getMessage(), oExp);
            lbSaved = false;
        }
        return lbSaved;
    }

    /**
     * delete db records
     *
     * @param oQuery DeleteQuery
     * @return boolean
     */
    public boolean deleteRecords(DeleteQuery oQuery) {
        DatabaseManager oManager = DatabaseManager.getInstance();
        String lsTableName = oQuery.getTableName();
        String lsWhereClause = oQuery.getWhereClause();
        String[] lsWhereArgs = oQuery.getWhereArgs();
        List<Association> oAssociationList = oQuery.getAssociationList();
        boolean lbSaved = true;
        updateBeginTransaction();

        try {
            // The main delete must remove at least one row, otherwise nothing is committed and
            // false is returned.
            int liRowAffected = oManager.delete(lsTableName, lsWhereClause, lsWhereArgs);
            if (liRowAffected != 0) {
                Logger.d(TAG, oQuery.getTableName() + " Delete Rows Affected: " + liRowAffected);
            } else {
                throw new SQLTransactionRollbackException(DELETED_FAILED + lsTableName + TABLE);
            }
            DeleteAssociation oAssociation;
            String lsAssociationTableName;
            if (oAssociationList != null) {
                for (int i = 0; i < oAssociationList.size(); i++) {
                    oAssociation = (DeleteAssociation) oAssociationList.get(i);
                    lsAssociationTableName = oAssociation.getAssociationTableName();
                    // Each child delete matches the association field against the association's
                    // own value. A child table with no matching rows also fails the whole batch
                    // and undoes the parent delete.
                    lsWhereClause = oAssociation.getAssociationTableField() + "=?";
                    lsWhereArgs = new String[]{oAssociation.getAssociationValue()};
                    liRowAffected = oManager.delete(lsAssociationTableName, lsWhereClause, lsWhereArgs);
                    if (liRowAffected != 0) {
                        Logger.d(TAG, oAssociation.getAssociationTableName() + " Delete Rows Affected: " + liRowAffected);
                    } else {
                        throw new SQLTransactionRollbackException(DELETED_FAILED + lsAssociationTableName);
                    }
                }
            }
            updateTransactionSuccessful();
        } catch (SQLTransactionRollbackException oExp) {
            Logger.e(TAG, oExp.getMessage(), oExp);
            lbSaved = false;
        } catch (Exception oExp) {
            Logger.e(TAG, oExp.getMessage(), oExp);
            lbSaved = false;
        } finally {
            updateEndTransaction();
        }
        return lbSaved;
    }

    /**
     * get ContentValues from HashMap
     *
     * @param oMap Map<String,Object>
     * @return ContentValues
     */
    private ContentValues getContentValues(Map<String, Object> oMap) {
        // Turns the caller's map into ContentValues by checking the runtime type of each value.
        // Integer, Boolean, byte[], Float, Double and Long are stored with their typed put
        // methods.
        ContentValues oContentValues = new ContentValues();
        Set<Entry<String, Object>> oHashSet = oMap.entrySet();
        for (Map.Entry<String, Object> me : oHashSet) {
            String lsKey = me.getKey();
            Object loValue = me.getValue();
            if (loValue instanceof Integer) {
                oContentValues.put(lsKey, (Integer) loValue);
            } else if (loValue instanceof Boolean) {
                oContentValues.put(lsKey, (Boolean) loValue);
            } else if (loValue instanceof byte[]) {
                oContentValues.put(lsKey, (byte[]) loValue);
            } else if (loValue instanceof Float) {
                oContentValues.put(lsKey, (Float) loValue);
            } else if (loValue instanceof Double) {
                oContentValues.put(lsKey, (Double) loValue);
            } else if (loValue instanceof Long) {
                oContentValues.put(lsKey, (Long) loValue);
            } else {
                // Everything else is cast to String. A null value passes the cast and is stored as
                // SQL NULL, but a value of any other type, such as Short or Date, throws
                // ClassCastException.
                oContentValues.put(lsKey, (String) loValue);
            }
        }
        return oContentValues;
    }

    /**
     * Begins a transaction only when the caller is not managing one. Otherwise the operation joins
     * the caller's open transaction.
     */
    private void updateBeginTransaction() {
        if (!multipleTransaction) {
            Logger.d(TAG, "Begin Transaction");
            beginTransaction();
        }
    }

    /**
     * Ends the transaction only in single-operation mode. Ending it without a prior successful
     * mark rolls the changes back.
     */
    private void updateEndTransaction() {
        if (!multipleTransaction) {
            Log.d(TAG, "End Transaction");
            endTransaction();
        }
    }

    /**
     * Marks the transaction as successful only in single-operation mode. In multiple mode, the
     * caller decides whether to commit.
     */
    private void updateTransactionSuccessful() {
        if (!multipleTransaction) {
            Log.d(TAG, "Transaction Successful");
            setTransactionSuccessful();
        }
    }

    public boolean isMultipleTransaction() {
        return multipleTransaction;
    }

    /**
     * Set this to true before calling beginTransaction for a group of operations, and back to
     * false afterwards. Otherwise later single calls keep skipping their own transactions.
     */
    public void setMultipleTransaction(boolean multipleTransaction) {
        this.multipleTransaction = multipleTransaction;
    }

    /**
     * Together with setTransactionSuccessful and endTransaction, this lets callers control the
     * transaction directly. These are meant for multiple-transaction mode, where the record
     * methods do not open transactions themselves.
     */
    public void beginTransaction() {
        DatabaseManager oManager = DatabaseManager.getInstance();
        oManager.beginTransaction();
    }

    public void endTransaction() {
        DatabaseManager oManager = DatabaseManager.getInstance();
        oManager.endTransaction();
    }

    public void setTransactionSuccessful() {
        DatabaseManager oManager = DatabaseManager.getInstance();
        oManager.setTransactionSuccessful();
    }

    /**
     * Returns an open cursor, which the caller must close.
     */
    public Cursor executeRawQuery(String sql, String[] selectionArgs){
        return DatabaseManager.getInstance().executeRawQuery(sql, selectionArgs);
    }

    public boolean isColumnExist(String tableName, String column){
        boolean isColumnExist = false;
        // An empty or null table or column name returns false without touching the database.
        if (!TextUtils.isEmpty(tableName) && !TextUtils.isEmpty(column)) {
            try {
                String[] columnArray = getColumns(tableName);
                if (columnArray.length > 0) {
                    for (String columnName : columnArray) {
                        // The name comparison is exact and case-sensitive, although SQLite treats
                        // column names without regard to case.
                        if (column.equals(columnName)) {
                            isColumnExist = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // If the column list cannot be read, the error is logged and the method reports
                // that the column does not exist.
                Logger.e(TAG, e.getMessage(), e);
            }
        }
        return isColumnExist;
    }
}
