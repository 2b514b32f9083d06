/*
 * Carries the outcome of a database select: an identifier, the SelectQuery it relates to and the
 * matching records, through plain accessors.
 */
package com.peltevio.inventorycloud.response;

import com.dorvidex.datatabase.model.query.SelectQuery;

import java.util.HashMap;
import java.util.List;

/**
 * It response with the record which satisfies the given query.
 */

 public class DatabaseResponse {

    private String identifier;

    private SelectQuery query;

    /**
     * One HashMap per record, keyed by String with untyped values; null until setRecords is
     * called.
     */
    private List<HashMap<String, Object>> records;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public List<HashMap<String, Object>> getRecords() {
        return records;
    }

    public void setRecords(List<HashMap<String, Object>> records) {
        this.records = records;
    }

    public void setQuery(SelectQuery query) {
        this.query = query;
    }


    public SelectQuery getQuery() {
        return query;
    }
}
