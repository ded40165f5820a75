package com.garrora.block.utils;

/**
 * Input checks; the redeem screen makes one and nothing calls it yet
 */
public class Validations {
}
