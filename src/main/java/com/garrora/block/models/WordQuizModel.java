/*
 * Gson target for a word quiz list: data holds DataItem entries, each with an id, name, link,
 * status and create and update stamps as Strings.
 */
package com.garrora.block.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordQuizModel {

    @SerializedName("data")
    public List<DataItem> data;

    @SerializedName("status")
    public String status;

    public class DataItem {

        @SerializedName("wordquiz_id")
        public String wordquizId;

        @SerializedName("wordquiz_create")
        public String wordquizCreate;

        @SerializedName("wordquiz_link")
        public String wordquizLink;

        /**
         * Status is a String, so any check on it compares text rather than a number or flag.
         */
        @SerializedName("wordquiz_status")
        public String wordquizStatus;

        @SerializedName("wordquiz_update")
        public String wordquizUpdate;

        @SerializedName("wordquiz_name")
        public String wordquizName;
    }
}
