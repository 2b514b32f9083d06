/*
 * String constants for CAC rule parsing: the parse types, a username field name and the field
 * action types.
 */
package com.peltevio.inventorycloud.util;

/**
 * Util class for CAC related strings
 */

public class CACUtil {

    /**
     * Must match the XML Type text exactly, since CACRule switches on it; unmatched types get the
     * lowest priority.
     */
    public static final String CAC_PARSE_TYPE_LENGTH = "Length";
    public static final String CAC_PARSE_TYPE_MATCH = "Match";
    public static final String CAC_PARSE_TYPE_ALWAYS = "Always";

    public static final String CAC_FIELD_USERNAME = "Username";

    public static final String CAC_ACTION_TYPE_APPEND = "Append";
    public static final String CAC_ACTION_TYPE_REMOVE = "Remove";
    public static final String CAC_ACTION_TYPE_PARSE = "Parse";
    public static final String CAC_ACTION_TYPE_SKIP = "Skip";
}
