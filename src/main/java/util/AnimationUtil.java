package util;

/**
 * Builds the messages the data binding mapper throws: the prefix first, then the value received.
 * The value comes first in the arguments, the text second.
 */
public final class AnimationUtil {

    private AnimationUtil() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String concatMessage(Object value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
