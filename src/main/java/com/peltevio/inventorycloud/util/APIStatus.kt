/*
 * Holds a nested enum with three states: PENDING, RUNNING and FINISHED.
 */
package com.peltevio.inventorycloud.util

class APIStatus {
    enum class Status {
        PENDING,
        RUNNING,
        FINISHED
    }
}
