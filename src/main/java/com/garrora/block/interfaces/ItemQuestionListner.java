/*
 * Single-method callback passing an integer position to itemCLick.
 */
package com.garrora.block.interfaces;

public interface ItemQuestionListner {
    void itemCLick(int position);}
