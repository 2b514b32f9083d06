-- Stand-in of the cloud server: tables only the server keeps (dropped from the copy a device downloads), and the
-- row_changes table that counts row versions for data-changes (Store adds its triggers after the seed, so seeded rows
-- are version 0).

CREATE TABLE devices (
    device_uuid     TEXT PRIMARY KEY,
    device_name     TEXT NOT NULL,
    device_type     TEXT,
    device_category TEXT,
    user_id         INTEGER
);

CREATE TABLE app_versions (
    platform TEXT PRIMARY KEY,
    version  TEXT NOT NULL
);

-- pictures and signatures sent by upload-picture / upload-signature, joined to their rows by guid
CREATE TABLE uploaded_files (
    file_guid TEXT PRIMARY KEY,
    kind      TEXT NOT NULL,
    file_name TEXT,
    file_md5  TEXT,
    data      BLOB
);

-- one row per change of a table the app's delta download applies; version is the row version
CREATE TABLE row_changes (
    version INTEGER PRIMARY KEY AUTOINCREMENT,
    tbl     TEXT NOT NULL,
    row_key INTEGER NOT NULL,
    row_key2 INTEGER,
    op      INTEGER NOT NULL     -- 1 added, 2 updated, 3 deleted
);
