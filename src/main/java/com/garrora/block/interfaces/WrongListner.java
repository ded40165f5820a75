/*
 * Single-method callback passing an integer position to wrongClick.
 */
package com.garrora.block.interfaces;

public interface WrongListner {
   void wrongClick(int position);
}
