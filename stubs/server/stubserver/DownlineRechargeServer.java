/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on this machine that
 * answers the downline recharge report (Config.GET_DOWNLINE_RECHARGE_URL) from a tab-separated data
 * file of users and recharges (see sample-data.tsv beside this folder).
 * Start: java stubs/server/stubserver/DownlineRechargeServer.java stubs/server/sample-data.tsv
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DownlineRechargeServer {

    /** The port that Config.GET_DOWNLINE_RECHARGE_URL names. */
    public static final int PORT = 8085;
    static final int PAGE_SIZE = 15;
    // A recharge line: recharge, user id, operatorName, apiOprID, txnNo, MobileNo, amount, comm, adminStatus, txnDateTime
    static final String[] RECHARGE_KEYS = {"operatorName", "apiOprID", "txnNo", "MobileNo", "amount", "comm", "adminStatus", "txnDateTime"};

    public static void main(String[] args) throws IOException {
        start(Path.of(args[0]));
        System.out.println("Serving " + args[0] + " at http://localhost:" + PORT + "/");
    }

    /** Starts answering from the data file; the caller stops the server it returns. */
    public static HttpServer start(Path data) throws IOException {
        List<String[]> users = new ArrayList<>();
        List<String[]> recharges = new ArrayList<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\t", -1);
            (fields[0].equals("user") ? users : recharges).add(fields);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = answer(users, recharges, form(body)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /**
     * A user line is: user, id, login code, name, id of the user above. The rows are the recharges
     * of the users directly below UserId, bounded by day and filtered by name when those are given,
     * newest first, one page of PAGE_SIZE at PegNo.
     */
    static String answer(List<String[]> users, List<String[]> recharges, Map<String, String> form) {
        String userId = form.getOrDefault("UserId", "");
        String loginCode = form.getOrDefault("LoginCode", "");
        Map<String, String> below = new HashMap<>();
        boolean signedIn = false;
        for (String[] user : users) {
            signedIn |= user[1].equals(userId) && user[2].equals(loginCode);
            if (user[4].equals(userId)) {
                below.put(user[1], user[3]);
            }
        }
        if (!signedIn) {
            return "{\"status\":\"failure\",\"amt\":\"0\",\"arreyBlank\":\"1\",\"main_array\":[]}";
        }
        LocalDate from = day(form.get("fromDate"));
        LocalDate to = day(form.get("toDate"));
        String name = form.getOrDefault("UserAlter", "").toLowerCase(Locale.ROOT);
        List<String[]> rows = new ArrayList<>();
        BigDecimal amt = BigDecimal.ZERO;
        for (String[] recharge : recharges) {
            String userName = below.get(recharge[1]);
            LocalDate day = LocalDate.parse(recharge[9].substring(0, 10));
            if (userName == null || !userName.toLowerCase(Locale.ROOT).contains(name)
                    || from != null && day.isBefore(from) || to != null && day.isAfter(to)) {
                continue;
            }
            rows.add(recharge);
            amt = amt.add(new BigDecimal(recharge[6]));
        }
        rows.sort(Comparator.comparing((String[] recharge) -> recharge[9]).reversed());

        String pegNo = form.getOrDefault("PegNo", "");
        int first = Math.min(rows.size(), PAGE_SIZE * (pegNo.isEmpty() ? 0 : Integer.parseInt(pegNo)));
        int last = Math.min(rows.size(), first + PAGE_SIZE);
        StringBuilder json = new StringBuilder("{\"status\":\"success\",\"amt\":").append(quote(amt.toPlainString()))
                .append(",\"arreyBlank\":").append(quote(last == rows.size() ? "1" : "0"))
                .append(",\"main_array\":[");
        for (int i = first; i < last; i++) {
            String[] recharge = rows.get(i);
            json.append(i == first ? "{" : ",{").append("\"userName\":").append(quote(below.get(recharge[1])));
            for (int k = 0; k < RECHARGE_KEYS.length; k++) {
                json.append(",\"").append(RECHARGE_KEYS[k]).append("\":").append(quote(recharge[k + 2]));
            }
            json.append('}');
        }
        return json.append("]}").toString();
    }

    /** Takes both 2026-12-05 and 2026-12-5; null for no bound. */
    static LocalDate day(String date) {
        return date == null || date.isEmpty() ? null : LocalDate.parse(date, DateTimeFormatter.ofPattern("y-M-d"));
    }

    static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < ' ') {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }
}
