/*
 * Fixed set of three lengths: identifier length and minimum and maximum data length. They are set
 * only in the constructor and have no setters.
 */
package com.peltevio.inventorycloud.model;

public class GS1ApplicationIdentifiers {
	private int minDataLength;
	private int maxDataLength;
	private int identifierLength;
	
	/**
	 * Argument order is identifier, min, max, unlike the field order; for example (2, 1, 20) gives
	 * identifierLength 2, minDataLength 1 and maxDataLength 20.
	 */
	public GS1ApplicationIdentifiers(int identifierLength,int minDataLength,int maxDataLength){
		this.identifierLength = identifierLength;
		this.minDataLength = minDataLength ;
		this.maxDataLength = maxDataLength ;
	}

	public int getMinDataLength() {
		return minDataLength;
	}

	public int getMaxDataLength() {
		return maxDataLength;
	}

	public int getIdentifierLength() {
		return identifierLength;
	}
	
}
