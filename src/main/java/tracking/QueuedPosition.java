package tracking;

/**
 * A queued fix; accuracy, speed and battery are null when unknown.
 */
public final class QueuedPosition {
    public final long id;
    public final double latitude;
    public final double longitude;
    public final Double accuracy;
    public final Double speed;
    public final Integer battery;
    public final String recordedAt;

    public QueuedPosition(long id, double latitude, double longitude, Double accuracy,
            Double speed, Integer battery, String recordedAt) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.battery = battery;
        this.recordedAt = recordedAt;
    }
}
