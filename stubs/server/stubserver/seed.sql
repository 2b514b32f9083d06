-- Stand-in of the cloud server: the small data set its store starts with (loaded after schema.sql and server.sql).
-- uom_type_id: WtUomTypes (1 each, 5 mass). User demo / password demo1234 (RFC2898 hash below). Privileges are granted here, by data; no licence
-- (features) is: tests grant the licensed modules they run in test code.

INSERT INTO parms (data_version, web_version, allow_over_pick, allow_over_receive, decimal_place, cost_decimal_place,
    default_site_id, to_site_id, prompt_upload_time, prompt_full_sync_time, require_signature, default_checkout_due_type,
    max_pictures, supported_image_file_types, max_attachment_file_size)
VALUES (0, '02.01.03.0', 0, 0, 2, 2, 1, 2, 60, 1440, 'No', 'default', 5, 'jpg,jpeg,png', 5);

INSERT INTO users (user_id, user_logon, password, role_id, working_sites, user_dod_id_hash)
VALUES (1, 'demo', 'APmdT2OjtjOQZ0vCdWL8SD9XVcSp0JfC/imhKjwkTZoHFPIKaPai3ZSeMZKIyHGqhw==', 1, '1,2', '');

INSERT INTO roles (role_id, role_access_all_sites, role_access_all_asset_types, role_access_new_sites, role_access_new_asset_types)
VALUES (1, 1, 1, 1, 1);

-- forms: 1100 item, 1251 inventory, 108 location, 109 supplier, 105 manufacturer, 104 customer, 112 employee, 107 site,
-- 1253 move, 1252 remove, 1257 adjust, 1254 check-in, 1255 check-out, 1256 audit, 1166 pick, 1162 receive, 1170 build,
-- 1268 show add cost, 1167 show pick order price, 1165 show receive cost; types: 100 allow, 200 new, 220 edit, 240 delete
INSERT INTO role_privilege (role_id, form_id, privilege_type_id) VALUES
    (1, 1100, 100), (1, 1100, 200), (1, 1100, 220), (1, 1100, 240), (1, 1251, 100),
    (1, 108, 100), (1, 108, 200), (1, 109, 200), (1, 105, 200), (1, 104, 200), (1, 112, 200), (1, 107, 100),
    (1, 1253, 100), (1, 1252, 100), (1, 1257, 100), (1, 1254, 100), (1, 1255, 100), (1, 1256, 100),
    (1, 1166, 100), (1, 1162, 100), (1, 1170, 100), (1, 1268, 100), (1, 1167, 100), (1, 1165, 100);

INSERT INTO sites (site_id, site_name, site_access_all_categories) VALUES (1, 'Main Warehouse', 1), (2, 'Store Front', 1);
INSERT INTO locations (location_id, location_code, site_id, guid, sync_status) VALUES
    (1, 'A-01', 1, 'b6a3d0c2-0001-4000-8000-000000000001', 3), (2, 'A-02', 1, 'b6a3d0c2-0002-4000-8000-000000000002', 3),
    (3, 'RECV', 1, 'b6a3d0c2-0003-4000-8000-000000000003', 3), (4, 'B-01', 2, 'b6a3d0c2-0004-4000-8000-000000000004', 3);

INSERT INTO category (category_id, category_description, sync_status) VALUES (1, 'Hardware', 3), (2, 'Consumables', 3);
INSERT INTO manufacturers (manufacturer_id, manufacturer_name, sync_status) VALUES (1, 'Acme Tools', 3);
INSERT INTO suppliers (supplier_id, supplier_name, supplier_number, sync_status) VALUES (1, 'Northwind Supply', 'SUP-001', 3);
INSERT INTO customers (customer_id, customer_first_name, customer_last_name, customer_number, company_name, sync_status)
VALUES (1, 'Jane', 'Doe', 'CUST-001', 'Contoso', 3);
INSERT INTO employees (employee_id, employee_number, first_name, last_name, sync_status) VALUES (1, 'EMP-001', 'John', 'Smith', 3);

-- field labels (key = field + '_' + form_id); the cost fields limit their input to field_length
INSERT INTO labels (form_id, field, label, field_length) VALUES (10251, 'item_cost', 'Cost', 19), (10201, 'item_cost', 'Cost', 19);

INSERT INTO reason_adjust (reason_id, sort_order, adjust_code, adjust_reason) VALUES
    (1, 1, 'Cycle count', 0), (2, 2, 'Damaged', 1), (3, 3, 'Found', 2);

INSERT INTO uom (uom_id, uom_type_id, uom_name, uom_abbreviation, uom_discrete) VALUES
    (1, 1, 'Each', 'ea', 1), (2, 1, 'Box', 'bx', 1), (3, 5, 'Kilogram', 'kg', 0);
INSERT INTO uom_conversion (uom_id, related_uom_id, uom_conversion_factor) VALUES (2, 1, 12);

INSERT INTO trackby_type (trackby_type_id, trackby_type_name, DCF_id, max_allow_qty, allow_trans_type) VALUES
    (-1, 'License Plate Number', NULL, 1, '*'), (1001, 'Serial Number', NULL, 1, '*'), (1002, 'Lot', NULL, NULL, '*'),
    (1003, 'Date Code', NULL, NULL, '*'), (200001, 'Serial No. on Invoice', NULL, NULL, '160,163'),
    (200002, 'Reference No.', NULL, NULL, '100,160'), (200003, 'Supplier', NULL, NULL, '100'), (200004, 'Customer', NULL, NULL, '160');

-- item types: 2147483635 inventory, 2147483637 kit, 2147483638 assembly, 2147483640 container
INSERT INTO item (item_id, item_type_id, item_number, item_alter_number, item_description, category_id, manufacturer_id,
    item_checkout_length, item_cost, base_uom_id, auto_serial_number, has_picture, guid, sync_status) VALUES
    (1, 2147483635, 'WIDGET-100', 'W100', 'Steel widget', 1, 1, 7, 2.5, 1, 0, 1, 'c1d2e3f4-0001-4000-8000-000000000001', 3),
    (2, 2147483635, 'DRILL-200', 'D200', 'Cordless drill (serial)', 1, 1, 14, 89.9, 1, 1, 0, 'c1d2e3f4-0002-4000-8000-000000000002', 3),
    (3, 2147483635, 'GLUE-300', 'G300', 'Wood glue (lot, date code)', 2, NULL, 0, 4.75, 1, 0, 0, 'c1d2e3f4-0003-4000-8000-000000000003', 3),
    (4, 2147483637, 'KIT-400', NULL, 'Repair kit', 1, NULL, 0, 12, 1, 0, 0, 'c1d2e3f4-0004-4000-8000-000000000004', 3),
    (5, 2147483638, 'ASSY-500', NULL, 'Widget assembly', 1, NULL, 0, 15, 1, 0, 0, 'c1d2e3f4-0005-4000-8000-000000000005', 3),
    (6, 2147483635, 'SCREW-600', NULL, 'Wood screw', 1, NULL, 0, 0.05, 1, 0, 0, 'c1d2e3f4-0006-4000-8000-000000000006', 3),
    (7, 2147483640, 'PALLET', NULL, 'Pallet container', NULL, NULL, 0, 0, 1, 0, 0, 'c1d2e3f4-0007-4000-8000-000000000007', 3);

INSERT INTO item_trackby_type (item_id, trackby_type_id, sync_status) VALUES (2, 1001, 3), (3, 1002, 3), (3, 1003, 3), (7, -1, 3);
INSERT INTO trackbys (trackby_id, trackby_type_id, item_id, trackby_value, guid, sync_status) VALUES
    (1, 1001, 2, 'SN-0001', 'd0000000-0001-4000-8000-000000000001', 3),
    (2, 1001, 2, 'SN-0002', 'd0000000-0002-4000-8000-000000000002', 3),
    (3, 1002, 3, 'LOT-A', 'd0000000-0003-4000-8000-000000000003', 3),
    (3, 1003, 3, '2026-01-31', 'd0000000-0003-4000-8000-000000000003', 3),
    (4, -1, 7, 'LPN-0001', 'd0000000-0004-4000-8000-000000000004', 3);

-- stock: widgets in A-01, B-01 and inside pallet LPN-0001 (location 0, container 4); the pallet itself sits in A-02
INSERT INTO item_inventory (item_id, location_id, container_trackby_id, trackby_id, total_qty, checkout_qty) VALUES
    (1, 1, 0, 0, 50, 0), (1, 4, 0, 0, 20, 0), (1, 0, 4, 0, 10, 0), (2, 1, 0, 1, 1, 0), (2, 1, 0, 2, 1, 0),
    (3, 2, 0, 3, 30, 0), (6, 1, 0, 0, 200, 0), (7, 2, 0, 4, 1, 0);

INSERT INTO item_bom (item_bom_id, item_id, sub_item_id, sub_item_qty) VALUES (1, 4, 1, 2), (2, 4, 3, 1), (3, 5, 1, 4), (4, 5, 6, 2);
INSERT INTO item_location (asset_id, location_id, item_location_max_qty, item_location_min_qty, item_location_reorder_qty)
VALUES (1, 1, 100, 10, 40);
INSERT INTO item_picture (picture_id, item_id, picture, picture_position, file_name, data_type, form_type, record_status,
    offline_attachment, default_attachment, guid, sync_status)
VALUES (1, 1, X'89504e470d0a1a0a0000000d4948445200000001000000010802000000907753de0000000c49444154789c63504838000001e401419c16e1a00000000049454e44ae426082',
    0, 'widget.png', 'image/png', 'item', 1, 1, 1, 'e0000000-0001-4000-8000-000000000001', 3);

INSERT INTO DCF (DCF_id, DCF_label, DCF_data_type, DCF_decimal_place, DCF_first_as_default, DCF_allow_other_value, DCF_type_id,
    DCF_required, DCF_visible, form_id) VALUES (1, 'Color', 8, 0, 0, 1, 1, 0, 1, 1100), (2, 'Weight', 2, 2, 0, 0, 1, 0, 1, 1100);
INSERT INTO DCF_pick_list_value (DCFplv_id, DCF_id, DCF_plv_value, DCFplv_display_order) VALUES (1, 1, 'Red', 1), (2, 1, 'Blue', 2);
INSERT INTO DCF_value (DCF_value_association_id, DCF_id, DCF_text_value, DCF_number_value, sync_status) VALUES (1, 1, 'Red', NULL, 3);

-- order types: 1 purchase order, 8 pick/pack/ship; status 2 = Open (OrderStatusEnum), priority 2 = Normal
INSERT INTO orders (order_id, order_number, order_type_id, order_status_id, order_status_reason_code_id, order_priority_id,
    order_site_id, date_due, supplier_id, customer_id) VALUES
    (1, 'PO-1001', 1, 2, NULL, 2, 1, '2026-12-31 00:00:00', 1, NULL),
    (2, 'SO-2001', 8, 2, NULL, 2, 1, '2026-12-31 00:00:00', NULL, 1),
    (3, 'SO-2002', 8, 2, NULL, 2, 1, '2026-12-31 00:00:00', NULL, 1);
INSERT INTO order_line (order_line_id, order_id, item_id, quantity_requested, quantity_complete, item_price, uom_id, sync_status) VALUES
    (1, 1, 1, 20, 0, 2.5, 1, 3), (2, 1, 3, 10, 0, 4.75, 1, 3), (3, 2, 1, 5, 0, 3.5, 1, 3), (4, 2, 2, 1, 0, 129, 1, 3),
    (5, 3, 4, 1, 0, 15, 1, 3);
-- SO-2002 is one repair kit: its sub-items' lines point at the kit's line
INSERT INTO order_line (order_line_id, order_id, item_id, quantity_requested, quantity_complete, item_price, uom_id, kit_order_line_id,
    sync_status) VALUES (6, 3, 1, 2, 0, 0, 1, 5, 3), (7, 3, 3, 1, 0, 0, 1, 5, 3);

INSERT INTO audit_window (audit_window_id, audit_window_name, audit_window_desc, audit_window_start_date, audit_window_end_date)
VALUES (1, 'Year-end count', 'Count of the main warehouse', '2026-01-01 00:00:00', '2026-12-31 23:59:59');
INSERT INTO audit_window_site (audit_window_id, site_id) VALUES (1, 1);

INSERT INTO app_versions (platform, version) VALUES ('Android', '21');

-- form labels (field_length limits what a field takes): the build form's cost field (AutoBuildFragment)
INSERT INTO labels (form_id, field, label, required, visible, field_length) VALUES (10253, 'item_cost', 'Cost', 0, 1, 30);
