/*
 * Contract for a menu entry with an id, a name and paired normal and active appearance settings
 * for the icon, row background and text color, plus a text size and an active icon background. It
 * extends Serializable, so an implementation can be serialized only if its own fields serialize
 * too.
 */
package com.peltevio.inventorycloud.model;

import java.io.Serializable;

public interface MenuListItem extends Serializable {
	public int getId();
	
	public void setId(int id);
	
	public String getName();
	
	public void setName(String name);
	
	public int getIconDrawableId();
	
	public void setIconDrawableId(int iconDrawableId);
	
	public int getActiveIconDrawableId();
	
	public void setActiveIconDrawableId(int iconDrawableId);
	
	public int getNormalRowBackgroundId();
	
	public void setNormalRowBackgroundId(int normalRowBackgroundId);
	
	public int getActiveRowBackgroundId();
	
	public void setActiveRowBackgroundId(int activeRowBackgroundId);
	
	public int getTextSize();
	
	public void setTextSize(int textSize);
	
	public int getTextColor();
	
	public void setTextColor(int textColor);
	
	public int getActiveTextColor();
	
	public void setActiveTextColor(int activeTextColor);
	
	public int getActiveIconBackgroundId();
	
	public void setActiveIconBackgroundId(int activeIconBackgroundId);
}
