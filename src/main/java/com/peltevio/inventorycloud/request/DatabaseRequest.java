/*
 * Carries a database lookup: an identifier, a structured Query and a raw query string, each set
 * and read through plain accessors with no checks.
 */
package com.peltevio.inventorycloud.request;

import com.dorvidex.datatabase.model.query.Query;

/**
 * It requests record from database which matches with request query.
 */

 public class DatabaseRequest {

    private String identifier;

    private Query query;

    /**
     * Held alongside the structured query; the two are stored independently and both may be set.
     */
    private String rawQuery;

    public String getIdentifier() {
        return identifier;
    }

    public Query getQuery() {
        return query;
    }

    public String getRawQuery(){
        return rawQuery;
    }

    public void setRawQuery(String rawQuery) {
        this.rawQuery = rawQuery;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setQuery(Query query) {
        this.query = query;
    }
}
