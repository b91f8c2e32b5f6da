/*
 * Billing stand-in for the payment provider (its SDK and service can't be had here). It never
 * takes money: every payment answers unpaid. Nothing here can switch it to paid; only test code
 * may (it sets the private flag itself). A paid payment then tells the merchant's server at the
 * order's notify url, as the provider's service would, and answers paid.
 */
package com.billing;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public final class PayProvider {
    private static volatile boolean paid;

    private PayProvider() {
    }

    /**
     * Pays the amount (yuan) of a pay code. Blocks: call it off the main thread. Returns true
     * only when paid and the merchant's server took the notice.
     */
    public static boolean pay(String notifyUrl, String payCode, String money) {
        if (!paid) {
            return false;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(notifyUrl).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String body = "pay_dingdan=" + URLEncoder.encode(payCode, "UTF-8")
                    + "&money=" + URLEncoder.encode(money, "UTF-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return s.useDelimiter("\\A").hasNext() && s.next().contains("\"status\":0");
            }
        } catch (IOException e) {
            return false;
        }
    }
}
