/*
 * Callback passing a payment type string to itemDialogClick.
 */
package com.garrora.block.interfaces;

public interface ItemPhoneDialog {
    void itemDialogClick(String paymentType);}
