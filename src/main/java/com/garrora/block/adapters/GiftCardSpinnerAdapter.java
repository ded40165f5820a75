package com.garrora.block.adapters;

/**
 * Gift card types for a spinner; the redeem screen names it and nothing uses it yet
 */
public class GiftCardSpinnerAdapter {
}
