/*
 * A serializable result flag paired with the time it was recorded, bound to the JSON keys "time"
 * and "result".
 */
package app.timing;

import app.json.binding.annotations.LookupKey;
import java.io.Serializable;

public final class TimedResult implements Serializable {

    @LookupKey("time")
    private final long timestamp;

    @LookupKey("result")
    private final boolean success;

    public TimedResult(long timestamp, boolean success) {
        this.timestamp = timestamp;
        this.success = success;
    }

    public final boolean isSuccess() {
        return success;
    }

    /**
     * Measured against System.currentTimeMillis, so the timestamp must be in epoch milliseconds: a
     * timestamp of 1000 read at 4000 gives 3000.
     */
    public final long getElapsedTime() {
        return System.currentTimeMillis() - timestamp;
    }
}
