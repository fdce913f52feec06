// Replacement server (the real hosts cannot be had): stands in for the realtime database, the
// remote config, the vehicle and licence APIs and the fuel price site, serving its own few records.
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacementServer {
    private static final String[] VEHICLE_KEYS = {"reg_no", "owner_name", "regn_dt", "maker_model", "vh_class", "fuel_type", "chasi_no", "engine_no", "rto"};
    private static final String[][] VEHICLES = {
            {"MH12AB1234", "RAHUL DESHMUKH", "14-Mar-2019", "MARUTI SUZUKI INDIA LTD / SWIFT VXI", "Motor Car(LMV)", "PETROL", "MA3FJEB1S00412345", "K12MN4123456", "PUNE, Maharashtra"},
            {"DL01CA5678", "ANITA SHARMA", "02-Aug-2016", "HONDA MOTORCYCLE AND SCOOTER INDIA / ACTIVA 4G", "M-Cycle/Scooter(2WN)", "PETROL", "ME4JF502KG7056789", "JF50E70567890", "DELHI NORTH (MALL ROAD), Delhi"},
            {"KA03MN4321", "SURESH GOWDA", "21-Nov-2021", "HYUNDAI MOTOR INDIA LTD / CRETA 1.5 SX", "Motor Car(LMV)", "DIESEL", "MALC381CLMM654321", "D4FALM654321", "BANGALORE (EAST), Karnataka"},
            {"TN09BX2468", "KAVITHA RAJAN", "05-Jan-2023", "TATA MOTORS LTD / NEXON EV MAX", "Motor Car(LMV)", "ELECTRIC(BOV)", "MAT631049NPK24680", "NPK2468EV", "CHENNAI (WEST), Tamil Nadu"}};
    private static final String[] LICENCE_KEYS = {"dl_no", "name", "dob", "current_status", "class_of_vehicle", "non_transport_from", "hazardous_valid_till"};
    private static final String[][] LICENCES = {
            {"MH1220190001234", "RAHUL DESHMUKH", "15-08-1990", "ACTIVE", "LMV, MCWG", "12-02-2019", "NA"},
            {"DL0420150005678", "ANITA SHARMA", "02-01-1985", "ACTIVE", "MCWG", "20-06-2015", "NA"},
            {"KA0320180004321", "SURESH GOWDA", "23-11-1995", "EXPIRED", "LMV, TRANS", "07-09-2018", "06-09-2021"}};
    /** Number and city of the price site's path, then the price of Petrol, Diesel and CNG. */
    private static final String[][] PRICES = {
            {"2", "Delhi", "94.72", "87.62", "75.09"},
            {"6", "Bengaluru", "102.86", "88.94", "88.50"},
            {"8", "Hyderabad", "107.41", "95.65", "96.00"},
            {"10", "Ahmedabad", "94.47", "90.14", "77.26"},
            {"15", "Chandigarh", "94.24", "82.40", "90.39"}};
    private static final Pattern PRICE_PATH = Pattern.compile("/(\\d+)/(Petrol|Diesel|CNG)-price-in-(.+)");
    private static final Pattern JSON_STRING = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer server;

    private ReplacementServer(HttpServer server) {
        this.server = server;
    }

    public static ReplacementServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ReplacementServer replacement = new ReplacementServer(server);
            server.createContext("/", replacement::handle);
            server.start();
            return replacement;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher price = PRICE_PATH.matcher(path);
        switch (exchange.getRequestMethod() + " " + path) {
            case "GET /.json":
                send(exchange, 200, "application/json", "{\"fireLink\":\"" + baseUrl() + "/config.json\"}");
                return;
            case "GET /config.json":
                send(exchange, 200, "application/json", "{\"Ad_Id\":[{\"splashON\":1,\"clickCount\":3,\"Open_Ad\":\"open-ad-unit\","
                        + "\"Adm_Full_All\":\"adm-interstitial-unit\",\"Adm_Banner\":\"adm-banner-unit\",\"Adm_Native\":\"adm-native-unit\","
                        + "\"Adx1_Full_All\":\"adx1-interstitial-unit\",\"Adx1_Banner\":\"adx1-banner-unit\",\"Adx1_Native\":\"adx1-native-unit\","
                        + "\"Adx2_Full_All\":\"adx2-interstitial-unit\",\"Adx2_Banner\":\"adx2-banner-unit\",\"Adx2_Native\":\"adx2-native-unit\","
                        + "\"pPolicy\":\"" + baseUrl() + "/privacy\"}]}");
                return;
            case "GET /privacy":
                send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>Privacy Policy</h1><p>This app stores the numbers you look up on your device only.</p></body></html>");
                return;
            case "POST /rto_application/api/new_vehicle_info": {
                Map<String, String> form = new HashMap<>();
                for (String pair : body.split("&")) {
                    String[] parts = pair.split("=", 2);
                    form.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
                }
                String[] vehicle = find(VEHICLES, 0, form.get("reg1") + form.get("reg2"), -1, null);
                send(exchange, 200, "application/json", vehicle == null
                        ? "{\"ResponseCode\":\"0\",\"ResponseMessage\":\"Record not found\",\"data\":[]}"
                        : "{\"ResponseCode\":\"1\",\"ResponseMessage\":\"Success\",\"data\":[" + object(VEHICLE_KEYS, vehicle) + "]}");
                return;
            }
            case "POST /api/dl_info": {
                Map<String, String> fields = new HashMap<>();
                for (Matcher m = JSON_STRING.matcher(body); m.find(); ) {
                    fields.put(m.group(1), m.group(2));
                }
                String[] licence = find(LICENCES, 0, fields.get("dl_no"), 2, fields.get("dob"));
                if (licence == null) {
                    send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
                } else {
                    send(exchange, 200, "application/json", object(LICENCE_KEYS, licence));
                }
                return;
            }
        }
        String[] city = exchange.getRequestMethod().equals("GET") && price.matches() ? find(PRICES, 0, price.group(1), 1, price.group(3)) : null;
        if (city == null) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body>Not Found</body></html>");
            return;
        }
        String fuel = price.group(2);
        send(exchange, 200, "text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>" + fuel + " price in " + city[1]
                + "</title></head><body><div class=\"price\"><h1>" + fuel + " price in " + city[1] + " today</h1><div class=\"fnt27\">\u20B9 "
                + city[fuel.equals("Petrol") ? 2 : fuel.equals("Diesel") ? 3 : 4] + "</div></div></body></html>");
    }

    /** The record whose column a equals valueA and, when b >= 0, whose column b equals valueB. */
    private static String[] find(String[][] records, int a, String valueA, int b, String valueB) {
        for (String[] record : records) {
            if (record[a].equals(valueA) && (b < 0 || record[b].equals(valueB))) {
                return record;
            }
        }
        return null;
    }

    private static String object(String[] keys, String[] values) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keys.length; i++) {
            json.append(i == 0 ? "" : ",").append('"').append(keys[i]).append("\":\"").append(values[i]).append('"');
        }
        return json.append('}').toString();
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
