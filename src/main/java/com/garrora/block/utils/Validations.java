package com.garrora.block.utils;

/**
 * Input checks; the redeem screen makes one and no job calls it yet
 */
public class Validations {
}
