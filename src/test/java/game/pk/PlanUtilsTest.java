/*
 * Checks the combat damage code by capturing what PlanUtils.main prints and by feeding getNewHert
 * fixed attackers and targets from small factory helpers. Each result's damage and hit mode is
 * compared against hand-worked numbers. capture swaps System.out around a Runnable, and TestTest
 * reuses it.
 */
package game.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import game.pk.vo.AttackerVo;
import game.pk.vo.HertModeEnum;
import game.pk.vo.RetObj;
import game.pk.vo.Target;

public class PlanUtilsTest {

	/** 运行 main 并取其输出 **/
	static String capture(Runnable main) throws UnsupportedEncodingException {
		// Restoring the old stream in finally stops a failing main from leaving later tests
		// writing into this buffer. UTF-8 is used both ways so the Chinese output survives.
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			main.run();
		} finally {
			System.setOut(old);
		}
		return buf.toString("UTF-8");
	}

	/** 必定命中的攻击者 **/
	private static AttackerVo attacker(int att, int defIgnore, int criticalHit) {
		return new AttackerVo(1, 40, att, 1000, defIgnore, criticalHit, 1);
	}

	private static Target target(int pmdef, int harmReduction, int antiCriticalHit, int type) {
		return new Target(1, 40, pmdef, 0, harmReduction, antiCriticalHit, type);
	}

	private static void assertHert(int dmg, int mode, RetObj ret) {
		assertEquals(dmg, ret.getDmg());
		assertEquals(mode, ret.getHertMode());
	}

	@Test
	public void mainPrintsEachAttackThenTally() throws Exception {
		// \R splits on any line break, and split drops the trailing empty piece, so 2000 attack
		// lines plus one tally line give 2001.
		String[] lines = capture(() -> PlanUtils.main(new String[0])).split("\\R");
		assertEquals(2001, lines.length);
		for (int i = 0; i < 2000; i++) {
			assertTrue(lines[i], lines[i].matches("攻击力： \\d+ 攻击模式：(普通|暴击|破甲)"));
		}
		Matcher m = Pattern.compile("普通：(\\d+) 闪避:(\\d+) 暴击:(\\d+) 破甲:(\\d+)").matcher(lines[2000]);
		assertTrue(lines[2000], m.matches());
		// The run must record no misses, and the four counts must add up to the 2000 attacks
		// printed.
		assertEquals("0", m.group(2));
		int sum = 0;
		for (int g = 1; g <= 4; g++) {
			sum += Integer.parseInt(m.group(g));
		}
		assertEquals(2000, sum);
	}

	@Test
	public void missDealsNothing() {
		AttackerVo a = new AttackerVo(0, 40, 1000, 0, 10000, 10000, 1);
		RetObj ret = PlanUtils.getNewHert(a, new Target(0, 40, 0, 10000, 0, 0, 0));
		assertHert(0, HertModeEnum.HERT_MODE_MISS, ret);
		assertEquals("闪避", ret.getHertModeName());
	}

	@Test
	public void defenceBandsForOtherTypes() {
		// Each pair is a defence value and the expected type-2 damage, taken on either side of
		// 1000, 2000 and 6000 so every band edge is pinned.
		int[][] pmdefDmg = { { 999, 1000 }, { 1000, 500 }, { 1999, 500 }, { 2000, 300 }, { 5999, 300 }, { 6000, 100 } };
		for (int[] c : pmdefDmg) {
			RetObj ret = PlanUtils.getNewHert(attacker(1000, 0, 0), target(c[0], 0, 0, 2));
			assertHert(c[1], HertModeEnum.HERT_MODE_NORMAL, ret);
			assertEquals("普通", ret.getHertModeName());
		}
	}

	@Test
	public void ratioFormulaForTypes1And4() {
		// 1200/6800*1000 is about 176.5, so the expected 176 shows the result is truncated, not
		// rounded.
		for (int type : new int[] { 1, 4 }) {
			// 1000*1.2/(1000+5.8*1000)*1000
			assertHert(176, HertModeEnum.HERT_MODE_NORMAL, PlanUtils.getNewHert(attacker(1000, 0, 0), target(1000, 0, 0, type)));
		}
	}

	@Test
	public void armourBreak() {
		AttackerVo a = attacker(1000, 10000, 0);
		RetObj ret = PlanUtils.getNewHert(a, target(1500, 0, 0, 0));
		assertHert(2000, HertModeEnum.HERT_MODE_IGNORE, ret);
		assertEquals("破甲", ret.getHertModeName());
		// 无视只作用于本次攻击
		assertHert(2000, HertModeEnum.HERT_MODE_IGNORE, PlanUtils.getNewHert(a, target(1500, 0, 0, 0)));

		// Reusing one target t shows the ignore-defence attack leaves it unchanged. A full-ignore
		// hit gives 1200, attack times 1.2 with no defence term, and a plain hit afterwards still
		// gives 176.
		for (int type : new int[] { 1, 4 }) {
			Target t = target(1000, 0, 0, type);
			assertHert(1200, HertModeEnum.HERT_MODE_NORMAL, PlanUtils.getNewHert(attacker(1000, 10000, 0), t));
			assertHert(176, HertModeEnum.HERT_MODE_NORMAL, PlanUtils.getNewHert(attacker(1000, 0, 0), t));
		}
	}

	@Test
	public void criticalAndAntiCritical() {
		RetObj ret = PlanUtils.getNewHert(attacker(1000, 0, 10000), target(0, 0, 0, 0));
		assertHert(1500, HertModeEnum.HERT_MODE_CRITIAL, ret);
		assertEquals("暴击", ret.getHertModeName());
		// Anti-critical of 10000 cancels the full critical chance, so the 1.5 times hit of 1500
		// falls back to a normal 1000.
		assertHert(1000, HertModeEnum.HERT_MODE_NORMAL, PlanUtils.getNewHert(attacker(1000, 0, 10000), target(0, 0, 10000, 0)));
	}

	@Test
	public void harmReduction() {
		// A reduction of 30 takes 30 percent off, so 1000 drops to 700.
		assertHert(700, HertModeEnum.HERT_MODE_NORMAL, PlanUtils.getNewHert(attacker(1000, 0, 0), target(0, 30, 0, 0)));
	}

	@Test
	public void getHertBands() {
		// attack/(attack+defence*1.5)*attack*per
		assertEquals(150, PlanUtils.getHert(1000, 2000, 40, 40, 1, 1));
		// With defence 0 the ratio is 1, so these results show the multiplier for each attack
		// band: 1.0 at 1000, 1.3 at 2000, 1.5 at 5000 and 1.8 at 10000.
		assertEquals(1000, PlanUtils.getHert(1000, 0, 40, 40, 1, 1));
		assertEquals(2600, PlanUtils.getHert(2000, 0, 40, 40, 1, 1));
		assertEquals(7500, PlanUtils.getHert(5000, 0, 40, 40, 1, 1));
		assertEquals(18000, PlanUtils.getHert(10000, 0, 40, 40, 1, 1));
	}
}
