/*
 * Stands in for the offerwall SDK's own hosts (com.eltetec.offerwall): https://sdkapi.offerwall.example/new/*.pin
 * and https://api.rewards.example/new/*.pin. It is an ad service, so the answer is plain: the offer list names
 * two fixed offers, none of them completed; every history, point and coupon list is empty, the point total is
 * 0, and the completion and reward calls (attp, comp, suc, adpoint, prod_buy, point_use_buy, kt_exchange) answer
 * that nothing was completed, so no reward is ever granted.
 *
 * The stand-in server (stubserver.StubServer) hands requests whose Host is one of HOSTS to serve(path) below;
 * stubs/server/hosts maps both hosts to 127.0.0.1.
 */
package offerwallserver;

import java.nio.charset.StandardCharsets;

public final class OfferwallStandIn {

    public static final String[] HOSTS = {"sdkapi.offerwall.example", "api.rewards.example"};

    private OfferwallStandIn() {
    }

    public static boolean handles(String host) {
        for (String h : HOSTS) if (h.equalsIgnoreCase(host)) return true;
        return false;
    }

    /** The JSON answer (UTF-8) for a request path such as /new/offerSDK.pin. */
    public static byte[] serve(String path) {
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        String json;
        switch (name) {
            case "offerSDK.pin":
                json = "{\"code\":0,\"status\":\"S\",\"msg\":\"\",\"pub_title\":\"Free coins\",\"color_flag\":\"#ff5a5a\","
                        + "\"bottom_txt\":\"\",\"bottom_url\":\"\",\"point_unit\":\"coins\",\"total_point\":0,"
                        + "\"item_list\":[" + offer(1, "Install and open the app", 10) + ","
                        + offer(2, "Sign up for the newsletter", 5) + "],\"banner_item_list\":[]}";
                break;
            case "attp.pin":
            case "comp.pin":
            case "suc.pin":
            case "adpoint.pin":
            case "prod_buy.pin":
            case "point_use_buy.pin":
            case "kt_exchange.pin":
                json = "{\"code\":1,\"status\":\"F\",\"msg\":\"No offer completed.\",\"point\":0,\"total_point\":0}";
                break;
            default:
                json = "{\"code\":0,\"status\":\"S\",\"msg\":\"\",\"top_title\":\"\",\"pub_title\":\"\",\"color_flag\":\"#ff5a5a\","
                        + "\"point_unit\":\"coins\",\"total_point\":0,\"item_list\":[],\"banner_item_list\":[],\"items\":[]}";
                break;
        }
        return json.getBytes(StandardCharsets.UTF_8);
    }

    private static String offer(int no, String name, int coins) {
        return "{\"menu_category1\":1,\"menu_category2\":1,\"appkey\":\"offer" + no + "\",\"ad_flag\":\"CPA\","
                + "\"ad_category\":\"\",\"ad_category_int\":0,\"app_icon\":\"\",\"app_nm\":\"" + name + "\","
                + "\"action_plan\":\"" + name + "\",\"context\":\"\",\"package_nm\":\"example.offer" + no + "\","
                + "\"cps_flag\":\"N\",\"complete_flag\":\"N\",\"try_flag\":0,\"coin\":\"" + coins + "\",\"coinInt\":" + coins + ","
                + "\"ordby\":" + no + ",\"target_ok_package\":\"\",\"target_no_package\":\"\",\"premium_flag\":0}";
    }
}
