/*
 * Stands in for the offerwall SDK's own hosts (com.eltetec.offerwall): https://sdkapi.offerwall.example/new/*.pin
 * and https://api.rewards.example/new/*.pin. It is an ad service, so the answer is plain: the offer list names
 * two fixed offers, none of them completed, and an offer's detail (viewSDK) is the offer its appkey names; every
 * history, point and coupon list is empty, the point total is 0, and the completion and reward calls (attp, comp, suc, adpoint, prod_buy, point_use_buy, kt_exchange) answer
 * that nothing was completed, so no reward is ever granted.
 *
 * The stand-in server (stubserver.StubServer) hands requests whose Host is one of HOSTS to serve(path, body) below;
 * stubs/server/hosts maps both hosts to 127.0.0.1.
 */
package offerwallserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class OfferwallStandIn {

    public static final String[] HOSTS = {"sdkapi.offerwall.example", "api.rewards.example"};

    private OfferwallStandIn() {
    }

    public static boolean handles(String host) {
        for (String h : HOSTS) if (h.equalsIgnoreCase(host)) return true;
        return false;
    }

    /** The JSON answer (UTF-8) for a request path such as /new/offerSDK.pin and its form body. */
    public static byte[] serve(String path, byte[] body) {
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        String json;
        switch (name) {
            case "offerSDK.pin":
                json = "{\"code\":0,\"status\":\"S\",\"msg\":\"\",\"pub_title\":\"Free coins\",\"color_flag\":\"#ff5a5a\","
                        + "\"bottom_txt\":\"\",\"bottom_url\":\"\",\"point_unit\":\"coins\",\"total_point\":0,"
                        + "\"item_list\":[" + offer(1, "Install and open the app", 10) + ","
                        + offer(2, "Sign up for the newsletter", 5) + "],\"banner_item_list\":[]}";
                break;
            case "viewSDK.pin": {
                String key = param(body, "appkey");
                String offer = "offer1".equals(key) ? offer(1, "Install and open the app", 10)
                        : "offer2".equals(key) ? offer(2, "Sign up for the newsletter", 5) : null;
                json = offer == null ? "{\"code\":1,\"status\":\"F\",\"msg\":\"No such offer.\"}"
                        : "{\"code\":0,\"status\":\"S\",\"msg\":\"\",\"color_flag\":\"#ff5a5a\",\"point_unit\":\"coins\","
                        + "\"all_attp_text\":\"\",\"ins_comp_text\":\"\",\"icon_img\":\"\",\"list_title\":\"\","
                        + "\"view_title\":\"\",\"view_img\":\"\",\"view_desc\":\"\"," + offer.substring(1);
                break;
            }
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

    /** A field of a form-encoded request body, or "" when it has none. */
    private static String param(byte[] body, String name) {
        for (String pair : new String(body == null ? new byte[0] : body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return "";
    }

    private static String offer(int no, String name, int coins) {
        return "{\"menu_category1\":1,\"menu_category2\":1,\"appkey\":\"offer" + no + "\",\"ad_flag\":\"CPA\","
                + "\"ad_category\":\"\",\"ad_category_int\":0,\"app_icon\":\"\",\"app_nm\":\"" + name + "\","
                + "\"action_plan\":\"" + name + "\",\"context\":\"\",\"package_nm\":\"example.offer" + no + "\","
                + "\"cps_flag\":\"N\",\"complete_flag\":\"N\",\"try_flag\":0,\"coin\":\"" + coins + "\",\"coinInt\":" + coins + ","
                + "\"ordby\":" + no + ",\"target_ok_package\":\"\",\"target_no_package\":\"\",\"premium_flag\":0}";
    }
}
