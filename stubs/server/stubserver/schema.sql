-- Stand-in of the cloud server: the schema of its store, the same tables the app's downloaded InventoryCloud.db holds
-- (the server copies its store for the device at generate-database; server-only tables are in server.sql).
--
-- Inferred from the app's queries (model/DBHandler.java, the fragments, util/UploadFileCreator.java).
--
-- Rules that follow from how the app reads the file (DBHelper / CoreObject):
--  * Every non-BLOB column is read back with Cursor.getString(); ids/flags are then parsed with
--    Integer.parseInt, so id, flag and count columns must hold INTEGER storage ("3", not "3.0").
--  * Quantity/cost columns receive Java strings such as "5.0"; give them NUMERIC affinity so that
--    "total_qty != 0" compares numerically and whole numbers read back as "5".
--  * Boolean-like columns must hold 1/0 (the app tests the text "1").
--  * Tables the app adds offline rows to with MIN(id)-1 keep their id as INT PRIMARY KEY, not a rowid alias:
--    DBHelper.insertRecord takes the row id -1 that SQLite answers for an id of -1 as a failed insert.
--  * Dates are TEXT 'yyyy-MM-dd HH:mm:ss' in UTC.
--  * Locally created rows get NEGATIVE ids (MIN(id)-1); server rows must use positive ids.
--  * Several tables are joined with item.*/uom.*/trackbys.*; keep column names of uom distinct from
--    item's (no guid/sync_status in uom), and never add a site_id column to audit_window or a
--    site_name column to role_sites (queries use those names unqualified).
--  * locations.location_id must be the FIRST column (DBHandler.getLocationIdBySites reads column 0
--    of "SELECT * from locations").
-- sync_status: 1 = created/changed on device, pending upload; 2 = in an upload file being sent;
--              3 = in step with server; 4 = picture/signature file sent, XML not yet;
--              5 = picture deleted/changed on device, pending.

-- ---------------------------------------------------------------- configuration / security
CREATE TABLE parms (
    data_version              INTEGER NOT NULL DEFAULT 0,   -- last delta row version
    web_version               TEXT,                          -- e.g. '02.01.03.0'; >=01.06.00.0 enables offline, >=02.01.03.0 attachments
    allow_over_pick           INTEGER DEFAULT 0,
    allow_over_receive        INTEGER DEFAULT 0,
    decimal_place             INTEGER DEFAULT 2,
    cost_decimal_place        INTEGER DEFAULT 2,
    default_site_id           INTEGER DEFAULT 0,
    to_site_id                INTEGER DEFAULT 0,
    prompt_upload_time        INTEGER DEFAULT 60,            -- minutes
    prompt_full_sync_time     INTEGER DEFAULT 1440,          -- minutes
    audit_hide_expected       INTEGER DEFAULT 0,
    audit_on                  INTEGER DEFAULT 0,             -- audit lock-down
    perform_blind_audit       INTEGER DEFAULT 0,
    scan_required             INTEGER DEFAULT 0,
    enable_scan_parsing       INTEGER DEFAULT 0,
    hide_cost                 INTEGER DEFAULT 0,
    show_remove_summary       INTEGER DEFAULT 0,
    require_signature         TEXT DEFAULT 'No',             -- 'Yes' | 'Ask' | anything else = no
    default_checkout_due_type TEXT DEFAULT 'default',        -- 'default' | 'none' | 'dueon'
    max_pictures              INTEGER DEFAULT 5,
    supported_image_file_types TEXT,
    max_attachment_file_size  INTEGER
);

CREATE TABLE users (
    user_id          INTEGER PRIMARY KEY,   -- must equal the UserId the login API returns
    user_logon       TEXT NOT NULL,
    password         TEXT,                  -- RFC2898 hash, Base64 of 0x00, 16-byte salt, 32-byte PBKDF2-HMAC-SHA1 key (util/RFC2898)
    role_id          INTEGER,
    working_sites    TEXT,                  -- comma list of site ids, e.g. '3,7'
    user_dod_id_hash TEXT DEFAULT ''        -- RFC2898 hash of the CAC/DoD id, '' when none
);

CREATE TABLE roles (
    role_id                     INTEGER PRIMARY KEY,
    role_access_all_sites       INTEGER DEFAULT 1,
    role_access_all_asset_types INTEGER DEFAULT 1,
    role_access_new_sites       INTEGER DEFAULT 1,
    role_access_new_asset_types INTEGER DEFAULT 1
);

CREATE TABLE role_privilege (
    role_id           INTEGER NOT NULL,
    form_id           INTEGER NOT NULL,   -- 1100 item, 1251 inventory, 1252 remove, ...
    privilege_type_id INTEGER NOT NULL,   -- 100 allow, 200 new, 220 edit, 240 delete
    PRIMARY KEY (role_id, form_id, privilege_type_id)
);

CREATE TABLE role_sites (
    role_id INTEGER NOT NULL,
    site_id INTEGER NOT NULL,
    PRIMARY KEY (role_id, site_id)
);

CREATE TABLE features (
    feature_id INTEGER PRIMARY KEY         -- licence keys: 451001166, 451101162, 451211170, 451311103, 450700274, 471198000
);

CREATE TABLE labels (
    form_id      INTEGER NOT NULL,
    field        TEXT NOT NULL,
    label        TEXT,
    required     INTEGER DEFAULT 0,
    visible      INTEGER DEFAULT 1,
    field_length INTEGER DEFAULT 30,
    PRIMARY KEY (field, form_id)
);

CREATE TABLE language_strings (
    msg_label TEXT PRIMARY KEY,
    msg_text  TEXT
);

CREATE TABLE print_template (
    print_template_id   INTEGER PRIMARY KEY,  -- 1000 scan-parsing rules, 2000 RFID parsing
    print_template_name TEXT,
    print_template      TEXT                  -- XML <Rule><Field>... for id 1000
);

-- ---------------------------------------------------------------- sites / locations
CREATE TABLE sites (
    site_id                    INTEGER PRIMARY KEY,
    site_name                  TEXT NOT NULL,
    site_access_all_categories INTEGER DEFAULT 1
);

CREATE TABLE locations (
    location_id        INT PRIMARY KEY,   -- must stay the first column
    location_code      TEXT NOT NULL,
    site_id            INTEGER NOT NULL,
    guid               TEXT,
    sync_status        INTEGER DEFAULT 3,
    created_by_user_id TEXT
);

CREATE TABLE site_category (              -- its mere existence switches site/category restriction on
    site_id     INTEGER NOT NULL,
    category_id INTEGER NOT NULL,
    PRIMARY KEY (site_id, category_id)
);

-- ---------------------------------------------------------------- lookups
CREATE TABLE category (
    category_id          INT PRIMARY KEY,
    category_description TEXT NOT NULL,
    guid                 TEXT,
    sync_status          INTEGER DEFAULT 3,
    created_by_user_id   TEXT
);

CREATE TABLE manufacturers (
    manufacturer_id    INT PRIMARY KEY,
    manufacturer_name  TEXT NOT NULL,
    guid               TEXT,
    sync_status        INTEGER DEFAULT 3,
    created_by_user_id TEXT
);

CREATE TABLE suppliers (
    supplier_id        INT PRIMARY KEY,
    supplier_name      TEXT,
    supplier_number    TEXT NOT NULL,
    guid               TEXT,
    sync_status        INTEGER DEFAULT 3,
    created_by_user_id TEXT
);

CREATE TABLE customers (
    customer_id         INT PRIMARY KEY,
    customer_first_name TEXT,
    customer_last_name  TEXT,
    customer_number     TEXT NOT NULL,
    company_name        TEXT,
    guid                TEXT,
    sync_status         INTEGER DEFAULT 3,
    created_by_user_id  TEXT
);

CREATE TABLE employees (
    employee_id     INT PRIMARY KEY,
    employee_number TEXT,
    first_name      TEXT,
    last_name       TEXT,
    guid            TEXT,
    sync_status     INTEGER DEFAULT 3
);

CREATE TABLE reason_adjust (
    reason_id     INTEGER PRIMARY KEY,
    sort_order    INTEGER DEFAULT 0,
    adjust_code   TEXT NOT NULL,          -- shown in the reason spinner
    adjust_reason INTEGER NOT NULL        -- 0 count (absolute), 1 down, 2 up
);

-- ---------------------------------------------------------------- units of measure
CREATE TABLE uom (
    uom_id           INTEGER PRIMARY KEY,
    uom_type_id      INTEGER,
    uom_name         TEXT,
    uom_abbreviation TEXT,
    uom_discrete     INTEGER DEFAULT 1
);

CREATE TABLE uom_conversion (
    uom_id                INTEGER NOT NULL,
    related_uom_id        INTEGER NOT NULL,   -- usually the item's base unit
    uom_conversion_factor REAL NOT NULL,
    PRIMARY KEY (uom_id, related_uom_id)
);

-- ---------------------------------------------------------------- items
CREATE TABLE item (
    item_id              INT PRIMARY KEY,
    item_type_id         INTEGER NOT NULL,    -- 2147483635 inventory ... 2147483640 container
    item_number          TEXT NOT NULL,
    item_alter_number    TEXT,
    item_description     TEXT,
    category_id          INTEGER,
    manufacturer_id      INTEGER,
    item_checkout_length INTEGER,
    item_cost            NUMERIC,
    base_uom_id          INTEGER,
    auto_serial_number   INTEGER DEFAULT 0,
    has_picture          INTEGER DEFAULT 0,
    guid                 TEXT,
    sync_status          INTEGER DEFAULT 3
);

CREATE TABLE trackby_type (
    trackby_type_id   INTEGER PRIMARY KEY,   -- -1 LPN, 1001 serial, 1002 lot, 1003 date code, 2000xx ...
    trackby_type_name TEXT,
    DCF_id            INTEGER,               -- NULL for built-in types, DCF id for custom trackbys
    max_allow_qty     INTEGER,               -- 1 = one unit per value (serial)
    allow_trans_type  TEXT                   -- '*' or a list of trans type numbers, matched with LIKE
);

CREATE TABLE item_trackby_type (
    item_id         INTEGER NOT NULL,
    trackby_type_id INTEGER NOT NULL,
    guid            TEXT,
    sync_status     INTEGER DEFAULT 3,
    PRIMARY KEY (item_id, trackby_type_id)
);

-- One row per (trackby group, type). Rows of one group share trackby_id and guid, so trackby_id is
-- NOT unique on its own.
CREATE TABLE trackbys (
    trackby_id      INTEGER NOT NULL,
    trackby_type_id INTEGER NOT NULL,
    item_id         INTEGER NOT NULL,
    trackby_value   TEXT,
    guid            TEXT,
    sync_status     INTEGER DEFAULT 3,
    PRIMARY KEY (trackby_id, trackby_type_id)
);

CREATE TABLE item_inventory (
    item_id              INTEGER NOT NULL,
    location_id          INTEGER NOT NULL DEFAULT 0,  -- 0 when the stock sits in a container
    container_trackby_id INTEGER NOT NULL DEFAULT 0,  -- trackbys.trackby_id of the LPN, 0 = none
    trackby_id           INTEGER NOT NULL DEFAULT 0,  -- trackbys group, 0 = untracked
    total_qty            NUMERIC NOT NULL DEFAULT 0,
    checkout_qty         NUMERIC DEFAULT 0,
    PRIMARY KEY (item_id, location_id, container_trackby_id, trackby_id)
);

CREATE TABLE item_bom (
    item_bom_id  INTEGER PRIMARY KEY,
    item_id      INTEGER NOT NULL,     -- kit / assembly
    sub_item_id  INTEGER NOT NULL,
    sub_item_qty INTEGER NOT NULL      -- the app truncates to int
);

CREATE TABLE item_location (
    asset_id                  INTEGER NOT NULL,   -- = item_id
    location_id               INTEGER NOT NULL,
    item_location_max_qty     NUMERIC,
    item_location_min_qty     NUMERIC,
    item_location_reorder_qty NUMERIC,
    PRIMARY KEY (asset_id, location_id)
);

CREATE TABLE item_picture (
    picture_id         INT PRIMARY KEY,
    item_id            INTEGER NOT NULL,
    picture            BLOB,
    picture_position   INTEGER DEFAULT 0,
    file_name          TEXT,
    data_type          TEXT,                -- MIME type
    form_type          TEXT,
    record_status      INTEGER DEFAULT 1,   -- 1 active, 2 deleted on device
    offline_attachment INTEGER DEFAULT 0,
    default_attachment INTEGER DEFAULT 0,   -- 1 = the item's picture, downloaded to the device
    trans_guid         TEXT,
    guid               TEXT,
    sync_status        INTEGER DEFAULT 3
);

-- ---------------------------------------------------------------- custom fields (DCF)
CREATE TABLE DCF (
    DCF_id                INTEGER PRIMARY KEY,
    DCF_label             TEXT,
    DCF_data_type         INTEGER,   -- 1 text 2 number 3 money 4 bool 5 datetime 6 date 7 time 8 picklist 11 ext text
    DCF_decimal_place     INTEGER DEFAULT 0,
    DCF_first_as_default  INTEGER DEFAULT 0,
    DCF_allow_other_value INTEGER DEFAULT 0,
    DCF_type_id           INTEGER,   -- 1 = item custom field (with form_id 1100)
    DCF_required          INTEGER DEFAULT 0,
    DCF_visible           INTEGER DEFAULT 1,
    form_id               INTEGER    -- 1100 item
);

CREATE TABLE DCF_pick_list_value (
    DCFplv_id            INTEGER PRIMARY KEY,
    DCF_id               INTEGER NOT NULL,
    DCF_plv_value        TEXT,
    DCFplv_display_order INTEGER DEFAULT 0
);

CREATE TABLE DCF_value (
    DCF_value_association_id INTEGER NOT NULL,   -- item_id for item custom fields
    DCF_id                   INTEGER NOT NULL,
    DCF_text_value           TEXT,
    DCF_number_value         NUMERIC,
    DCF_date_value           TEXT,
    guid                     TEXT,
    sync_status              INTEGER DEFAULT 3,
    PRIMARY KEY (DCF_value_association_id, DCF_id)
);

-- ---------------------------------------------------------------- orders
CREATE TABLE orders (
    order_id                    INTEGER PRIMARY KEY,
    order_number                TEXT NOT NULL,
    order_type_id               INTEGER NOT NULL,   -- 1 purchase order, 8 pick/pack/ship order
    order_status_id             INTEGER,
    order_status_reason_code_id INTEGER,
    order_priority_id           INTEGER,
    order_site_id               INTEGER,
    date_due                    TEXT,
    supplier_id                 INTEGER,
    customer_id                 INTEGER
);

CREATE TABLE order_line (
    order_line_id      INTEGER PRIMARY KEY,
    order_id           INTEGER NOT NULL,
    item_id            INTEGER NOT NULL,
    quantity_requested NUMERIC,
    quantity_complete  NUMERIC DEFAULT 0,
    item_price         NUMERIC,
    uom_id             INTEGER,
    kit_order_line_id  INTEGER,
    guid               TEXT,
    sync_status        INTEGER DEFAULT 3
);

-- ---------------------------------------------------------------- audit
CREATE TABLE audit_window (
    audit_window_id         INTEGER PRIMARY KEY,
    audit_window_name       TEXT NOT NULL,
    audit_window_desc       TEXT,
    audit_window_start_date TEXT,
    audit_window_end_date   TEXT            -- UTC 'yyyy-MM-dd HH:mm:ss'
);

CREATE TABLE audit_window_site (
    audit_window_id INTEGER NOT NULL,
    site_id         INTEGER NOT NULL,
    PRIMARY KEY (audit_window_id, site_id)
);

-- ---------------------------------------------------------------- device-side journal
CREATE TABLE trans (
    id                       INT PRIMARY KEY,   -- MAX(id)+1 (transactions), MIN(id)-1 (item edits)
    trans_date               TEXT,                  -- UTC 'yyyy-MM-dd HH:mm:ss'
    trans_type               INTEGER NOT NULL,      -- WtTransType numbers
    item_id                  INTEGER,
    location_id              INTEGER DEFAULT 0,
    other_location_id        INTEGER DEFAULT 0,
    container_trackby_id     INTEGER DEFAULT 0,
    other_container_id       INTEGER DEFAULT 0,
    trackby_id               INTEGER DEFAULT 0,
    uom_id                   INTEGER,
    alternate_uom_id         INTEGER,
    user_id                  TEXT,
    order_id                 INTEGER DEFAULT 0,
    order_line_id            INTEGER,
    order_status             INTEGER,
    order_status_reason_code INTEGER,
    supplier_id              INTEGER DEFAULT 0,
    supplier                 TEXT,
    customer_id              INTEGER DEFAULT 0,
    customer                 TEXT,
    request_number           INTEGER DEFAULT 0,
    reason_id                INTEGER DEFAULT 0,
    due_date                 TEXT,
    behavior_flag            INTEGER,
    calc_method              INTEGER DEFAULT 0,
    trans_qty                NUMERIC,
    trans_cost               NUMERIC,
    other_id                 TEXT,                  -- kit parent trans id for sub-item rows
    note_id                  INTEGER,
    signature_id             INTEGER,
    ref_number               TEXT,
    serial_number            TEXT,
    serial_number_invoicing  TEXT,
    lot                      TEXT,
    date_code                TEXT,
    guid                     TEXT,
    sync_status              INTEGER DEFAULT 1
);

CREATE TABLE notes (
    note_id             INT PRIMARY KEY,   -- MIN(note_id)-1
    form_id             INTEGER,               -- 1252 remove, 1253 move, 1255 checkout, 1256 audit, 1257 adjust ...
    note_date           TEXT,
    note_text           TEXT,
    note_user_id        TEXT,
    note_association_id INTEGER,               -- item_id
    guid                TEXT,
    sync_status         INTEGER DEFAULT 1
);

CREATE TABLE signature (
    signature_id  INT PRIMARY KEY,   -- MIN(signature_id)-1
    signature     BLOB,                  -- PNG bytes
    signed_by     TEXT,
    record_status INTEGER DEFAULT 1,
    guid          TEXT,
    sync_status   INTEGER DEFAULT 1
);

CREATE INDEX idx_item_number        ON item(item_number);
CREATE INDEX idx_item_alter_number  ON item(item_alter_number);
CREATE INDEX idx_trackbys_item      ON trackbys(item_id, trackby_type_id, trackby_value);
CREATE INDEX idx_locations_site     ON locations(site_id, location_code);
CREATE INDEX idx_inventory_location ON item_inventory(location_id);
CREATE INDEX idx_trans_sync         ON trans(sync_status);
CREATE INDEX idx_order_line_order   ON order_line(order_id, item_id);
