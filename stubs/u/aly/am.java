package u.aly;

/**
 * Small replacement for the old analytics SDK's record classes (not served): a record's time,
 * source and stack trace.
 */
public abstract class am {
    private long time;
    private an source;
    private String trace;

    public void a(long time) {
        this.time = time;
    }

    public void a(an source) {
        this.source = source;
    }

    public void a(String trace) {
        this.trace = trace;
    }

    public long getTime() {
        return time;
    }

    public an getSource() {
        return source;
    }

    public String getTrace() {
        return trace;
    }
}
