/*
 * Plain holder pairing an int image value with a visibility flag.
 */
package com.garrora.block.models;

public class ClickModel {
    public int image;
    public boolean isVisible;
}
