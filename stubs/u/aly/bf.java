package u.aly;

import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement for the old analytics SDK's record classes (not served): a parent that holds
 * elements.
 */
public class bf {
    private final List<av> elements = new ArrayList<av>();

    public int s() {
        return elements.size();
    }

    public List<av> u() {
        return elements;
    }

    public void a(av element) {
        elements.add(element);
    }
}
