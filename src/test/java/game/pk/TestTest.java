/*
 * Runs game.pk.Test.main through the shared capture helper and checks that it prints one number in
 * [0, 10000).
 */
package game.pk;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TestTest {

	@Test
	public void mainPrintsOneRoll() throws Exception {
		// org.junit.Test 遮住了同包的 game.pk.Test, 这里写全名
		String out = PlanUtilsTest.capture(() -> game.pk.Test.main(new String[0]));
		double roll = Double.parseDouble(out.trim());
		assertTrue(out, roll >= 0 && roll < 10000);
	}
}
