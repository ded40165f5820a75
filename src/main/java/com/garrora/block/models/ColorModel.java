/*
 * Plain holder for a color name, int color code and selection flag.
 */
package com.garrora.block.models;

public class ColorModel {
    public String colorName;
    public int colorCode;
    public boolean isSelected;
}
