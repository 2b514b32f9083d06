/*
 * Loads the barcode scan rules on a background thread and hands them to the Model singleton. run
 * reads the print template with id 1000 from DBHandler and walks its XML with a pull parser. Each
 * Rule element becomes a BarcodeRule, which holds a BarcodeField for each of its Field elements.
 * Each rule is then marked as GS1 or not from its delimiters, and the rules are sorted by
 * priority. Tags inside a Field set that field, and other tags inside a Rule set the rule itself.
 */
package com.peltevio.inventorycloud.model;

import android.text.TextUtils;

import com.peltevio.inventorycloud.util.GS1Utils;
import com.peltevio.inventorycloud.util.Logger;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses xml data which defines rules for processing of scan barcode
 */
public class BarcodeScanParser extends Thread {

    private static final String TAG = BarcodeScanParser.class.getSimpleName();

    // Barcode tags
    private static final String BARCODE_TAG_RULE = "Rule";
    private static final String BARCODE_TAG_CONDITION_TYPE = "Type";
    private static final String BARCODE_TAG_FIELD = "Field";
    private static final String BARCODE_TAG_LENGTH = "Length";
    private static final String BARCODE_TAG_CHARACTER = "Character";
    private static final String BARCODE_TAG_POSITION = "Position";
    private static final String BARCODE_TAG_INPUT_FIELD = "InputField";
    private static final String BARCODE_TAG_PREFIX = "Prefix";
    private static final String BARCODE_TAG_POSTFIX = "Postfix";
    private static final String BARCODE_TAG_DELIMITER = "Delimiter";
    private static final String BARCODE_TAG_ACTION = "Action";

    /**
     * Public tag and attribute names for a field's repeat setting; the mode value is stored as
     * given without checking.
     */
    public static final String BARCODE_TAG_REPEATER = "Repeater";
    public static final String BARCODE_TAG_ATTRIBUTE_REPEATER_MODE = "mode";

    @Override
    public void run() {
        // parseXML returns null when the XML fails to parse, and that null is passed to
        // setBarcodeRules unchanged.
        ArrayList<BarcodeRule> barcodeRules = parseXML();
        Model.getInstance().setBarcodeRules(barcodeRules);
    }

    private ArrayList<BarcodeRule> parseXML() {

        ArrayList<BarcodeRule> barcodeRules = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = factory.newPullParser();

            // Get template for scan from data base and set it as input
            PrintTemplate scanTemplate = DBHandler.getInstance().getPrintTemplateFromDatabase(1000);
            // Input is set only when a template exists and its text is non-empty.
            if (scanTemplate != null && !TextUtils.isEmpty(scanTemplate.getTemplate())) {
                Logger.i(TAG, "Template for scanning found");
                xmlPullParser.setInput(new StringReader(scanTemplate.getTemplate()));
            }

            barcodeRules = processXMl(xmlPullParser);
        } catch (XmlPullParserException | IOException e) {
            // Only XML and IO errors are caught; they are printed and the method returns null. A
            // NumberFormatException from a non-numeric Length or Position is not caught here.
            e.printStackTrace();
        }

        return barcodeRules;
    }

    private ArrayList<BarcodeRule> processXMl(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {

        ArrayList<BarcodeRule> barcodeRules = new ArrayList<>();
        // barcodeRule and barcodeField track the innermost open Rule and Field; barcodeField is
        // cleared at each Field end tag so that later tags in the same rule apply to the rule.
        BarcodeRule barcodeRule = null;
        ArrayList<BarcodeField> barcodeFields = new ArrayList<>();
        BarcodeField barcodeField = null;
        int eventType = xmlPullParser.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = xmlPullParser.getName();
                    // Each Rule start tag gets a fresh field list so rules never share one; the
                    // rule is added to the result at once and completed as its child tags arrive.
                    if (BARCODE_TAG_RULE.equals(tagName)) {
                        barcodeRule = new BarcodeRule();
                        barcodeFields = new ArrayList<>();
                        barcodeRules.add(barcodeRule);
                    } else if (BARCODE_TAG_FIELD.equals(tagName)) {
                        // The field is added to the list before its child tags are read, then
                        // filled in place. A Field seen before any Rule goes into the initial
                        // list, which no rule ever takes.
                        barcodeField = new BarcodeField();
                        barcodeFields.add(barcodeField);
                    } else if (barcodeRule != null && barcodeField != null) {
                        switch (tagName) {
                            case BARCODE_TAG_LENGTH:
                                String strLength = xmlPullParser.nextText().trim();
                                if (!TextUtils.isEmpty(strLength)) {
                                    // Integer.valueOf throws NumberFormatException for non-numeric
                                    // text such as "12a".
                                    barcodeField.setLength(Integer.valueOf(strLength));
                                }
                                break;

                            case BARCODE_TAG_POSITION:
                                String strPosition = xmlPullParser.nextText().trim();
                                if (!TextUtils.isEmpty(strPosition)) {
                                    barcodeField.setPosition(Integer.valueOf(strPosition));
                                }
                                break;

                            case BARCODE_TAG_PREFIX:
                                barcodeField.setPrefix(xmlPullParser.nextText().trim());
                                break;

                            case BARCODE_TAG_POSTFIX:
                                barcodeField.setPostfix(xmlPullParser.nextText().trim());
                                break;

                            case BARCODE_TAG_INPUT_FIELD:
                                barcodeField.setType(xmlPullParser.nextText().trim());
                                // The type also decides the track-by id: Lot gives 1002,
                                // SerialNumber 1001, DateCode 1003, and any other type leaves -1.
                                switch (barcodeField.getType()) {
                                    case "Lot":
                                        barcodeField.setTrackById(1002);
                                        break;

                                    case "SerialNumber":
                                        barcodeField.setTrackById(1001);
                                        break;

                                    case "DateCode":
                                        barcodeField.setTrackById(1003);
                                        break;

                                    default:
                                        // ignore
                                }
                                break;

                            case BARCODE_TAG_DELIMITER:
                                // Unlike the other text tags, the delimiter is not trimmed, so a
                                // delimiter made of spaces is kept as is.
                                barcodeField.setDelimiter(xmlPullParser.nextText());
                                break;

                            case BARCODE_TAG_ACTION:
                                barcodeField.setAction(xmlPullParser.nextText().trim());
                                break;
                            case BARCODE_TAG_REPEATER:
                                // Attributes must be read before nextText, which moves the parser
                                // to the end tag where attributes are no longer available. Only
                                // the first attribute is checked, and only if it is named mode;
                                // otherwise repeatMode keeps "prefix".
                                if (xmlPullParser.getAttributeCount() > 0) {
                                    String mode = xmlPullParser.getAttributeName(0);
                                    if (!TextUtils.isEmpty(mode) && BARCODE_TAG_ATTRIBUTE_REPEATER_MODE.equals(mode)) {
                                        barcodeField.setRepeatMode(xmlPullParser.getAttributeValue(0));
                                    }
                                }
                                String text = xmlPullParser.nextText();
                                barcodeField.setRepeater(text);
                                break;
                            default:
                                // ignore
                        }
                    } else if (barcodeRule != null) {
                        // Rule-level tags: Type sets parseType and with it the priority, while
                        // InputField here sets the rule's input type rather than a field type.
                        switch (tagName) {
                            case BARCODE_TAG_INPUT_FIELD:
                                barcodeRule.setInputType(xmlPullParser.nextText().trim());
                                break;

                            case BARCODE_TAG_CONDITION_TYPE:
                                barcodeRule.setParseType(xmlPullParser.nextText().trim());
                                break;

                            case BARCODE_TAG_LENGTH:
                                String strLength = xmlPullParser.nextText().trim();
                                if (!TextUtils.isEmpty(strLength)) {
                                    barcodeRule.setLength(Integer.valueOf(strLength));
                                }
                                break;

                            case BARCODE_TAG_POSITION:
                                String strPosition = xmlPullParser.nextText().trim();
                                if (!TextUtils.isEmpty(strPosition)) {
                                    barcodeRule.setPosition(Integer.valueOf(strPosition));
                                }
                                break;

                            case BARCODE_TAG_CHARACTER:
                                barcodeRule.setCharacter(xmlPullParser.nextText().trim());
                                break;

                            default:
                                // ignore
                        }
                    }
                    break;

                case XmlPullParser.END_TAG:
                    String endTagName = xmlPullParser.getName();

                    if (BARCODE_TAG_RULE.equals(endTagName)) {
                        if (barcodeRule != null) {
                            // Fields are attached only at the Rule end tag, replacing the rule's
                            // default empty list.
                            barcodeRule.setBarcodeFields(barcodeFields);

                            boolean GS1Rule = false; // This flag determines if the Rule can process barcode having GS1 fields
                            // The flag becomes true only if every field has a non-empty delimiter
                            // that passes GS1Utils.checkApplicationIdentifiers. The first failing
                            // field ends the loop with false, and a rule with no fields stays
                            // false. For example, three fields whose delimiters are accepted,
                            // accepted and empty give false.
                            for (int i = 0; i < barcodeFields.size(); i++) {
                                if (!TextUtils.isEmpty(barcodeFields.get(i).getDelimiter())
                                        && GS1Utils.checkApplicationIdentifiers(barcodeFields.get(i).getDelimiter())) {
                                    GS1Rule = true; // The Rule is a GS1 rule only if the delimiter of every field
                                    // is an Application identifier.
                                } else {
                                    GS1Rule = false;
                                    break;
                                }
                            }
                            barcodeRule.setGS1Rule(GS1Rule);
                            Logger.d(TAG, "Is GS1 barcode rule : " + GS1Rule);
                        }
                    } else if (BARCODE_TAG_FIELD.equals(endTagName)) {
                        // Clearing the field here makes later tags in the same Rule update the
                        // rule instead of this field.
                        barcodeField = null;
                    }
                default:
                    // ignore
            }
            // After nextText the parser already sits on the child's end tag, so this call moves
            // past it; such child end tags never reach the END_TAG case, which only acts on Rule
            // and Field anyway.
            eventType = xmlPullParser.next();
        }

        //Sort rules on the basis of priority
        sortRules(barcodeRules);
        Logger.i(TAG, "xml rule list after sorting = " + barcodeRules.toString());

        return barcodeRules;
    }

    /**
     * Sorts barcode rules on the basis of priority
     *
     * @param barcodeRules list of rules
     */
    private void sortRules(ArrayList<BarcodeRule> barcodeRules) {
        // Collections.sort is stable, so rules with equal priority keep their order from the
        // template; the subtraction cannot overflow because priorities range only from 0 to 3.
        Collections.sort(barcodeRules, new Comparator<BarcodeRule>() {
            @Override
            public int compare(BarcodeRule barcodeRule1, BarcodeRule barcodeRule2) {
                return barcodeRule1.getRulePriority() - barcodeRule2.getRulePriority();
            }
        });
    }
}
