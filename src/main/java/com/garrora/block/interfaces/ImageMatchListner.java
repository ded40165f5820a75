/*
 * Callback passing a line index and a column index to imageClick.
 */
package com.garrora.block.interfaces;

public interface ImageMatchListner {

   void imageClick(int line,int column);
}
