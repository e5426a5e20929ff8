/*
 * Checks that an ac built from a throwable records its creation time, the LEGIT source and a trace
 * naming each cause with its message, and that filing records into a bf groups them by id.
 */
package u.aly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class acTest {

	@Test
	public void keepsTracesAndFilesRecordsUnderOneElementPerId() {
		long before = System.currentTimeMillis();
		ac crash = new ac(new RuntimeException("outer", new IllegalStateException("inner")));
		assertTrue(crash.getTime() >= before);
		assertEquals(an.LEGIT, crash.getSource());
		assertTrue(crash.getTrace().contains("RuntimeException: outer"));
		assertTrue(crash.getTrace().contains("IllegalStateException: inner"));
		assertNull(new ac(null).getTrace());

		bf parent = new bf();
		ac second = new ac(null);
		crash.a(parent, "crash");
		second.a(parent, "crash");
		new ac(null).a(parent, "other");
		// Three records but only two ids, so the parent holds two elements; both crash records sit
		// under the first one, in the order they were filed.
		assertEquals(2, parent.s());
		assertEquals("crash", parent.u().get(0).c());
		assertEquals(2, parent.u().get(0).getRecords().size());
		assertSame(second, parent.u().get(0).getRecords().get(1));
	}
}
