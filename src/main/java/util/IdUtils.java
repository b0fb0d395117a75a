package util;

import java.util.UUID;

public final class IdUtils {
    /**
     * A new unique id (a UUID without dashes), used as a message's primary key.
     */
    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
