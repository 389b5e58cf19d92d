package util;

/**
 * Joins a message prefix and the value it reports; the value is passed first, the text second.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
