/*
 * Entry in the navigation drawer implementing MenuListItem. Id, name, icon and active icon are per
 * instance. Row backgrounds, text colors, text size and the active icon background are static
 * fields with resource defaults, so every drawer item shares them.
 */
package com.peltevio.inventorycloud.model;

import com.peltevio.inventorycloud.R;

public class DrawerItem implements MenuListItem {

    private int id;
    private String name;
    private int iconDrawableId;

    /**
     * Static, so every DrawerItem reads the same value; the setters for this and the other static
     * styling fields change it for all items at once.
     */
    private static int normalRowBackgroundId = R.color.drawer_bg;
    private static int activeRowBackgroundId = R.color.drawer_bg_active;

    private static int textColor = R.color.white;
    private static int activeTextColor = R.color.yellow;

    /**
     * Shared by all items as a plain number; the unit is whatever the drawer's rendering code
     * applies.
     */
    private static int textSize = 16;

    private static int activeIconBackgroundId = R.drawable.img_bg_home_arrow;
    /**
     * Per instance and never given a default, so it stays 0 until setActiveIconDrawableId is
     * called.
     */
    private int activeIconDrawableId;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getIconDrawableId() {
        return iconDrawableId;
    }

    @Override
    public void setIconDrawableId(int iconDrawableId) {
        this.iconDrawableId = iconDrawableId;
    }

    @Override
    public int getActiveRowBackgroundId() {
        return activeRowBackgroundId;
    }

    @Override
    public void setActiveRowBackgroundId(int activeRowBackgroundId) {
        // Writes the static field through this, so one item's call restyles every item.
        this.activeRowBackgroundId = activeRowBackgroundId;
    }

    @Override
    public int getActiveIconBackgroundId() {
        return activeIconBackgroundId;
    }

    @Override
    public void setActiveIconBackgroundId(int activeIconBackgroundId) {
        this.activeIconBackgroundId = activeIconBackgroundId;
    }

    @Override
    public int getActiveIconDrawableId() {
        return activeIconDrawableId;
    }

    @Override
    public void setActiveIconDrawableId(int activeIconDrawableId) {
        this.activeIconDrawableId = activeIconDrawableId;
    }

    @Override
    public int getNormalRowBackgroundId() {
        return normalRowBackgroundId;
    }

    @Override
    public void setNormalRowBackgroundId(int normalRowBackgroundId) {
        this.normalRowBackgroundId = normalRowBackgroundId;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public void setTextColor(int textColor) {
        // Also static, so the new color applies to every drawer row, not just this one.
        this.textColor = textColor;
    }

    @Override
    public int getActiveTextColor() {
        return activeTextColor;
    }

    @Override
    public void setActiveTextColor(int activeTextColor) {
        this.activeTextColor = activeTextColor;
    }

    @Override
    public int getTextSize() {
        return textSize;
    }

    @Override
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
