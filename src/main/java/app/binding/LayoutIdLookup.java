/*
 * Builds a fixed lookup table from layout tag strings to Android layout resource ids, filled
 * entirely during class initialization. Each key is a resource directory name, a slash, a layout
 * name and the suffix "_0". Each value is the R.layout constant named by the layout part of that
 * key. Keys that differ only in the directory qualifier (smallest width, orientation or language)
 * therefore resolve to the same id, so a lookup collapses those variants into one layout. There
 * are no methods: callers read the public map directly, typically with get.
 */
package app.binding;

import com.lorvarix.comics.R;

import java.util.HashMap;

/** Maps layout resource tags to their layout ids. */
public abstract class LayoutIdLookup {

  /**
   * The class is abstract and declares nothing but this field and the static block, so it cannot
   * be created with new and is used only through the class name. The capacity 313 equals the
   * number of put calls below. HashMap rounds it up to 512 buckets, and with the default load
   * factor of 0.75 the resize threshold is 384, so every entry fits without a rehash; one rehash
   * would come only after 71 more entries. Final fixes the reference but not the contents, so a
   * later put or remove changes the table for all code that reads this field.
   */
  public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(313);

  static {
    // The static block runs once, when the class is initialized, and the JVM completes it before
    // any other code can read layoutIdMap, so readers never see a partly filled map. Keys are
    // matched by exact, case-sensitive string equality. A lookup must include the directory prefix
    // and the "_0" suffix: "adult_authentication_activity" on its own returns null.
    layoutIdMap.put("layout/adult_authentication_activity_0", R.layout.adult_authentication_activity);
    layoutIdMap.put("layout/adult_authentication_web_fragment_0", R.layout.adult_authentication_web_fragment);
    // The puts follow the alphabetical order of the layout name, but that order has no effect.
    // HashMap does not keep insertion order, and lookup depends only on key equality. A new entry
    // can be added at any position without changing any result.
    layoutIdMap.put("layout/appboy_content_cards_activity_0", R.layout.appboy_content_cards_activity);
    layoutIdMap.put("layout/appboy_news_feed_activity_0", R.layout.appboy_news_feed_activity);
    // Each put boxes its int id into an Integer. Integer.valueOf promises shared objects only for
    // values from -128 to 127, so two values read back for the same layout, such as the two
    // artist_comics_item keys below, need not be the same object. Compare them with equals or
    // after unboxing, not with ==.
    layoutIdMap.put("layout/artist_comics_activity_0", R.layout.artist_comics_activity);
    layoutIdMap.put("layout/artist_comics_fragment_0", R.layout.artist_comics_fragment);
    layoutIdMap.put("layout/artist_comics_item_0", R.layout.artist_comics_item);
    // This is the first pair of keys sharing one value: the plain "layout/" tag and the
    // "layout-sw600dp/" tag both yield R.layout.artist_comics_item. The sw600dp qualifier marks
    // resources for screens whose smallest width is at least 600dp. The id is the same for both
    // because it names the layout resource, not the directory variant the system picks when
    // inflating.
    layoutIdMap.put("layout-sw600dp/artist_comics_item_0", R.layout.artist_comics_item);
    layoutIdMap.put("layout/artist_comics_item_loading_0", R.layout.artist_comics_item_loading);
    layoutIdMap.put("layout/artists_activity_0", R.layout.artists_activity);
    layoutIdMap.put("layout/artists_fragment_0", R.layout.artists_fragment);
    layoutIdMap.put("layout/artists_item_0", R.layout.artists_item);
    layoutIdMap.put("layout/artists_item_loading_0", R.layout.artists_item_loading);
    // HashMap.put replaces the value of a key that is already present and returns the old one,
    // which is discarded here. A repeated key would therefore silently keep only the last id and
    // leave the map with fewer entries than there are put lines.
    layoutIdMap.put("layout/billing_activity_0", R.layout.billing_activity);
    layoutIdMap.put("layout/billing_banner_fragment_0", R.layout.billing_banner_fragment);
    layoutIdMap.put("layout/billing_coin_info_dialog_0", R.layout.billing_coin_info_dialog);
    // "layout-ja" is the Japanese language qualifier. Like the size variant above, it maps to the
    // base billing_coin_info_dialog id, so a caller holding either tag gets the same integer.
    layoutIdMap.put("layout-ja/billing_coin_info_dialog_0", R.layout.billing_coin_info_dialog);
    layoutIdMap.put("layout/billing_coin_info_fragment_0", R.layout.billing_coin_info_fragment);
    layoutIdMap.put("layout/billing_coin_product_fragment_0", R.layout.billing_coin_product_fragment);
    layoutIdMap.put("layout/billing_coin_product_group_fragment_0", R.layout.billing_coin_product_group_fragment);
    layoutIdMap.put("layout/billing_coin_product_membership_price_0", R.layout.billing_coin_product_membership_price);
    // Together with the base key above and the "layout-ko" (Korean) key below, this gives three
    // tags for one layout, and all three return R.layout.billing_coin_product_membership_price. A
    // tag for a qualifier not listed, such as another language, returns null rather than falling
    // back to the base entry. HashMap does no prefix or fallback matching.
    layoutIdMap.put("layout-ja/billing_coin_product_membership_price_0", R.layout.billing_coin_product_membership_price);
    layoutIdMap.put("layout-ko/billing_coin_product_membership_price_0", R.layout.billing_coin_product_membership_price);
    layoutIdMap.put("layout/billing_info_dialog_0", R.layout.billing_info_dialog);
    layoutIdMap.put("layout/billing_insufficient_coin_sum_fragment_0", R.layout.billing_insufficient_coin_sum_fragment);
    layoutIdMap.put("layout/billing_notice_message_fragment_0", R.layout.billing_notice_message_fragment);
    layoutIdMap.put("layout/billing_recommend_dialog_0", R.layout.billing_recommend_dialog);
    // Nothing trims or normalizes the tag before lookup. "layout//books_activity_0" with a doubled
    // slash, or "layout/books_activity_0 " with a trailing space, misses and returns null just
    // like an unknown layout.
    layoutIdMap.put("layout/books_activity_0", R.layout.books_activity);
    layoutIdMap.put("layout/books_fragment_0", R.layout.books_fragment);
    layoutIdMap.put("layout/books_home_activity_0", R.layout.books_home_activity);
    layoutIdMap.put("layout/books_home_fragment_0", R.layout.books_home_fragment);
    layoutIdMap.put("layout/books_home_publisher_banner_fragment_0", R.layout.books_home_publisher_banner_fragment);
    layoutIdMap.put("layout/books_home_publisher_banner_item_0", R.layout.books_home_publisher_banner_item);
    layoutIdMap.put("layout/books_home_top_fragment_0", R.layout.books_home_top_fragment);
    layoutIdMap.put("layout/books_home_undefined_banner_fragment_0", R.layout.books_home_undefined_banner_fragment);
    layoutIdMap.put("layout/books_home_undefined_banner_item_0", R.layout.books_home_undefined_banner_item);
    layoutIdMap.put("layout/books_home_undefined_comic_fragment_0", R.layout.books_home_undefined_comic_fragment);
    layoutIdMap.put("layout/books_home_undefined_comic_item_0", R.layout.books_home_undefined_comic_item);
    layoutIdMap.put("layout/books_item_0", R.layout.books_item);
    layoutIdMap.put("layout/books_item_loading_0", R.layout.books_item_loading);
    layoutIdMap.put("layout/change_email_activity_0", R.layout.change_email_activity);
    layoutIdMap.put("layout/change_password_activity_0", R.layout.change_password_activity);
    layoutIdMap.put("layout/coin_charge_info_settings_activity_0", R.layout.coin_charge_info_settings_activity);
    layoutIdMap.put("layout/coin_charge_info_settings_fragment_0", R.layout.coin_charge_info_settings_fragment);
    layoutIdMap.put("layout/coin_charge_info_settings_item_0", R.layout.coin_charge_info_settings_item);
    layoutIdMap.put("layout/coin_charge_info_settings_loading_0", R.layout.coin_charge_info_settings_loading);
    // Six keys for one screen's activity, container fragment, fragment, item, item header and item
    // loading layouts. Unlike qualifier pairs, each has a different layout name and therefore its
    // own id.
    layoutIdMap.put("layout/coin_expiration_schedules_settings_activity_0", R.layout.coin_expiration_schedules_settings_activity);
    layoutIdMap.put("layout/coin_expiration_schedules_settings_container_fragment_0", R.layout.coin_expiration_schedules_settings_container_fragment);
    layoutIdMap.put("layout/coin_expiration_schedules_settings_fragment_0", R.layout.coin_expiration_schedules_settings_fragment);
    layoutIdMap.put("layout/coin_expiration_schedules_settings_item_0", R.layout.coin_expiration_schedules_settings_item);
    layoutIdMap.put("layout/coin_expiration_schedules_settings_item_header_0", R.layout.coin_expiration_schedules_settings_item_header);
    layoutIdMap.put("layout/coin_expiration_schedules_settings_item_loading_0", R.layout.coin_expiration_schedules_settings_item_loading);
    layoutIdMap.put("layout/coin_usage_info_settings_activity_0", R.layout.coin_usage_info_settings_activity);
    layoutIdMap.put("layout/coin_usage_info_settings_fragment_0", R.layout.coin_usage_info_settings_fragment);
    layoutIdMap.put("layout/coin_usage_info_settings_item_0", R.layout.coin_usage_info_settings_item);
    layoutIdMap.put("layout/coin_usage_info_settings_loading_0", R.layout.coin_usage_info_settings_loading);
    layoutIdMap.put("layout/collection_list_activity_0", R.layout.collection_list_activity);
    // Here the qualified key is put before the plain one. Swapping the two lines would change
    // nothing: they are distinct strings, so neither overwrites the other, and both stay in the
    // map with the same value.
    layoutIdMap.put("layout-sw600dp-land/collection_list_comic_fragment_0", R.layout.collection_list_comic_fragment);
    layoutIdMap.put("layout/collection_list_comic_fragment_0", R.layout.collection_list_comic_fragment);
    // "sw600dp-land" combines the smallest-width qualifier with landscape orientation, and the
    // whole combination is one key. A "layout-sw600dp/" tag for this layout is not present and
    // returns null, even though this sw600dp-land entry exists. Each qualifier combination must be
    // listed exactly as it will be looked up.
    layoutIdMap.put("layout-sw600dp-land/collection_list_container_fragment_0", R.layout.collection_list_container_fragment);
    layoutIdMap.put("layout/collection_list_container_fragment_0", R.layout.collection_list_container_fragment);
    layoutIdMap.put("layout/collection_list_episode_0", R.layout.collection_list_episode);
    layoutIdMap.put("layout/collection_list_episodes_fragment_0", R.layout.collection_list_episodes_fragment);
    layoutIdMap.put("layout/collection_list_header_0", R.layout.collection_list_header);
    layoutIdMap.put("layout/collection_list_purchase_dialog_0", R.layout.collection_list_purchase_dialog);
    layoutIdMap.put("layout/collections_fragment_0", R.layout.collections_fragment);
    layoutIdMap.put("layout/collections_item_0", R.layout.collections_item);
    layoutIdMap.put("layout/collections_item_loading_0", R.layout.collections_item_loading);
    layoutIdMap.put("layout/collections_preference_fragment_0", R.layout.collections_preference_fragment);
    layoutIdMap.put("layout/comic_viewer_activity_0", R.layout.comic_viewer_activity);
    layoutIdMap.put("layout/comic_viewer_container_fragment_0", R.layout.comic_viewer_container_fragment);
    layoutIdMap.put("layout/comic_viewer_lorvarix_pass_tooltip_0", R.layout.comic_viewer_lorvarix_pass_tooltip);
    layoutIdMap.put("layout/comic_viewer_page_fragment_0", R.layout.comic_viewer_page_fragment);
    layoutIdMap.put("layout/comic_viewer_page_item_0", R.layout.comic_viewer_page_item);
    layoutIdMap.put("layout/comic_viewer_pick_banner_dialog_fragment_0", R.layout.comic_viewer_pick_banner_dialog_fragment);
    layoutIdMap.put("layout/comic_viewer_pick_banner_item_0", R.layout.comic_viewer_pick_banner_item);
    layoutIdMap.put("layout/comic_viewer_purchase_dialog_fragment_0", R.layout.comic_viewer_purchase_dialog_fragment);
    layoutIdMap.put("layout/company_information_activity_0", R.layout.company_information_activity);
    layoutIdMap.put("layout/component_banner_recycler_view_item_0", R.layout.component_banner_recycler_view_item);
    layoutIdMap.put("layout/component_empty_0", R.layout.component_empty);
    layoutIdMap.put("layout/component_empty_small_0", R.layout.component_empty_small);
    layoutIdMap.put("layout/component_error_retry_0", R.layout.component_error_retry);
    layoutIdMap.put("layout/component_error_retry_section_0", R.layout.component_error_retry_section);
    layoutIdMap.put("layout/component_error_unauthorized_0", R.layout.component_error_unauthorized);
    layoutIdMap.put("layout/component_filter_recycler_view_item_0", R.layout.component_filter_recycler_view_item);
    layoutIdMap.put("layout/component_loading_indicator_0", R.layout.component_loading_indicator);
    layoutIdMap.put("layout/coupon_dialog_0", R.layout.coupon_dialog);
    layoutIdMap.put("layout/default_toolbar_0", R.layout.default_toolbar);
    layoutIdMap.put("layout/delete_account_activity_0", R.layout.delete_account_activity);
    layoutIdMap.put("layout/dummy_0", R.layout.dummy);
    layoutIdMap.put("layout/email_verification_activity_0", R.layout.email_verification_activity);
    layoutIdMap.put("layout/episode_list_activity_0", R.layout.episode_list_activity);
    // Three layouts in this group each have a plain key and a sw600dp-land key: the comic
    // fragment, the container fragment and the episodes fragment. That gives six entries for three
    // ids. The notice, detail, item and dialog layouts around them have only a plain key.
    layoutIdMap.put("layout-sw600dp-land/episode_list_comic_fragment_0", R.layout.episode_list_comic_fragment);
    layoutIdMap.put("layout/episode_list_comic_fragment_0", R.layout.episode_list_comic_fragment);
    layoutIdMap.put("layout/episode_list_comic_notice_0", R.layout.episode_list_comic_notice);
    layoutIdMap.put("layout-sw600dp-land/episode_list_container_fragment_0", R.layout.episode_list_container_fragment);
    layoutIdMap.put("layout/episode_list_container_fragment_0", R.layout.episode_list_container_fragment);
    layoutIdMap.put("layout/episode_list_detail_comic_fragment_0", R.layout.episode_list_detail_comic_fragment);
    layoutIdMap.put("layout/episode_list_detail_item_0", R.layout.episode_list_detail_item);
    layoutIdMap.put("layout/episode_list_episodes_fragment_0", R.layout.episode_list_episodes_fragment);
    layoutIdMap.put("layout-sw600dp-land/episode_list_episodes_fragment_0", R.layout.episode_list_episodes_fragment);
    layoutIdMap.put("layout/episode_list_episodes_item_0", R.layout.episode_list_episodes_item);
    layoutIdMap.put("layout/episode_list_purchase_dialog_0", R.layout.episode_list_purchase_dialog);
    layoutIdMap.put("layout/episode_list_wait_for_free_info_dialog_0", R.layout.episode_list_wait_for_free_info_dialog);
    layoutIdMap.put("layout/episode_purchase_all_bottom_sheet_dialog_fragment_0", R.layout.episode_purchase_all_bottom_sheet_dialog_fragment);
    layoutIdMap.put("layout/explore_detail_activity_0", R.layout.explore_detail_activity);
    layoutIdMap.put("layout/explore_detail_banners_fragment_0", R.layout.explore_detail_banners_fragment);
    layoutIdMap.put("layout/explore_detail_container_fragment_0", R.layout.explore_detail_container_fragment);
    layoutIdMap.put("layout/explore_detail_fragment_0", R.layout.explore_detail_fragment);
    layoutIdMap.put("layout/explore_detail_item_0", R.layout.explore_detail_item);
    layoutIdMap.put("layout/explore_detail_item_loading_0", R.layout.explore_detail_item_loading);
    layoutIdMap.put("layout/explore_detail_preference_fragment_0", R.layout.explore_detail_preference_fragment);
    layoutIdMap.put("layout/explore_detail_tags_fragment_0", R.layout.explore_detail_tags_fragment);
    layoutIdMap.put("layout/explore_fragment_0", R.layout.explore_fragment);
    layoutIdMap.put("layout/free_banner_fragment_0", R.layout.free_banner_fragment);
    // The "_kr" and "_us" endings sit after the slash, so they belong to the layout name and
    // select different R.layout constants. Qualifiers before the slash never change the id in this
    // table.
    layoutIdMap.put("layout/free_coin_zone_entry_activity_kr_0", R.layout.free_coin_zone_entry_activity_kr);
    layoutIdMap.put("layout/free_coin_zone_entry_activity_us_0", R.layout.free_coin_zone_entry_activity_us);
    // sw540dp is a different qualifier from sw600dp. "layout-sw540dp" and "layout-sw540dp-land"
    // are separate keys, so a landscape tag does not match the plain sw540dp entry. Together with
    // the base key above, free_coin_zone_entry_activity_us has three tags and one id.
    layoutIdMap.put("layout-sw540dp-land/free_coin_zone_entry_activity_us_0", R.layout.free_coin_zone_entry_activity_us);
    layoutIdMap.put("layout-sw540dp/free_coin_zone_entry_activity_us_0", R.layout.free_coin_zone_entry_activity_us);
    // The video layout has the same three directory variants as the layout above, put in a
    // different order. The order has no effect: there are still three keys resolving to one id.
    layoutIdMap.put("layout-sw540dp/free_coin_zone_entry_activity_us_video_0", R.layout.free_coin_zone_entry_activity_us_video);
    layoutIdMap.put("layout-sw540dp-land/free_coin_zone_entry_activity_us_video_0", R.layout.free_coin_zone_entry_activity_us_video);
    layoutIdMap.put("layout/free_coin_zone_entry_activity_us_video_0", R.layout.free_coin_zone_entry_activity_us_video);
    layoutIdMap.put("layout/free_coin_zone_info_dialog_us_0", R.layout.free_coin_zone_info_dialog_us);
    layoutIdMap.put("layout/free_coin_zone_info_dialog_us_video_0", R.layout.free_coin_zone_info_dialog_us_video);
    layoutIdMap.put("layout/free_container_fragment_0", R.layout.free_container_fragment);
    layoutIdMap.put("layout/free_contents_fragment_0", R.layout.free_contents_fragment);
    layoutIdMap.put("layout/free_contents_item_0", R.layout.free_contents_item);
    layoutIdMap.put("layout/free_contents_loading_0", R.layout.free_contents_loading);
    layoutIdMap.put("layout/free_genres_fragment_0", R.layout.free_genres_fragment);
    layoutIdMap.put("layout/free_top_fragment_0", R.layout.free_top_fragment);
    layoutIdMap.put("layout-sw600dp/free_top_fragment_0", R.layout.free_top_fragment);
    layoutIdMap.put("layout/free_top_item_0", R.layout.free_top_item);
    layoutIdMap.put("layout/fyber_us_free_coin_zone_activity_0", R.layout.fyber_us_free_coin_zone_activity);
    layoutIdMap.put("layout/fyber_us_free_coin_zone_fragment_0", R.layout.fyber_us_free_coin_zone_fragment);
    layoutIdMap.put("layout/home_coin_zone_fragment_0", R.layout.home_coin_zone_fragment);
    layoutIdMap.put("layout/home_comic_new_fragment_0", R.layout.home_comic_new_fragment);
    layoutIdMap.put("layout/home_comic_new_item_0", R.layout.home_comic_new_item);
    layoutIdMap.put("layout/home_comic_scheduled_latest_fragment_0", R.layout.home_comic_scheduled_latest_fragment);
    layoutIdMap.put("layout/home_comic_scheduled_latest_item_0", R.layout.home_comic_scheduled_latest_item);
    layoutIdMap.put("layout/home_company_information_fragment_0", R.layout.home_company_information_fragment);
    layoutIdMap.put("layout/home_customer_support_fragment_0", R.layout.home_customer_support_fragment);
    layoutIdMap.put("layout/home_fragment_0", R.layout.home_fragment);
    layoutIdMap.put("layout/home_order_concept_ranking_comics_fragment_0", R.layout.home_order_concept_ranking_comics_fragment);
    layoutIdMap.put("layout/home_order_concept_ranking_comics_item_0", R.layout.home_order_concept_ranking_comics_item);
    // The dummy entry on the next line is not a qualifier variant. Its key has a longer layout
    // name after the slash, so it has its own id, distinct from the ranking item's.
    layoutIdMap.put("layout-ja/home_order_concept_ranking_comics_item_0", R.layout.home_order_concept_ranking_comics_item);
    layoutIdMap.put("layout/home_order_concept_ranking_comics_item_dummy_0", R.layout.home_order_concept_ranking_comics_item_dummy);
    layoutIdMap.put("layout/home_order_concept_ranking_fragment_0", R.layout.home_order_concept_ranking_fragment);
    layoutIdMap.put("layout/home_order_curation_comics_fragment_0", R.layout.home_order_curation_comics_fragment);
    layoutIdMap.put("layout/home_order_curation_comics_item_0", R.layout.home_order_curation_comics_item);
    layoutIdMap.put("layout/home_order_curation_fragment_0", R.layout.home_order_curation_fragment);
    layoutIdMap.put("layout/home_order_excluded_genres_dialog_fragment_0", R.layout.home_order_excluded_genres_dialog_fragment);
    layoutIdMap.put("layout/home_order_excluded_genres_dialog_item_0", R.layout.home_order_excluded_genres_dialog_item);
    layoutIdMap.put("layout/home_order_excluded_genres_fragment_0", R.layout.home_order_excluded_genres_fragment);
    layoutIdMap.put("layout/home_order_explore_fragment_0", R.layout.home_order_explore_fragment);
    layoutIdMap.put("layout/home_order_explore_item_0", R.layout.home_order_explore_item);
    layoutIdMap.put("layout/home_order_recent_fragment_0", R.layout.home_order_recent_fragment);
    layoutIdMap.put("layout/home_order_recent_item_0", R.layout.home_order_recent_item);
    layoutIdMap.put("layout/home_order_storefarm_fragment_0", R.layout.home_order_storefarm_fragment);
    layoutIdMap.put("layout/home_order_storefarm_item_0", R.layout.home_order_storefarm_item);
    layoutIdMap.put("layout/home_order_up_subscription_fragment_0", R.layout.home_order_up_subscription_fragment);
    layoutIdMap.put("layout/home_order_up_subscription_item_0", R.layout.home_order_up_subscription_item);
    layoutIdMap.put("layout/home_publisher_banner_fragment_0", R.layout.home_publisher_banner_fragment);
    layoutIdMap.put("layout/home_publisher_banner_item_0", R.layout.home_publisher_banner_item);
    layoutIdMap.put("layout/home_sale_banner_fragment_0", R.layout.home_sale_banner_fragment);
    layoutIdMap.put("layout/home_sale_banner_item_0", R.layout.home_sale_banner_item);
    layoutIdMap.put("layout/home_sub_banner_default_fragment_0", R.layout.home_sub_banner_default_fragment);
    // From here to the upper banner item, five home layouts each carry a sw600dp key beside their
    // plain key, sometimes put before it and sometimes after. Each pair yields one id. The top
    // banner item and the undefined banner and comic entries between them have plain keys only, so
    // a sw600dp tag for those returns null.
    layoutIdMap.put("layout-sw600dp/home_sub_banner_default_fragment_0", R.layout.home_sub_banner_default_fragment);
    layoutIdMap.put("layout-sw600dp/home_sub_banner_first_fragment_0", R.layout.home_sub_banner_first_fragment);
    layoutIdMap.put("layout/home_sub_banner_first_fragment_0", R.layout.home_sub_banner_first_fragment);
    layoutIdMap.put("layout/home_top_banner_fragment_0", R.layout.home_top_banner_fragment);
    layoutIdMap.put("layout-sw600dp/home_top_banner_fragment_0", R.layout.home_top_banner_fragment);
    layoutIdMap.put("layout/home_top_banner_item_0", R.layout.home_top_banner_item);
    layoutIdMap.put("layout/home_undefined_banner_fragment_0", R.layout.home_undefined_banner_fragment);
    layoutIdMap.put("layout/home_undefined_banner_item_0", R.layout.home_undefined_banner_item);
    layoutIdMap.put("layout/home_undefined_comic_fragment_0", R.layout.home_undefined_comic_fragment);
    layoutIdMap.put("layout/home_undefined_comic_item_0", R.layout.home_undefined_comic_item);
    layoutIdMap.put("layout-sw600dp/home_upper_banner_fragment_0", R.layout.home_upper_banner_fragment);
    layoutIdMap.put("layout/home_upper_banner_fragment_0", R.layout.home_upper_banner_fragment);
    layoutIdMap.put("layout-sw600dp/home_upper_banner_item_0", R.layout.home_upper_banner_item);
    layoutIdMap.put("layout/home_upper_banner_item_0", R.layout.home_upper_banner_item);
    layoutIdMap.put("layout/labels_fragment_0", R.layout.labels_fragment);
    layoutIdMap.put("layout/library_container_fragment_0", R.layout.library_container_fragment);
    layoutIdMap.put("layout/main_activity_0", R.layout.main_activity);
    layoutIdMap.put("layout/main_navigation_fragment_0", R.layout.main_navigation_fragment);
    layoutIdMap.put("layout/main_navigation_user_balance_fragment_0", R.layout.main_navigation_user_balance_fragment);
    layoutIdMap.put("layout/main_toolbar_0", R.layout.main_toolbar);
    layoutIdMap.put("layout/membership_settings_activity_0", R.layout.membership_settings_activity);
    layoutIdMap.put("layout/membership_settings_container_fragment_0", R.layout.membership_settings_container_fragment);
    layoutIdMap.put("layout/membership_settings_fragment_0", R.layout.membership_settings_fragment);
    layoutIdMap.put("layout/membership_settings_item_0", R.layout.membership_settings_item);
    layoutIdMap.put("layout/membership_settings_item_loading_0", R.layout.membership_settings_item_loading);
    layoutIdMap.put("layout/membership_settings_notice_fragment_0", R.layout.membership_settings_notice_fragment);
    layoutIdMap.put("layout/membership_settings_restart_dialog_0", R.layout.membership_settings_restart_dialog);
    layoutIdMap.put("layout/membership_settings_stop_dialog_0", R.layout.membership_settings_stop_dialog);
    layoutIdMap.put("layout/notifications_activity_0", R.layout.notifications_activity);
    layoutIdMap.put("layout/notifications_fragment_0", R.layout.notifications_fragment);
    layoutIdMap.put("layout/notifications_item_0", R.layout.notifications_item);
    layoutIdMap.put("layout/notifications_item_loading_0", R.layout.notifications_item_loading);
    layoutIdMap.put("layout/password_recovery_dialog_0", R.layout.password_recovery_dialog);
    layoutIdMap.put("layout/payment_method_activity_0", R.layout.payment_method_activity);
    layoutIdMap.put("layout/payment_method_item_0", R.layout.payment_method_item);
    layoutIdMap.put("layout/permission_agreement_activity_0", R.layout.permission_agreement_activity);
    layoutIdMap.put("layout/pre_subscribe_activity_0", R.layout.pre_subscribe_activity);
    layoutIdMap.put("layout/presents_container_fragment_0", R.layout.presents_container_fragment);
    layoutIdMap.put("layout/presents_fragment_0", R.layout.presents_fragment);
    // The sw600dp key for presents_item is put before its plain key, and both resolve to the same
    // id. The item loading layout on the following lines has no sw600dp key.
    layoutIdMap.put("layout-sw600dp/presents_item_0", R.layout.presents_item);
    layoutIdMap.put("layout/presents_item_0", R.layout.presents_item);
    layoutIdMap.put("layout/presents_item_loading_0", R.layout.presents_item_loading);
    layoutIdMap.put("layout/progress_dialog_0", R.layout.progress_dialog);
    layoutIdMap.put("layout/publishers_fragment_0", R.layout.publishers_fragment);
    layoutIdMap.put("layout/push_agreement_dialog_fragment_0", R.layout.push_agreement_dialog_fragment);
    layoutIdMap.put("layout/ranking_comic_fragment_0", R.layout.ranking_comic_fragment);
    layoutIdMap.put("layout/ranking_comic_item_0", R.layout.ranking_comic_item);
    // Four layouts carry a layout-ja key and one carries a layout-ko key. A language-qualified tag
    // for any other layout, such as "layout-ja/ranking_comics_fragment_0", has no entry and
    // returns null.
    layoutIdMap.put("layout-ja/ranking_comic_item_0", R.layout.ranking_comic_item);
    layoutIdMap.put("layout/ranking_comics_fragment_0", R.layout.ranking_comics_fragment);
    layoutIdMap.put("layout/ranking_detail_activity_0", R.layout.ranking_detail_activity);
    layoutIdMap.put("layout/ranking_detail_container_fragment_0", R.layout.ranking_detail_container_fragment);
    layoutIdMap.put("layout/ranking_detail_fragment_0", R.layout.ranking_detail_fragment);
    layoutIdMap.put("layout/ranking_detail_item_0", R.layout.ranking_detail_item);
    layoutIdMap.put("layout/ranking_detail_item_loading_0", R.layout.ranking_detail_item_loading);
    layoutIdMap.put("layout/ranking_detail_years_fragment_0", R.layout.ranking_detail_years_fragment);
    layoutIdMap.put("layout/ranking_fragment_0", R.layout.ranking_fragment);
    layoutIdMap.put("layout/ranking_genres_fragment_0", R.layout.ranking_genres_fragment);
    layoutIdMap.put("layout/recent_books_activity_0", R.layout.recent_books_activity);
    layoutIdMap.put("layout/recent_books_banner_fragment_0", R.layout.recent_books_banner_fragment);
    layoutIdMap.put("layout/recent_books_banner_item_0", R.layout.recent_books_banner_item);
    layoutIdMap.put("layout-sw600dp/recent_books_banner_item_0", R.layout.recent_books_banner_item);
    layoutIdMap.put("layout/recent_books_comic_fragment_0", R.layout.recent_books_comic_fragment);
    layoutIdMap.put("layout/recent_books_comic_item_0", R.layout.recent_books_comic_item);
    layoutIdMap.put("layout/recent_books_comic_loading_0", R.layout.recent_books_comic_loading);
    layoutIdMap.put("layout/recent_books_fragment_0", R.layout.recent_books_fragment);
    // The recent_series entries mirror the recent_books block above. Each has eight keys, with a
    // sw600dp variant only on the banner item, so each block maps eight tags to seven ids.
    layoutIdMap.put("layout/recent_series_activity_0", R.layout.recent_series_activity);
    layoutIdMap.put("layout/recent_series_banner_fragment_0", R.layout.recent_series_banner_fragment);
    layoutIdMap.put("layout/recent_series_banner_item_0", R.layout.recent_series_banner_item);
    layoutIdMap.put("layout-sw600dp/recent_series_banner_item_0", R.layout.recent_series_banner_item);
    layoutIdMap.put("layout/recent_series_comic_fragment_0", R.layout.recent_series_comic_fragment);
    layoutIdMap.put("layout/recent_series_comic_item_0", R.layout.recent_series_comic_item);
    layoutIdMap.put("layout/recent_series_comic_loading_0", R.layout.recent_series_comic_loading);
    layoutIdMap.put("layout/recent_series_fragment_0", R.layout.recent_series_fragment);
    layoutIdMap.put("layout/recents_fragment_0", R.layout.recents_fragment);
    layoutIdMap.put("layout/recents_item_0", R.layout.recents_item);
    layoutIdMap.put("layout/recents_item_loading_0", R.layout.recents_item_loading);
    layoutIdMap.put("layout/recents_preference_fragment_0", R.layout.recents_preference_fragment);
    layoutIdMap.put("layout/register_password_activity_0", R.layout.register_password_activity);
    layoutIdMap.put("layout/restriction_content_activity_0", R.layout.restriction_content_activity);
    layoutIdMap.put("layout/restriction_content_item_0", R.layout.restriction_content_item);
    layoutIdMap.put("layout/sale_banners_activity_0", R.layout.sale_banners_activity);
    layoutIdMap.put("layout/sale_banners_item_0", R.layout.sale_banners_item);
    // None of the 22 search entries from here on has a qualified key. Each tag names a different
    // layout and so maps to a different id, with no two search keys sharing a value.
    layoutIdMap.put("layout/search_activity_0", R.layout.search_activity);
    layoutIdMap.put("layout/search_fragment_0", R.layout.search_fragment);
    layoutIdMap.put("layout/search_preview_comics_fragment_0", R.layout.search_preview_comics_fragment);
    layoutIdMap.put("layout/search_preview_comics_item_0", R.layout.search_preview_comics_item);
    layoutIdMap.put("layout/search_preview_fragment_0", R.layout.search_preview_fragment);
    layoutIdMap.put("layout/search_preview_tags_fragment_0", R.layout.search_preview_tags_fragment);
    layoutIdMap.put("layout/search_preview_tags_item_0", R.layout.search_preview_tags_item);
    layoutIdMap.put("layout/search_ready_fragment_0", R.layout.search_ready_fragment);
    layoutIdMap.put("layout/search_ready_history_fragment_0", R.layout.search_ready_history_fragment);
    layoutIdMap.put("layout/search_ready_tags_fragment_0", R.layout.search_ready_tags_fragment);
    layoutIdMap.put("layout/search_ready_tags_item_0", R.layout.search_ready_tags_item);
    layoutIdMap.put("layout/search_result_all_fragment_0", R.layout.search_result_all_fragment);
    layoutIdMap.put("layout/search_result_artists_fragment_0", R.layout.search_result_artists_fragment);
    layoutIdMap.put("layout/search_result_comics_fragment_0", R.layout.search_result_comics_fragment);
    layoutIdMap.put("layout/search_result_empty_fragment_0", R.layout.search_result_empty_fragment);
    layoutIdMap.put("layout/search_result_fragment_0", R.layout.search_result_fragment);
    layoutIdMap.put("layout/search_result_item_0", R.layout.search_result_item);
    layoutIdMap.put("layout/search_result_item_header_0", R.layout.search_result_item_header);
    layoutIdMap.put("layout/search_result_item_loading_0", R.layout.search_result_item_loading);
    layoutIdMap.put("layout/search_result_publishers_fragment_0", R.layout.search_result_publishers_fragment);
    layoutIdMap.put("layout/search_result_section_0", R.layout.search_result_section);
    layoutIdMap.put("layout/search_result_tags_fragment_0", R.layout.search_result_tags_fragment);
    layoutIdMap.put("layout/series_banner_item_0", R.layout.series_banner_item);
    layoutIdMap.put("layout/series_comic_item_0", R.layout.series_comic_item);
    layoutIdMap.put("layout/series_fragment_0", R.layout.series_fragment);
    layoutIdMap.put("layout/service_error_activity_0", R.layout.service_error_activity);
    // Lookup compares whole strings. This key is never matched by a tag for the longer
    // "settings_account_added_information_action_container_fragment" layout, or the reverse,
    // although one name contains most of the other.
    layoutIdMap.put("layout/settings_account_action_container_fragment_0", R.layout.settings_account_action_container_fragment);
    layoutIdMap.put("layout/settings_account_added_information_action_container_fragment_0", R.layout.settings_account_added_information_action_container_fragment);
    layoutIdMap.put("layout/settings_account_added_information_activity_0", R.layout.settings_account_added_information_activity);
    layoutIdMap.put("layout/settings_account_added_information_container_fragment_0", R.layout.settings_account_added_information_container_fragment);
    layoutIdMap.put("layout/settings_account_container_fragment_0", R.layout.settings_account_container_fragment);
    layoutIdMap.put("layout/settings_account_email_fragment_0", R.layout.settings_account_email_fragment);
    layoutIdMap.put("layout/settings_account_social_fragment_0", R.layout.settings_account_social_fragment);
    layoutIdMap.put("layout/settings_account_withdrawal_action_container_fragment_0", R.layout.settings_account_withdrawal_action_container_fragment);
    layoutIdMap.put("layout/settings_activity_0", R.layout.settings_activity);
    layoutIdMap.put("layout/settings_application_container_fragment_0", R.layout.settings_application_container_fragment);
    layoutIdMap.put("layout/settings_container_fragment_0", R.layout.settings_container_fragment);
    layoutIdMap.put("layout/settings_debug_container_fragment_0", R.layout.settings_debug_container_fragment);
    layoutIdMap.put("layout/settings_information_container_fragment_0", R.layout.settings_information_container_fragment);
    layoutIdMap.put("layout/settings_information_licenses_activity_0", R.layout.settings_information_licenses_activity);
    layoutIdMap.put("layout/settings_notification_action_container_fragment_0", R.layout.settings_notification_action_container_fragment);
    layoutIdMap.put("layout/settings_notification_activity_0", R.layout.settings_notification_activity);
    layoutIdMap.put("layout/settings_notification_container_fragment_0", R.layout.settings_notification_container_fragment);
    layoutIdMap.put("layout/sign_in_activity_0", R.layout.sign_in_activity);
    layoutIdMap.put("layout/sign_up_activity_0", R.layout.sign_up_activity);
    layoutIdMap.put("layout/sign_up_email_fragment_0", R.layout.sign_up_email_fragment);
    layoutIdMap.put("layout/sign_up_gender_fragment_0", R.layout.sign_up_gender_fragment);
    layoutIdMap.put("layout/sign_up_verification_code_fragment_0", R.layout.sign_up_verification_code_fragment);
    layoutIdMap.put("layout/splash_activity_0", R.layout.splash_activity);
    layoutIdMap.put("layout/subscriptions_fragment_0", R.layout.subscriptions_fragment);
    layoutIdMap.put("layout/subscriptions_item_0", R.layout.subscriptions_item);
    layoutIdMap.put("layout/subscriptions_item_loading_0", R.layout.subscriptions_item_loading);
    layoutIdMap.put("layout/subscriptions_preference_fragment_0", R.layout.subscriptions_preference_fragment);
    layoutIdMap.put("layout/tag_detail_activity_0", R.layout.tag_detail_activity);
    layoutIdMap.put("layout/tag_detail_fragment_0", R.layout.tag_detail_fragment);
    layoutIdMap.put("layout/tag_detail_item_0", R.layout.tag_detail_item);
    layoutIdMap.put("layout/tag_detail_item_loading_0", R.layout.tag_detail_item_loading);
    layoutIdMap.put("layout/tag_detail_preference_fragment_0", R.layout.tag_detail_preference_fragment);
    layoutIdMap.put("layout/tapjoy_jp_free_coin_zone_activity_0", R.layout.tapjoy_jp_free_coin_zone_activity);
    layoutIdMap.put("layout/tapjoy_kr_free_coin_zone_activity_0", R.layout.tapjoy_kr_free_coin_zone_activity);
    layoutIdMap.put("layout/tapjoy_us_free_coin_zone_activity_0", R.layout.tapjoy_us_free_coin_zone_activity);
    layoutIdMap.put("layout/terms_of_service_agreement_fragment_0", R.layout.terms_of_service_agreement_fragment);
    layoutIdMap.put("layout/transfer_agreement_dialog_fragment_0", R.layout.transfer_agreement_dialog_fragment);
    layoutIdMap.put("layout/update_checker_activity_0", R.layout.update_checker_activity);
    // This put brings the count to 313. Of those keys, 289 use the plain "layout/" prefix and 24
    // use a qualifier: ten sw600dp, five sw600dp-land, two sw540dp, two sw540dp-land, four ja and
    // one ko. Each qualified key shares its id with a plain key, so they add no new ids. A layout
    // with no line here has no key, and get returns null, which throws NullPointerException if a
    // caller unboxes it to int.
    layoutIdMap.put("layout/web_browser_activity_0", R.layout.web_browser_activity);
  }
}
