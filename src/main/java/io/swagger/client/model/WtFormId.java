/*
 * Assigns integer codes to form identifiers and converts them both ways. fromValue looks up a
 * constant by the decimal text of its code, and the nested Adapter, attached by the JsonAdapter
 * annotation, writes a constant as its JSON number and reads a number back through fromValue.
 * Codes are unique and declared in ascending order, so a lookup finds at most one constant.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets WtFormId
 */
@JsonAdapter(WtFormId.Adapter.class)
public enum WtFormId {
  /**
   * Codes fall in numeric bands with gaps, for example 100 to 123, 200 to 285 and 1100 to 1501; a
   * gap value such as 102 maps to no constant and reads as null.
   */
  Unknown(0),
  Common(100),
  CompanyInfo(101),
  Customer(104),
  Manufacturer(105),
  Site(107),
  Location(108),
  Supplier(109),
  Category(110),
  Inventory(111),
  Employee(112),
  User(113),
  CustomView(114),
  Attachment(115),
  Role(116),
  Contract(117),
  Department(118),
  FormCustomization(119),
  Condition(120),
  DisposalReason(121),
  RecoverReason(122),
  WorkOrderType(123),
  Asset(200),
  AssetType(201),
  AssetGroup(202),
  AssetFunding(203),
  AssetDCF(204),
  AssetNotification(205),
  OpenSealedGroups(206),
  DepreciationClass(209),
  InventoriedAsset(210),
  InventoriedAssetType(211),
  AssetTransaction(250),
  AssetAdd(251),
  AssetDispose(252),
  AssetMove(253),
  AssetCheckIn(254),
  AssetCheckOut(255),
  AssetAudit(256),
  AssetTransfer(257),
  AssetMaintenance(258),
  AssetDepreciation(259),
  ApproveReservation(260),
  CreateReservation(261),
  AssetRecover(262),
  AssetPurchaseDetail(270),
  AssetConversion(271),
  AssetMassUpdate(272),
  AssetSetting(273),
  AuditWindow(274),
  AuditReconciliation(275),
  MobileFilter(276),
  MobileError(277),
  Import(278),
  TransHistory(279),
  Task(280),
  TaskType(281),
  MaintenanceManagement(282),
  AssetFundingAssociation(283),
  AssetContractAssociation(284),
  UpdateAssetTags(285),
  WebLogin(300),
  Reports(306),
  AppOptions(307),
  ReportSchedule(308),
  MobileLogin(400),
  MobileLabelNamesConfig(410),
  Item(1100),
  InventoryItem(1101),
  NonInventoryItem(1102),
  KitItem(1103),
  AssemblyItem(1104),
  ContainerItem(1105),
  ServiceItem(1106),
  ItemPriceLevel(1130),
  ItemSupplier(1131),
  PricingTier(1132),
  ItemZone(1133),
  PurchaseOrder(1160),
  PickOrder(1161),
  Receive(1162),
  Ship(1163),
  UniversalOrder(1164),
  PurchaseOrderTotals(1165),
  Pick(1166),
  PickOrderPriceTotals(1167),
  Build(1170),
  Disassemble(1171),
  ViewBuildOrder(1172),
  AutoBuild(1173),
  ICInventory(1249),
  InventoryTransactions(1250),
  InventoryAdd(1251),
  InventoryRemove(1252),
  InventoryMove(1253),
  InventoryCheckIn(1254),
  InventoryCheckOut(1255),
  InventoryAudit(1256),
  InventoryAdjust(1257),
  UnitOfMeasure(1258),
  GenerateLicenesePlateNumber(1259),
  BillOfMaterial(1260),
  WorkOrder(1261),
  WorkOrderHistory(1262),
  AssetWorkOrderLine(1263),
  AssetLineWorkOrder(1265),
  PerformWorkForWorkOrder(1266),
  OrderStatusReasonCodeForWorkOrder(1267),
  AddTotals(1268),
  PayMethod(1300),
  InventoryMobile(1400),
  AdjustReasonCode(1402),
  OrderSubtype(1405),
  MobileGS1BarcodeConfig(1500),
  MobileRFIDConfig(1501),
  MobileMain(10200),
  MobileNew(10201),
  MobileEdit(10202),
  MobileAudit(10203),
  MobileCheckin(10204),
  MobileCheckout(10205),
  MobileDispose(10206),
  MobileMove(10207),
  MobileMaintenance(10208),
  MobileAssetLookup(10209),
  MobileFundingAudit(10210),
  MobileLabelTemplates(10211),
  MobileNewInventoryAsset(10212),
  MobileReceive(10213),
  MobilePick(10214),
  MobileDetails(10215),
  MobileAdjust(10216),
  MobileAddInventory(10251),
  MobileRemoveInventory(10252),
  MobileBuild(10253),
  MobileAssetConversion(10271),
  MobileWorkOrderAsset(10272),
  MobileWorkOrderTask(10273),
  TransactionHistoryGridConfiguration(10280),
  InternalHighOrderMultiplier(100000),
  /**
   * 110000107 equals 1100 times 100000 plus 107, the codes of Item, InternalHighOrderMultiplier
   * and Site; ItemLocation's 110000108 follows the same sum with Location's 108. Both stay below
   * Integer.MAX_VALUE, so nextInt can read them.
   */
  ItemSite(110000107),
  ItemLocation(110000108);

  private Integer value;

  WtFormId(Integer value) {
    this.value = value;
  }

  public Integer getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Each call scans the constants in declaration order and stops at the first whose code text
   * equals text; with over a hundred constants, a miss walks the whole list before returning null.
   */
  public static WtFormId fromValue(String text) {
    for (WtFormId b : WtFormId.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<WtFormId> {
    @Override
    public void write(final JsonWriter jsonWriter, final WtFormId enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public WtFormId read(final JsonReader jsonReader) throws IOException {
      // Turning the int back into canonical decimal text makes it match fromValue's string
      // comparison, so a numeric string token such as "0107" becomes 107 and finds Site, whereas
      // fromValue("0107") called directly returns null.
      Integer value = jsonReader.nextInt();
      return WtFormId.fromValue(String.valueOf(value));
    }
  }
}
