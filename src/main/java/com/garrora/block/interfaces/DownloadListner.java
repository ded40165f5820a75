/*
 * Single-method callback passing an integer position to download.
 */
package com.garrora.block.interfaces;

public interface DownloadListner {
    public void download(int position);}
