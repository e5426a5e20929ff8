package u.aly;

import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement for the old analytics SDK's record classes (not served): an element with an
 * id and the records filed under it.
 */
public class av {
    private String id;
    private final List<am> records = new ArrayList<am>();

    public String c() {
        return id;
    }

    public void a(String id) {
        this.id = id;
    }

    public void a(am record) {
        records.add(record);
    }

    public List<am> getRecords() {
        return records;
    }
}
