package com.garrora.block.wsutils;

import com.garrora.block.models.CategoryModel;
import com.garrora.block.models.CategoryVideoModel;
import com.garrora.block.models.FAQModel;
import com.garrora.block.models.FPTmodel;
import com.garrora.block.models.GetPointsModel;
import com.garrora.block.models.GiftCardModel;
import com.garrora.block.models.HelpHistoryModel;
import com.garrora.block.models.MoreAppsModel;
import com.garrora.block.models.NotificationModel;
import com.garrora.block.models.PrivacyModel;
import com.garrora.block.models.RedeemHistoryModel;
import com.garrora.block.models.SuccessModel;
import com.garrora.block.models.TandQModel;
import com.garrora.block.models.UserModel;
import com.garrora.block.models.WalletPointModel;
import com.garrora.block.models.WordQuizModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import static com.garrora.block.wsutils.WsClient.inputParam.*;

/**
 * This interface Contains all Api functions
 */
public interface ApiInterface {

    // Account Module

    /*
     * This Method is used for new User Registration
     *
     * auth_key
     * user_phone_number
     * user_referral_code
     * user_password
     * user_device_id
     * user_imei_number
     * */
    @POST("account/api/register")
    @FormUrlEncoded
    Call<UserModel> register(@Query(AUTH_KEY) String auth_key,
                             @Field(USER_PHONE_NUMBER) String phone_number,
                             @Field(USER_REFERRAL_CODE) String referral_code,
                             @Field(USER_PASSWORD) String password,
                             @Field(USER_DEVICE_ID) String device_id,
                             @Field(USER_IMEI_NUMBER) String user_imei_number);

    /*
     * This Method is used for existing User Login
     *
     * auth_key
     * user_phone_number
     * user_password
     * user_device_id
     * user_imei_number
     * */
    @POST("account/api/login")
    @FormUrlEncoded
    Call<UserModel> login(@Query(AUTH_KEY) String auth_key, @Field(USER_PHONE_NUMBER) String phone_number, @Field(USER_PASSWORD) String password,
                          @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber);


// Common Module

    /*
     * This Method is used for reporting a click on a more apps entry
     *
     * auth_key
     * user_id
     * user_device_id
     * user_imei_number
     * package_name
     * */
    @POST("common/api/more_apps_click")
    @FormUrlEncoded
    Call<SuccessModel> moreAppClick(@Query(AUTH_KEY) String key, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber, @Field(PACKAGE_NAME) String packageName);

    /*
     * This Method is used for get the List of category
     * auth_key
     * user_device_id
     * user_imei_number
     * user_id
     * */
    @POST("common/api/entertainment_category")
    @FormUrlEncoded
    Call<CategoryModel> getCategory(@Query(AUTH_KEY) String key, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id
            , @Field(USER_IMEI_NUMBER) String userimeinumber);

    /*
     * This Method is used for get Wallet points
     * auth_key
     * user_id
     * user_device_id
     * user_imei_number
     * */
    @POST("common/api/earn_point_count")
    @FormUrlEncoded
    Call<WalletPointModel> getWalletPoint(@Query(AUTH_KEY) String auth_key, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber);

    /*
     * This Method is used for sending earned game Points
     * auth_key
     * earn_type
     * user_id
     * user_device_id
     * user_imei_number
     * */
    @POST("advertisement/api/earn_points")
    @FormUrlEncoded
    Call<SuccessModel> gamePoints(@Query(AUTH_KEY) String auth_key, @Field(EARN_TYPE) String earn_type, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber);

    /*
     * This Method is used for get word quiz list
     * auth_key
     * user_id
     * user_device_id
     * user_imei_number
     * */
    @POST("advertisement/api/wordquiz")
    @FormUrlEncoded
    Call<WordQuizModel> getWordQuizList(@Query(AUTH_KEY) String auth_key, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber);

    /*
     * This Method is used for get Static pages
     * auth_key
     * page
     * user_id
     * user_device_id
     * user_imei_number
     * */
    @POST("common/api/page")
    @FormUrlEncoded
    Call<FPTmodel> getStaticContent(@Query(AUTH_KEY) String auth_key, @Field(PAGE) String page, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber);

    /*
     * This Method is used for get FAQ
     * auth_key
     * */
    @GET("common/api/faq")
    Call<FAQModel> getFAQ(@Query(AUTH_KEY) String auth_key);

    /*
     * This Method is used for get terms and condition
     * auth_key
     * */
    @GET("common/api/terms_conditions")
    Call<TandQModel> getTermandCondition(@Query(AUTH_KEY) String auth_key);

    /*
     * This Method is used for get privacy policy
     * auth_key
     * */
    @GET("common/api/privacy_policy")
    Call<PrivacyModel> getPrivacyPolicy(@Query(AUTH_KEY) String auth_key);

    /*
     * This Method is used for more apps
     * auth_key
     * user_device_id
     * user_imei_number
     * user_id
     * */
    @POST("common/api/more_apps")
    @FormUrlEncoded
    Call<MoreAppsModel> getMoreApss(@Query(AUTH_KEY) String key, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber);

    /*
     * This Method is used for help History
     * auth_key
     * user_device_id
     * user_imei_number
     * user_id
     * */
    @POST("common/api/help_history")
    @FormUrlEncoded
    Call<HelpHistoryModel> getHelpHistory(@Query(AUTH_KEY) String key, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber);

    /*
     * This Method is used for get Notification
     * auth_key
     * */
    @GET("common/api/notification")
    Call<NotificationModel> getNotification(@Query(AUTH_KEY) String auth_key);

    /*
     * This Method is used for help
     * auth_key
     * user_device_id
     * user_imei_number
     * user_id
     * question
     * */
    @POST("common/api/help")
    @FormUrlEncoded
    Call<SuccessModel> sendHelpData(@Query(AUTH_KEY) String key, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber, @Field(QUESTION) String question);


    /*
     * This Method is used for get video
     * auth_key
     * user_id
     * user_device_id
     * user_imei_number
     * category
     * */
    @POST("common/api/entertainment")
    @FormUrlEncoded
    Call<CategoryVideoModel> getProductList(@Query(AUTH_KEY) String key, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id
            , @Field(USER_IMEI_NUMBER) String userimeinumber, @Field(CATEGORY) String category);

    /*
     * This Method is used for sending video points
     * auth_key
     * user_id
     * user_device_id
     * user_imei_number
     * video_id
     * */
    @POST("common/api/entertainment_points")
    @FormUrlEncoded
    Call<SuccessModel> sendVideoPoints(@Query(AUTH_KEY) String key, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id
            , @Field(USER_IMEI_NUMBER) String userimeinumber, @Field(VIDEO_ID) String video_id);

    /*
     * This Method is used for get Gift Card details
     * auth_key
     * */
    @GET("gift_cards/api/gift_card_list")
    Call<GiftCardModel> getGiftCards(@Query(AUTH_KEY) String auth_key);

    /*
     * This Method is used for get Gift Card send
     * auth_key
     * gift_card_id
     * user_detail
     * user_id
     * user_device_id
     * user_imei_number
     * */
    @POST("gift_cards/api/redeem")
    @FormUrlEncoded
    Call<SuccessModel> sendGiftCardRedeem(@Query(AUTH_KEY) String key, @Field(GIFT_CARD_ID) String gift_card_id, @Field(USER_DETAIL) String user_detail, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id
            , @Field(USER_IMEI_NUMBER) String userimeinumber);

    /*
     * This Method is used for sending a clicked package name
     * auth_key
     * package_name
     * user_id
     * user_device_id
     * user_imei_number
     * */
    @POST("advertisement/api/click_package")
    @FormUrlEncoded
    Call<SuccessModel> sendPackageName(@Query(AUTH_KEY) String key, @Field(PACKAGE_NAME) String package_name, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber);

    /*
     * This Method is used for get redeem history
     * auth_key
     * user_id
     * user_device_id
     * user_imei_number
     * */
    @POST("gift_cards/api/redeem_history")
    @FormUrlEncoded
    Call<RedeemHistoryModel> getWalletHistory(@Query(AUTH_KEY) String key, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber);

    /*
     * This Method is used for get PointDetail
     * auth_key
     * user_id
     * user_device_id
     * user_imei_number
     * */
    @POST("advertisement/api/check_points_details")
    @FormUrlEncoded
    Call<GetPointsModel> getPoints(@Query(AUTH_KEY) String auth_key, @Field(USER_ID) String user_id, @Field(USER_DEVICE_ID) String device_id, @Field(USER_IMEI_NUMBER) String userimeinumber);

}
