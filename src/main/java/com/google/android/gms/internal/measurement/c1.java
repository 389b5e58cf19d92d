package com.google.android.gms.internal.measurement;

import java.util.Locale;

/**
 * Account keys: which saved account (service and user) owns a scoped preference or download row.
 */
public final class c1 {
    private c1() {
    }

    /** The stable account key of a service (server, DNS URL or provider code) and user, or null when either is blank. */
    public static String n(String service, String user) {
        String servicePart = normalize(service);
        String userPart = user == null ? "" : user.trim();
        if (servicePart.isEmpty() || userPart.isEmpty()) {
            return null;
        }
        return servicePart + "|" + userPart;
    }

    /** The older key that also carried the password, or null when a part is blank. */
    public static String u(String server, String user, String password) {
        String key = n(server, user);
        if (key == null || password == null || password.trim().isEmpty()) {
            return null;
        }
        return key + "|" + password.trim();
    }

    /** Rounds to the nearest whole number. */
    public static int D(float value) {
        return Math.round(value);
    }

    private static String normalize(String service) {
        if (service == null) {
            return "";
        }
        String value = service.trim().toLowerCase(Locale.ROOT);
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }
}
