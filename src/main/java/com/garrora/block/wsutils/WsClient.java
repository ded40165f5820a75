/*
 * Holds, in the nested inputParam interface, the parameter names that ApiInterface static-imports
 * into its Retrofit @Query and @Field annotations, so each request key is spelled in one place.
 */
package com.garrora.block.wsutils;

public class WsClient {

    /**
     * This interface for Api Input Parameter
     **/
    public interface inputParam {
        /**
         * Every ApiInterface call sends this key as a URL query parameter, while the other keys
         * used there go as form-encoded body fields.
         */
        String AUTH_KEY = "auth_key";
        String USER_DEVICE_ID = "user_device_id";
        String USER_ID = "user_id";
        String USER_IMEI_NUMBER = "user_imei_number";
        String USER_PHONE_NUMBER = "user_phone_number";
        String USER_REFERRAL_CODE = "user_referral_code";
        String EARN_TYPE = "earn_type";
        String USER_PASSWORD = "user_password";
        String PAGE = "page";
        String FAQ = "faq";
        String TERMS_AND_CONDITION = "terms_and_condition";
        String PRIVACY_POLICY = "privacy_policy";
        String QUESTION = "question";
        String CATEGORY = "category";
        String VIDEO_ID = "video_id";
        String GIFT_CARD_ID = "gift_card_id";
        String USER_DETAIL = "user_detail";
        String PACKAGE_NAME = "package_name";
    }

}
