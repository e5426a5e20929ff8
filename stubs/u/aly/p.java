package u.aly;

/**
 * Small replacement for the old analytics SDK's record classes (not served): a record that files
 * itself under a parent's element.
 */
public interface p {
    void a(bf parent, String elementId);
}
