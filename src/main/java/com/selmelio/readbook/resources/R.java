package com.selmelio.readbook.resources;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int smssdk_country_group_a = 2130837504;
        public static final int smssdk_country_group_b = 2130837505;
        public static final int smssdk_country_group_c = 2130837506;
        public static final int smssdk_country_group_d = 2130837507;
        public static final int smssdk_country_group_e = 2130837508;
        public static final int smssdk_country_group_f = 2130837509;
        public static final int smssdk_country_group_g = 2130837510;
        public static final int smssdk_country_group_h = 2130837511;
        public static final int smssdk_country_group_i = 2130837512;
        public static final int smssdk_country_group_j = 2130837513;
        public static final int smssdk_country_group_k = 2130837514;
        public static final int smssdk_country_group_l = 2130837515;
        public static final int smssdk_country_group_m = 2130837516;
        public static final int smssdk_country_group_n = 2130837517;
        public static final int smssdk_country_group_o = 2130837518;
        public static final int smssdk_country_group_p = 2130837519;
        public static final int smssdk_country_group_q = 2130837520;
        public static final int smssdk_country_group_r = 2130837521;
        public static final int smssdk_country_group_s = 2130837522;
        public static final int smssdk_country_group_t = 2130837523;
        public static final int smssdk_country_group_u = 2130837524;
        public static final int smssdk_country_group_v = 2130837525;
        public static final int smssdk_country_group_w = 2130837526;
        public static final int smssdk_country_group_x = 2130837527;
        public static final int smssdk_country_group_y = 2130837528;
        public static final int smssdk_country_group_z = 2130837529;

        private array() {
        }
    }

    public static final class drawable {
        public static final int mobcommon_authorize_bottom_left_round_btn = 2131165276;
        public static final int mobcommon_authorize_bottom_right_round_btn = 2131165277;
        public static final int mobcommon_authorize_dialog_bg = 2131165278;
        public static final int ssdk_auth_title_back = 2131165291;
        public static final int ssdk_back_arr = 2131165292;
        public static final int ssdk_logo = 2131165293;
        public static final int ssdk_oks_classic_alipay = 2131165294;
        public static final int ssdk_oks_classic_alipaymoments = 2131165295;
        public static final int ssdk_oks_classic_bluetooth = 2131165296;
        public static final int ssdk_oks_classic_check_checked = 2131165297;
        public static final int ssdk_oks_classic_check_default = 2131165298;
        public static final int ssdk_oks_classic_dingding = 2131165299;
        public static final int ssdk_oks_classic_douban = 2131165300;
        public static final int ssdk_oks_classic_dropbox = 2131165301;
        public static final int ssdk_oks_classic_email = 2131165302;
        public static final int ssdk_oks_classic_evernote = 2131165303;
        public static final int ssdk_oks_classic_facebook = 2131165304;
        public static final int ssdk_oks_classic_facebookmessenger = 2131165305;
        public static final int ssdk_oks_classic_flickr = 2131165306;
        public static final int ssdk_oks_classic_foursquare = 2131165307;
        public static final int ssdk_oks_classic_googleplus = 2131165308;
        public static final int ssdk_oks_classic_hwaccount = 2131165309;
        public static final int ssdk_oks_classic_instagram = 2131165310;
        public static final int ssdk_oks_classic_instapaper = 2131165311;
        public static final int ssdk_oks_classic_kaixin = 2131165312;
        public static final int ssdk_oks_classic_kakaostory = 2131165313;
        public static final int ssdk_oks_classic_kakaotalk = 2131165314;
        public static final int ssdk_oks_classic_laiwang = 2131165315;
        public static final int ssdk_oks_classic_laiwangmoments = 2131165316;
        public static final int ssdk_oks_classic_line = 2131165317;
        public static final int ssdk_oks_classic_linkedin = 2131165318;
        public static final int ssdk_oks_classic_meipai = 2131165319;
        public static final int ssdk_oks_classic_mingdao = 2131165320;
        public static final int ssdk_oks_classic_oasis = 2131165321;
        public static final int ssdk_oks_classic_pinterest = 2131165322;
        public static final int ssdk_oks_classic_platform_cell_back = 2131165323;
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131165324;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131165325;
        public static final int ssdk_oks_classic_pocket = 2131165326;
        public static final int ssdk_oks_classic_progressbar = 2131165327;
        public static final int ssdk_oks_classic_qq = 2131165328;
        public static final int ssdk_oks_classic_qzone = 2131165329;
        public static final int ssdk_oks_classic_renren = 2131165330;
        public static final int ssdk_oks_classic_shortmessage = 2131165331;
        public static final int ssdk_oks_classic_sinaweibo = 2131165332;
        public static final int ssdk_oks_classic_telegram = 2131165333;
        public static final int ssdk_oks_classic_tencentweibo = 2131165334;
        public static final int ssdk_oks_classic_tumblr = 2131165335;
        public static final int ssdk_oks_classic_twitter = 2131165336;
        public static final int ssdk_oks_classic_vkontakte = 2131165337;
        public static final int ssdk_oks_classic_wechat = 2131165338;
        public static final int ssdk_oks_classic_wechatfavorite = 2131165339;
        public static final int ssdk_oks_classic_wechatmoments = 2131165340;
        public static final int ssdk_oks_classic_wework = 2131165341;
        public static final int ssdk_oks_classic_whatsapp = 2131165342;
        public static final int ssdk_oks_classic_yixin = 2131165343;
        public static final int ssdk_oks_classic_yixinmoments = 2131165344;
        public static final int ssdk_oks_classic_youdao = 2131165345;
        public static final int ssdk_oks_classic_youtube = 2131165346;
        public static final int ssdk_oks_ptr_ptr = 2131165347;
        public static final int ssdk_title_div = 2131165348;
        public static final int ssdk_weibo_common_shadow_top = 2131165349;
        public static final int ssdk_weibo_empty_failed = 2131165350;
        public static final int ssdk_weibo_retry_btn_default = 2131165351;
        public static final int ssdk_weibo_retry_btn_press = 2131165352;
        public static final int ssdk_weibo_retry_btn_selector = 2131165353;

        private drawable() {
        }
    }

    public static final class id {
        public static final int mobcommon_authorize_dialog_accept_tv = 2131230811;
        public static final int mobcommon_authorize_dialog_content_tv = 2131230812;
        public static final int mobcommon_authorize_dialog_reject_tv = 2131230813;
        public static final int mobcommon_authorize_dialog_title_tv = 2131230814;
        public static final int ssdk_sina_web_title_id = 2131230860;
        public static final int ssdk_sms_id_clCountry = 2131230861;
        public static final int ssdk_sms_id_et_put_identify = 2131230862;
        public static final int ssdk_sms_id_ivSearch = 2131230863;
        public static final int ssdk_sms_id_iv_clear = 2131230864;
        public static final int ssdk_sms_id_llSearch = 2131230865;
        public static final int ssdk_sms_id_llTitle = 2131230866;
        public static final int ssdk_sms_id_ll_back = 2131230867;
        public static final int ssdk_sms_id_tv_title = 2131230868;

        private id() {
        }
    }

    public static final class layout {
        public static final int mob_authorize_dialog = 2131361826;

        private layout() {
        }
    }

    public static final class string {
        public static final int mobcommon_authorize_dialog_accept = 2131558459;
        public static final int mobcommon_authorize_dialog_content = 2131558460;
        public static final int mobcommon_authorize_dialog_reject = 2131558461;
        public static final int mobcommon_authorize_dialog_title = 2131558462;
        public static final int mobdemo_authorize_dialog_content = 2131558463;
        public static final int mobdemo_authorize_dialog_title = 2131558464;
        public static final int ssdk_accountkit = 2131558468;
        public static final int ssdk_alipay = 2131558469;
        public static final int ssdk_alipay_client_inavailable = 2131558470;
        public static final int ssdk_alipaymoments = 2131558471;
        public static final int ssdk_bluetooth = 2131558472;
        public static final int ssdk_cmcc = 2131558473;
        public static final int ssdk_cmcc_auth = 2131558474;
        public static final int ssdk_cmcc_exchange_account = 2131558475;
        public static final int ssdk_cmcc_get_vercode = 2131558476;
        public static final int ssdk_cmcc_loading_text = 2131558477;
        public static final int ssdk_cmcc_login_again = 2131558478;
        public static final int ssdk_cmcc_login_argree = 2131558479;
        public static final int ssdk_cmcc_login_grant = 2131558480;
        public static final int ssdk_cmcc_login_one_key = 2131558481;
        public static final int ssdk_cmcc_owner_number = 2131558482;
        public static final int ssdk_cmcc_phone_number = 2131558483;
        public static final int ssdk_cmcc_quick_login = 2131558484;
        public static final int ssdk_cmcc_send_again = 2131558485;
        public static final int ssdk_cmcc_send_sms_bar = 2131558486;
        public static final int ssdk_cmcc_terms_of_service = 2131558487;
        public static final int ssdk_cmcc_title_logon = 2131558488;
        public static final int ssdk_cmcc_ver_code = 2131558489;
        public static final int ssdk_dingding = 2131558490;
        public static final int ssdk_dont_keep_activitys_client = 2131558491;
        public static final int ssdk_douban = 2131558492;
        public static final int ssdk_douyin = 2131558493;
        public static final int ssdk_dropbox = 2131558494;
        public static final int ssdk_email = 2131558495;
        public static final int ssdk_evernote = 2131558496;
        public static final int ssdk_facebook = 2131558497;
        public static final int ssdk_facebookmessenger = 2131558498;
        public static final int ssdk_facebookmessenger_client_inavailable = 2131558499;
        public static final int ssdk_flickr = 2131558500;
        public static final int ssdk_foursquare = 2131558501;
        public static final int ssdk_gender_female = 2131558502;
        public static final int ssdk_gender_male = 2131558503;
        public static final int ssdk_google_plus_client_inavailable = 2131558504;
        public static final int ssdk_googleplus = 2131558505;
        public static final int ssdk_hwaccount = 2131558506;
        public static final int ssdk_instagram = 2131558507;
        public static final int ssdk_instagram_client_inavailable = 2131558508;
        public static final int ssdk_instapager_email_or_password_incorrect = 2131558509;
        public static final int ssdk_instapager_login_html = 2131558510;
        public static final int ssdk_instapaper = 2131558511;
        public static final int ssdk_instapaper_email = 2131558512;
        public static final int ssdk_instapaper_login = 2131558513;
        public static final int ssdk_instapaper_logining = 2131558514;
        public static final int ssdk_instapaper_pwd = 2131558515;
        public static final int ssdk_kaixin = 2131558516;
        public static final int ssdk_kakaostory = 2131558517;
        public static final int ssdk_kakaostory_client_inavailable = 2131558518;
        public static final int ssdk_kakaotalk = 2131558519;
        public static final int ssdk_kakaotalk_client_inavailable = 2131558520;
        public static final int ssdk_laiwang = 2131558521;
        public static final int ssdk_laiwang_client_inavailable = 2131558522;
        public static final int ssdk_laiwangmoments = 2131558523;
        public static final int ssdk_line = 2131558524;
        public static final int ssdk_line_client_inavailable = 2131558525;
        public static final int ssdk_linkedin = 2131558526;
        public static final int ssdk_meipai = 2131558527;
        public static final int ssdk_mingdao = 2131558528;
        public static final int ssdk_mingdao_share_content = 2131558529;
        public static final int ssdk_neteasemicroblog = 2131558530;
        public static final int ssdk_oasis = 2131558531;
        public static final int ssdk_oks_cancel = 2131558532;
        public static final int ssdk_oks_confirm = 2131558533;
        public static final int ssdk_oks_contacts = 2131558534;
        public static final int ssdk_oks_multi_share = 2131558535;
        public static final int ssdk_oks_pull_to_refresh = 2131558536;
        public static final int ssdk_oks_refreshing = 2131558537;
        public static final int ssdk_oks_release_to_refresh = 2131558538;
        public static final int ssdk_oks_share = 2131558539;
        public static final int ssdk_oks_share_canceled = 2131558540;
        public static final int ssdk_oks_share_completed = 2131558541;
        public static final int ssdk_oks_share_failed = 2131558542;
        public static final int ssdk_oks_sharing = 2131558543;
        public static final int ssdk_pinterest = 2131558544;
        public static final int ssdk_pinterest_client_inavailable = 2131558545;
        public static final int ssdk_plurk = 2131558546;
        public static final int ssdk_pocket = 2131558547;
        public static final int ssdk_qq = 2131558548;
        public static final int ssdk_qq_client_inavailable = 2131558549;
        public static final int ssdk_qzone = 2131558550;
        public static final int ssdk_reddit = 2131558551;
        public static final int ssdk_renren = 2131558552;
        public static final int ssdk_share_to_facebook = 2131558553;
        public static final int ssdk_share_to_googleplus = 2131558554;
        public static final int ssdk_share_to_mingdao = 2131558555;
        public static final int ssdk_share_to_qq = 2131558556;
        public static final int ssdk_share_to_qzone = 2131558557;
        public static final int ssdk_share_to_qzone_default = 2131558558;
        public static final int ssdk_share_to_youtube = 2131558559;
        public static final int ssdk_shortmessage = 2131558560;
        public static final int ssdk_sina_web_close = 2131558561;
        public static final int ssdk_sina_web_login_title = 2131558562;
        public static final int ssdk_sina_web_net_error = 2131558563;
        public static final int ssdk_sina_web_refresh = 2131558564;
        public static final int ssdk_sina_web_title = 2131558565;
        public static final int ssdk_sinaweibo = 2131558566;
        public static final int ssdk_sms_btn_next = 2131558567;
        public static final int ssdk_sms_btn_sende_voice = 2131558568;
        public static final int ssdk_sms_btn_submit = 2131558569;
        public static final int ssdk_sms_china = 2131558570;
        public static final int ssdk_sms_choose_country = 2131558571;
        public static final int ssdk_sms_code = 2131558572;
        public static final int ssdk_sms_country_search = 2131558573;
        public static final int ssdk_sms_dialog_btn_back = 2131558574;
        public static final int ssdk_sms_dialog_btn_cancel = 2131558575;
        public static final int ssdk_sms_dialog_btn_login = 2131558576;
        public static final int ssdk_sms_dialog_btn_ok = 2131558577;
        public static final int ssdk_sms_dialog_btn_sure = 2131558578;
        public static final int ssdk_sms_dialog_btn_wait = 2131558579;
        public static final int ssdk_sms_dialog_close_identify_page = 2131558580;
        public static final int ssdk_sms_dialog_confirm_des = 2131558581;
        public static final int ssdk_sms_dialog_confirm_title = 2131558582;
        public static final int ssdk_sms_dialog_error_code = 2131558583;
        public static final int ssdk_sms_dialog_error_des = 2131558584;
        public static final int ssdk_sms_dialog_error_desc_100 = 2131558585;
        public static final int ssdk_sms_dialog_error_desc_101 = 2131558586;
        public static final int ssdk_sms_dialog_error_desc_102 = 2131558587;
        public static final int ssdk_sms_dialog_error_desc_103 = 2131558588;
        public static final int ssdk_sms_dialog_error_desc_104 = 2131558589;
        public static final int ssdk_sms_dialog_error_desc_105 = 2131558590;
        public static final int ssdk_sms_dialog_error_desc_106 = 2131558591;
        public static final int ssdk_sms_dialog_error_desc_107 = 2131558592;
        public static final int ssdk_sms_dialog_error_desc_108 = 2131558593;
        public static final int ssdk_sms_dialog_error_desc_109 = 2131558594;
        public static final int ssdk_sms_dialog_error_title = 2131558595;
        public static final int ssdk_sms_dialog_login_success = 2131558596;
        public static final int ssdk_sms_dialog_net_error = 2131558597;
        public static final int ssdk_sms_dialog_send_success = 2131558598;
        public static final int ssdk_sms_dialog_smart_dec = 2131558599;
        public static final int ssdk_sms_dialog_smart_title = 2131558600;
        public static final int ssdk_sms_dialog_system_error = 2131558601;
        public static final int ssdk_sms_dialog_voice_text = 2131558602;
        public static final int ssdk_sms_input_code_hint = 2131558603;
        public static final int ssdk_sms_input_phone_hint = 2131558604;
        public static final int ssdk_sms_input_voice_code = 2131558605;
        public static final int ssdk_sms_login = 2131558606;
        public static final int ssdk_sms_phone = 2131558607;
        public static final int ssdk_sms_send_again = 2131558608;
        public static final int ssdk_sms_top_identify_text = 2131558609;
        public static final int ssdk_sms_top_text = 2131558610;
        public static final int ssdk_sms_zone = 2131558611;
        public static final int ssdk_sohumicroblog = 2131558612;
        public static final int ssdk_sohusuishenkan = 2131558613;
        public static final int ssdk_symbol_ellipsis = 2131558614;
        public static final int ssdk_telecom = 2131558615;
        public static final int ssdk_telegram = 2131558616;
        public static final int ssdk_telegram_client_inavailable = 2131558617;
        public static final int ssdk_tencentweibo = 2131558618;
        public static final int ssdk_tumblr = 2131558619;
        public static final int ssdk_twitter = 2131558620;
        public static final int ssdk_use_login_button = 2131558621;
        public static final int ssdk_vkontakte = 2131558622;
        public static final int ssdk_website = 2131558623;
        public static final int ssdk_wechat = 2131558624;
        public static final int ssdk_wechat_client_inavailable = 2131558625;
        public static final int ssdk_wechatfavorite = 2131558626;
        public static final int ssdk_wechatmoments = 2131558627;
        public static final int ssdk_weibo_oauth_regiseter = 2131558628;
        public static final int ssdk_weibo_upload_content = 2131558629;
        public static final int ssdk_wework = 2131558630;
        public static final int ssdk_whatsapp = 2131558631;
        public static final int ssdk_whatsapp_client_inavailable = 2131558632;
        public static final int ssdk_yixin = 2131558633;
        public static final int ssdk_yixin_client_inavailable = 2131558634;
        public static final int ssdk_yixinmoments = 2131558635;
        public static final int ssdk_youdao = 2131558636;
        public static final int ssdk_youtube = 2131558637;

        private string() {
        }
    }

    public static final class style {
        public static final int mobcommon_DialogStyle = 2131624291;
        public static final int mobcommon_TranslucentTheme = 2131624292;

        private style() {
        }
    }

    public static final class xml {
        public static final int filepaths = 2131755008;

        private xml() {
        }
    }
}
