package u.aly;

/**
 * Small replacement for the old analytics SDK's record classes (not served): where a record
 * comes from.
 */
public enum an {
    LEGIT
}
