/*
 * Plain holder of an int number plus separate enable and clickable flags.
 */
package com.garrora.block.models;

public class ColorPuzzleModel {
    public boolean isEnable;
    public int number;
    public boolean isClickable;
}
