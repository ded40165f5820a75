/*
 * Single-method callback passing an integer position to click.
 */
package com.garrora.block.interfaces;

public interface ItemClickListner {

   void click(int position);
}
