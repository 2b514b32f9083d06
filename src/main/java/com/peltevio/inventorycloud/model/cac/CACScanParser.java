/*
 * Reads the bundled CAC rule XML resource on a background thread and stores the resulting rule
 * list in the shared Model. run calls parseXML, which opens the resource parser, hands it to
 * processXMl and always closes it. processXMl walks the pull events, building a CACRule per Rule
 * element and a CACField per Field element, then sorts the rules by priority. Any XML, IO or
 * number parsing error aborts the whole read, so the Model receives null rather than a partial
 * list.
 */
package com.peltevio.inventorycloud.model.cac;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * SubClass of Thread for XML parsing  and store into global
 */
public class CACScanParser extends Thread {
    private static final String TAG = CACScanParser.class.getSimpleName();

    /**
     * Used only to reach the app resources, and held for the life of the thread.
     */
    private Activity activity;

    /**
     * Element names are matched case-sensitively; Type is honored only directly under a rule,
     * while Action, Prefix, Delimiter, Postfix, Terminator and Initiator are honored only inside a
     * field.
     */
    private static final String CAC_TAG_RULE = "Rule";
    private static final String CAC_TAG_INPUT_FIELD = "InputField";
    private static final String CAC_TAG_CONDITION_TYPE = "Type";
    private static final String CAC_TAG_LENGTH = "Length";
    private static final String CAC_TAG_POSITION = "Position";
    private static final String CAC_TAG_CHARACTER = "Character";
    private static final String CAC_TAG_FIELD = "Field";
    private static final String CAC_TAG_ACTION = "Action";
    private static final String CAC_TAG_INITIATOR = "Initiator";
    private static final String CAC_TAG_PREFIX = "Prefix";
    private static final String CAC_TAG_DELIMITER = "Delimiter";
    private static final String CAC_TAG_POSTFIX = "Postfix";
    private static final String CAC_TAG_TERMINATOR = "Terminator";

    public CACScanParser(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stores whatever parseXML returns, which is null when parsing failed.
        Model.getInstance().setCacParseRule(parseXML());
    }

    /**
     * Returns null, not an empty list, on any caught exception; the finally block closes the
     * parser on both paths.
     */
    private ArrayList<CACRule> parseXML() {
        ArrayList<CACRule> parseRules = null;
        XmlResourceParser parser = null;
        try {
            parser = activity.getResources().getXml(R.xml.cac_parse_rule);
            parseRules = processXMl(parser);
        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            Logger.e(TAG, "exception " + e.getMessage());
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        return parseRules;
    }

    private ArrayList<CACRule> processXMl(XmlPullParser parser) throws XmlPullParserException, IOException, NumberFormatException {
        ArrayList<CACRule> parseRules = new ArrayList<>();
        // Parsing state: the rule being filled, the field list that belongs to it, and the field
        // whose child elements are being read.
        CACRule currentRule = null;
        ArrayList<CACField> CACFields = new ArrayList<>();

        CACField currentField = null;

        int eventType = parser.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            String eltName;

            switch (eventType) {
                case XmlPullParser.START_TAG:
                    eltName = parser.getName();
                    // The rule is added to the result at its start tag and gets a fresh field
                    // list, so fields collected for the previous rule stay with that rule.
                    if (CAC_TAG_RULE.equals(eltName)) {
                        currentRule = new CACRule();
                        CACFields = new ArrayList<>();
                        parseRules.add(currentRule);
                    } else if (CAC_TAG_FIELD.equals(eltName)) {
                        currentField = new CACField();
                        CACFields.add(currentField);
                    } else if (currentRule != null && currentField != null) {
                        switch (eltName) {
                            case CAC_TAG_INPUT_FIELD:
                                currentField.setType(parser.nextText().trim());
                                currentField.getType();
                                break;
                            case CAC_TAG_LENGTH:
                                // An empty value keeps the default; a non-numeric one such as
                                // "12a" throws NumberFormatException, which ends the whole parse.
                                String length = parser.nextText().trim();
                                if (!TextUtils.isEmpty(length)) {
                                    currentField.setLength(Integer.parseInt(length));
                                }
                                break;
                            case CAC_TAG_POSITION:
                                String position = parser.nextText().trim();
                                if (!TextUtils.isEmpty(position)) {
                                    currentField.setPosition(Integer.parseInt(position));
                                }
                                break;
                            case CAC_TAG_PREFIX:
                                currentField.setPrefix(parser.nextText().trim());
                                break;
                            case CAC_TAG_POSTFIX:
                                currentField.setPostfix(parser.nextText().trim());
                                break;
                            case CAC_TAG_DELIMITER:
                                currentField.setDelimiter(parser.nextText().trim());
                                break;
                            case CAC_TAG_TERMINATOR:
                                currentField.setTerminator(parser.nextText().trim());
                                break;
                            case CAC_TAG_INITIATOR:
                                currentField.setInitiator(parser.nextText().trim());
                                break;
                            case CAC_TAG_ACTION:
                                currentField.setAction(parser.nextText().trim());
                                break;
                            default:
                                break;
                        }
                    } else if (currentRule != null) {
                        switch (eltName) {
                            case CAC_TAG_INPUT_FIELD:
                                currentRule.setInputType(parser.nextText().trim());
                                break;
                            case CAC_TAG_CONDITION_TYPE:
                                // Setting the parse type also sets the rule priority used by
                                // sortRules.
                                currentRule.setParseType(parser.nextText().trim());
                                break;
                            case CAC_TAG_LENGTH:
                                String length = parser.nextText().trim();
                                if (!TextUtils.isEmpty(length)) {
                                    currentRule.setLength(Integer.parseInt(length));
                                }
                                break;
                            case CAC_TAG_POSITION:
                                String position = parser.nextText().trim();
                                if (!TextUtils.isEmpty(position)) {
                                    currentRule.setPosition(Integer.parseInt(position));
                                }
                                break;
                            case CAC_TAG_CHARACTER:
                                currentRule.setCharacter(parser.nextText().trim());
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    eltName = parser.getName();
                    // Attaches the list filled since this rule's start tag to the rule.
                    if (CAC_TAG_RULE.equals(eltName)) {
                        if (currentRule != null) {
                            currentRule.setCACFields(CACFields);
                        }
                    } else if (CAC_TAG_FIELD.equals(eltName)) {
                        // Clearing the field sends later elements back to rule level until the
                        // next Field starts.
                        currentField = null;
                    }
                    break;
            }
            // After nextText the parser sits on that element's end tag, so next moves past it and
            // the switch never sees that end tag.
            eventType = parser.next();
        }
        // Sorting runs only after every rule is complete, so priorities reflect the final parse
        // types.
        sortRules(parseRules);
        Logger.i(TAG, "xml CAC rule list after sorting = " + parseRules.toString());
        return parseRules;
    }

    /**
     * Orders rules by priority ascending; Collections.sort is stable, so rules with equal priority
     * keep their file order. Example: Always, Match, Length becomes Match (1), Length (2), Always
     * (3). The subtraction cannot overflow because priorities lie between 1 and 3.
     */
    private void sortRules(ArrayList<CACRule> parseRules) {
        Collections.sort(parseRules, new Comparator<CACRule>() {
            @Override
            public int compare(CACRule rule1, CACRule rule2) {
                return rule1.getRulePriority() - rule2.getRulePriority();
            }
        });
    }
}
