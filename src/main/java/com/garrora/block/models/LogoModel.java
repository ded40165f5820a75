/*
 * Plain holder pairing a String value with a selection flag.
 */
package com.garrora.block.models;

public class LogoModel {

    public String value;
    public boolean isSelected;
}
